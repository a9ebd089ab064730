// Stand-in for the ad SDK: the ad service is not rebuilt and nothing goes over the network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    private static TTAdManager sAdManager;

    public static void init(Context context, TTAdConfig config) {
        Log.i(TTAdNative.TAG, "init appId=" + config.mAppId);
        sAdManager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
