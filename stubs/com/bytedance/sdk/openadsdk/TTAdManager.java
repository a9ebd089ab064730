// Stand-in for the ad SDK: the ad service is not rebuilt and nothing goes over the network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The stand-in needs no permission: the app asks for its own. */
    public void requestPermissionIfNecessary(Context context) {
        Log.i(TTAdNative.TAG, "requestPermissionIfNecessary: none needed");
    }
}
