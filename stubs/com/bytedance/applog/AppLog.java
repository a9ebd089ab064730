// Stand-in for the AppLog analytics SDK: the service is not rebuilt and nothing goes over the
// network; each report is written to the log, the one place this machine can send it.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AppLog {
    private static final String TAG = "AppLog";
    private static boolean sEnableLog;

    public static void setEnableLog(boolean enableLog) {
        sEnableLog = enableLog;
    }

    public static void init(Context context, InitConfig config) {
        Log.i(TAG, "init aid=" + config.mAid + " channel=" + config.mChannel + " uriConfig="
                + config.mUriConfig + " enablePlay=" + config.mEnablePlay + " enableLog=" + sEnableLog);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i(TAG, "onEventV3 " + event + " " + params);
    }
}
