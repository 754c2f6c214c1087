// Stand-in for the TJ task-wall SDK (com.fc.tjcpl.sdk): records each call (with the user id in utils.i.c)
// and opens nothing.
package com.fc.tjcpl.sdk;

import android.app.Activity;
import android.util.Log;

import com.fc.tjcpl.sdk.utils.i;

import java.util.ArrayList;
import java.util.List;

public class TJSDK {

    /** The last calls, oldest first, e.g. "show(MainActivity, <oaid>, uid=12)" (the Activity by its class name). */
    public static final List<String> CALLS = new ArrayList<>();

    public static void show(Activity activity, String oaid) {
        String call = "show(" + (activity == null ? null : activity.getClass().getSimpleName()) + ", " + oaid + ", uid=" + i.c + ")";
        Log.i("TJSDK", call);
        synchronized (CALLS) {
            CALLS.add(call);
            if (CALLS.size() > 20) CALLS.remove(0);
        }
    }
}
