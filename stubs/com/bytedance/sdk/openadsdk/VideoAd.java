// Stand-in for the ad SDK: the ad service is not rebuilt and nothing goes over the network.
package com.bytedance.sdk.openadsdk;

import android.util.Log;

/** A video ad plays once: shown again, it does nothing. */
abstract class VideoAd {
    private boolean mShown;

    void playOnce(Runnable playThrough) {
        if (mShown) {
            Log.i(TTAdNative.TAG, "an ad plays once; this one has been shown");
            return;
        }
        mShown = true;
        TTAdNative.MAIN.post(playThrough);
    }
}
