// Stand-in for the ad SDK: the ad service is not rebuilt and nothing goes over the network.
// It answers on the main thread after the caller's call returns, as the real service does: each
// load fills with ads made from the caller's AdSlot, or with noFill set, reports an error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    static final String TAG = "TTAdSdk";
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Set by a test alone: every load then answers "no fill". */
    public static boolean noFill;
    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        answer(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
                listener.onRewardVideoCached();
            }
        });
    }

    public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
        answer(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
                listener.onFullScreenVideoCached();
            }
        });
    }

    /** Always fills before the timeout, so onTimeout is never reported. */
    public void loadSplashAd(final AdSlot adSlot, final SplashAdListener listener, int timeout) {
        answer(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdLoad(new TTSplashAd(plainView(Color.rgb(30, 136, 229),
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)));
            }
        });
    }

    public void loadBannerExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        answer(adSlot, listener, new Runnable() {
            @Override
            public void run() {
                float density = mContext.getResources().getDisplayMetrics().density;
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < adSlot.mAdCount; i++) {
                    View view = plainView(Color.rgb(67, 160, 71), (int) (adSlot.mExpressWidth * density),
                            (int) (adSlot.mExpressHeight * density));
                    ads.add(new TTNativeExpressAd(view, adSlot.mExpressWidth, adSlot.mExpressHeight));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    /** The ad's creative: one solid block of colour. */
    private View plainView(int color, int width, int height) {
        View view = new View(mContext);
        view.setBackgroundColor(color);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    private static void answer(final AdSlot adSlot, final ErrorListener listener, final Runnable fill) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (noFill) {
                    Log.i(TAG, "no fill for " + adSlot.mCodeId);
                    // Every failure here is the same error, code -1 with the message "no fill";
                    // the real ad service reports other codes and messages for other kinds of
                    // failure.
                    listener.onError(-1, "no fill");
                } else {
                    Log.i(TAG, "fill for " + adSlot.mCodeId);
                    fill.run();
                }
            }
        });
    }
}
