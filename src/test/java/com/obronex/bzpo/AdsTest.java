/*
 * Checks AppActivity's ad flows (rewarded video, full-screen video, splash and banner) against the
 * ad stub. Each test launches the activity, calls AppActivity's static ad methods, then drains the
 * main looper with idle() so the stub's posted answers run. Results are read from the bridge log
 * through told(), or from the containers' visibility and children. Setting TTAdNative.noFill makes
 * every later load fail, and the base class clears it before each test.
 */
package com.obronex.bzpo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class AdsTest extends AppActivityTestBase {
    /**
     * Repeats the whole script list count times, in order: times(3, "a", "b", "c") gives nine
     * entries, a, b, c three times over, and a count of 0 gives an empty list.
     */
    private static List<String> times(int count, String... scripts) {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Collections.addAll(all, scripts);
        }
        return all;
    }

    @Test
    public void rewardedVideoShowsOncePerLoadAndPreloadsTheNext() {
        launch();
        AppActivity.showVideoAd();
        // The preloaded ad is used up: this one is loaded and shown on arrival.
        AppActivity.showVideoAd();
        idle();
        // Closing preloaded another, which shows though the service now has none to give.
        TTAdNative.noFill = true;
        AppActivity.showVideoAd();
        idle();
        // The failed preload tells the game nothing; a show the player asked for fails.
        AppActivity.showVideoAd();
        idle();

        // Three plays: the ad preloaded at launch, the ad loaded on demand, and the ad preloaded
        // when that one closed. The preload started by the third close fails silently, so only the
        // fourth show reports a failure.
        List<String> expected = times(3, "NativeJS.video_play_succ()", "NativeJS.rewardedAdCallback()",
                "NativeJS.video_close()");
        expected.add("NativeJS.video_fail('VIDEO_PULL_FAIL')");
        // told() keeps the bridge log's order, so this also proves that no other script reached
        // the game, such as a failure from the silent preload.
        assertEquals(expected, told());
    }

    @Test
    public void fullScreenVideoShowsOncePerLoadAndPreloadsTheNext() {
        launch();
        // Follows the rewarded sequence step by step, but each full-screen play tells the game two
        // scripts and has no reward callback.
        AppActivity.showFullVideoAd();
        AppActivity.showFullVideoAd();
        idle();
        TTAdNative.noFill = true;
        AppActivity.showFullVideoAd();
        idle();
        AppActivity.showFullVideoAd();
        idle();

        List<String> expected = times(3, "NativeJS.full_video_play_succ()", "NativeJS.full_video_close()");
        expected.add("NativeJS.full_video_fail('VIDEO_PULL_FAIL')");
        assertEquals(expected, told());
    }

    @Test
    public void splashShowsOverTheHiddenBannerUntilItsTimeIsOver() {
        launch();
        assertEquals(View.VISIBLE, AppActivity.mSplashContainer.getVisibility());
        assertEquals(1, AppActivity.mSplashContainer.getChildCount());
        assertEquals(View.GONE, AppActivity.mBannerContainer.getVisibility());

        // idleFor runs every main-looper task due within four seconds, so the splash's timed hide
        // has run by the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, AppActivity.mSplashContainer.getVisibility());
        assertEquals(View.VISIBLE, AppActivity.mBannerContainer.getVisibility());
    }

    @Test
    public void splashThatFailsToLoadHidesItsContainer() {
        // Set before launch, so the splash load made during start-up already gets no fill.
        TTAdNative.noFill = true;
        launch();

        assertEquals(View.GONE, AppActivity.mSplashContainer.getVisibility());
        assertEquals(0, AppActivity.mSplashContainer.getChildCount());
    }

    @Test
    public void bannerIsAddedOnRenderAndHideOnlyHidesItsContainer() {
        AppActivity activity = launch();
        AppActivity.showBannerAd();
        idle();
        float density = activity.getResources().getDisplayMetrics().density;
        View banner = AppActivity.mBannerContainer.getChildAt(0);
        assertEquals(View.VISIBLE, AppActivity.mBannerContainer.getVisibility());
        // The stub sizes the banner view as the slot's express size in dp times density, cast to
        // int, so 600 by 100 are the dp sizes AppActivity asks for. At density 2.0 this would be
        // 1200 by 200 pixels.
        assertEquals((int) (600 * density), banner.getLayoutParams().width);
        assertEquals((int) (100 * density), banner.getLayoutParams().height);

        AppActivity.hideBannerAd();
        assertEquals(View.GONE, AppActivity.mBannerContainer.getVisibility());
        // Hiding keeps the banner view in place; only its container is gone.
        assertEquals(1, AppActivity.mBannerContainer.getChildCount());

        // Showing again replaces the banner instead of stacking a second one.
        AppActivity.showBannerAd();
        idle();
        assertEquals(1, AppActivity.mBannerContainer.getChildCount());
    }
}
