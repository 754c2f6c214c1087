// Stand-in for the Moku task-wall SDK (com.fendasz.moku.planet): records each call and opens nothing.
package com.fendasz.moku.planet.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.fendasz.moku.planet.source.bean.ClientSampleTaskData;

import java.util.ArrayList;
import java.util.List;

public class MokuHelper {

    /** The last calls, oldest first, e.g. "startMokuDetailActivity(1, 42)"; a task by its taskDataId. */
    public static final List<String> CALLS = new ArrayList<>();

    public static void toMiniProgram(Context context, String wxAppId, ClientSampleTaskData data) {
        record("toMiniProgram(" + wxAppId + ", " + data.getTaskDataId() + ")");
    }

    public static void atformapiartapp(Context context, ClientSampleTaskData data) {
        record("atformapiartapp(" + data.getTaskDataId() + ")");
    }

    public static void startMokuCPLDetailActivity(Context context, Integer taskDataId, String from) {
        record("startMokuCPLDetailActivity(" + taskDataId + ", " + from + ")");
    }

    public static void startMokuDetailActivity(Context context, int taskType, Integer taskDataId) {
        record("startMokuDetailActivity(" + taskType + ", " + taskDataId + ")");
    }

    public static void requestPermissions(Activity activity) {
        record("requestPermissions(" + activity.getClass().getSimpleName() + ")");
    }

    private static void record(String call) {
        Log.i("MokuHelper", call);
        synchronized (CALLS) {
            CALLS.add(call);
            if (CALLS.size() > 20) CALLS.remove(0);
        }
    }
}
