package com.obronex.bzpo.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/** Starts the ad SDK once for this app and hands out its manager. */
public class TTAdManagerHolder {
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (TTAdSdk.getAdManager() == null) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId("YOUR_APP_ID")
                    .build());
        }
    }
}
