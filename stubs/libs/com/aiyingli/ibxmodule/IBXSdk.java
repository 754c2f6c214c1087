// Stand-in for the IBX task-wall SDK (com.aiyingli.ibxmodule): records each call and opens nothing.
package com.aiyingli.ibxmodule;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class IBXSdk {

    /** The last calls, oldest first, e.g. "init(<appId>, 12, <oaid>, <appKey>)", "start(MainActivity)". */
    public static final List<String> CALLS = new ArrayList<>();
    private static final IBXSdk INSTANCE = new IBXSdk();

    public static IBXSdk getInstance() {
        return INSTANCE;
    }

    public IBXSdk init(Application application, String appId, String userId, String oaid, String appKey) {
        record("init(" + appId + ", " + userId + ", " + oaid + ", " + appKey + ")");
        return this;
    }

    public void start(Activity activity) {
        record("start(" + (activity == null ? null : activity.getClass().getSimpleName()) + ")");
    }

    private static void record(String call) {
        Log.i("IBXSdk", call);
        synchronized (CALLS) {
            CALLS.add(call);
            if (CALLS.size() > 20) CALLS.remove(0);
        }
    }
}
