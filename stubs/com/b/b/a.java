// Stand-in for the Umeng light-game analytics SDK, under the short names the code calls it by:
// the service is not rebuilt and nothing goes over the network; each report is written to the
// log, the one place this machine can send it.
package com.b.b;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class a {
    private static final String TAG = "UmengGame";

    /** Starts the SDK with the app key and channel. */
    public static void a(Context context, String appKey, String channel, String pushSecret) {
        Log.i(TAG, "init appKey=" + appKey + " channel=" + channel);
    }

    /** A session starts (the activity resumes). */
    public static void a(Context context) {
        Log.i(TAG, "session start " + context.getClass().getSimpleName());
    }

    /** The session ends (the activity stops). */
    public static void b(Context context) {
        Log.i(TAG, "session end " + context.getClass().getSimpleName());
    }

    /** Sets the user's id. */
    public static void a(String userId) {
        Log.i(TAG, "user id " + userId);
    }

    public static void a(String eventId, JSONObject params) {
        Log.i(TAG, "event " + eventId + " " + params);
    }
}
