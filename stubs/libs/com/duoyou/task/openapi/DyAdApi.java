// Stand-in for the Duoyou task-wall SDK (com.duoyou.task.openapi): records each call and opens nothing.
package com.duoyou.task.openapi;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DyAdApi {

    /** The last calls, oldest first, e.g. "jumpAdList(MainActivity, 12, 0)" (a Context by its class name). */
    public static final List<String> CALLS = new ArrayList<>();
    private static final DyAdApi INSTANCE = new DyAdApi();

    public static DyAdApi getDyAdApi() {
        return INSTANCE;
    }

    public void jumpAdList(Context context, String userId, int type) {
        String call = "jumpAdList(" + (context == null ? null : context.getClass().getSimpleName()) + ", " + userId + ", " + type + ")";
        Log.i("DyAdApi", call);
        synchronized (CALLS) {
            CALLS.add(call);
            if (CALLS.size() > 20) CALLS.remove(0);
        }
    }
}
