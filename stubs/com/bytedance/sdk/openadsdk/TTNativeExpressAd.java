// Stand-in for the ad SDK: the ad service is not rebuilt and nothing goes over the network.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** A banner whose render always succeeds; it opens a landing page, so it is no download ad. */
public class TTNativeExpressAd {
    static final int INTERACTION_TYPE_LANDING_PAGE = 3;
    private final View mView;
    private final float mWidth;
    private final float mHeight;
    private ExpressAdInteractionListener mListener;

    TTNativeExpressAd(View view, float width, float height) {
        mView = view;
        mWidth = width;
        mHeight = height;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_LANDING_PAGE;
    }

    /** No download ad is served, so there is nothing to report to the listener. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void render() {
        TTAdNative.MAIN.post(new Runnable() {
            @Override
            public void run() {
                // A destroyed ad has no listener and renders nothing.
                if (mListener != null) {
                    mListener.onRenderSuccess(mView, mWidth, mHeight);
                }
            }
        });
    }

    public void destroy() {
        mListener = null;
    }
}
