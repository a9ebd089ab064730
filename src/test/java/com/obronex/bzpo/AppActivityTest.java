/*
 * Checks AppActivity's start-up, which instances do that work, the launcher view, and that each
 * lifecycle step reaches SDKWrapper and the session calls. Tests drive the activity through
 * Robolectric's ActivityController. They read results from views, window flags, the shadow's last
 * permission request and the log tags of SDKWrapper, UmengGame and AppLog.
 */
package com.obronex.bzpo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class AppActivityTest extends AppActivityTestBase {
    /**
     * The order matters: assertArrayEquals compares these element by element with what AppActivity
     * requested.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    @Test
    public void start() {
        AppActivity activity = launch();

        assertTrue(AppActivity.launcherView.isAttachedToWindow());
        assertTrue(activity.getGLSurfaceView().isAttachedToWindow());
        assertTrue(AppActivity.mBannerContainer.isAttachedToWindow());
        assertTrue(AppActivity.mSplashContainer.isAttachedToWindow());
        // A nonzero result of the bitwise AND means the window is flagged to show over the lock
        // screen.
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertTrue(logs("SDKWrapper").contains("init"));
        assertTrue(logs("UmengGame").contains("init appKey=YOUR_APP_KEY channel=Juliang_202001217"));
        assertTrue(logs("AppLog").get(0).startsWith("init aid=YOUR_APPLOG_APP_ID"));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(321, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // For the README's start command, which prints the log.
        Log.i("Start", "launcher " + AppActivity.launcherView + ", banner container "
                + AppActivity.mBannerContainer + ", splash container " + AppActivity.mSplashContainer
                + ", permissions requested with code " + request.requestCode + ": "
                + Arrays.toString(request.requestedPermissions));
    }

    @Test
    public void startWithEveryPermissionGrantedRequestsNone() {
        // With all five granted before launch, AppActivity asks for none, so the shadow records no
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);

        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void instanceThatIsNotTaskRootOnlyShowsTheLauncher() {
        // Built without setup, so setIsTaskRoot(false) takes effect before onCreate runs.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class);
        shadowOf(controller.get()).setIsTaskRoot(false);
        AppActivity activity = controller.setup().get();
        controller.pause().stop().destroy();

        // The launcher still belongs to this instance, yet nothing else started: there is no
        // wrapper init, no AppLog entry and no permission request. Its destroy is not passed to
        // the wrapper either.
        assertSame(activity, AppActivity.launcherView.getContext());
        assertFalse(logs("SDKWrapper").contains("init"));
        assertFalse(logs("SDKWrapper").contains("onDestroy"));
        assertTrue(logs("AppLog").isEmpty());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void launcherIsShownOnceAndHiddenWithAFade() throws InterruptedException {
        AppActivity activity = launch();
        View launcher = AppActivity.launcherView;
        // A second show while the launcher is up keeps the same view rather than adding another.
        AppActivity.showLauncher();
        assertSame(launcher, AppActivity.launcherView);

        AppActivity.hideLauncher();
        assertEquals(200, launcher.getAnimation().getDuration());
        // Polls at most 100 times with a 50 ms real sleep, about five seconds in all, until the
        // end of the fade has cleared launcherView.
        for (int i = 0; i < 100 && AppActivity.launcherView != null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNull(AppActivity.launcherView);
        // The view was also removed from its parent, not just dropped from the static field.
        assertNull(launcher.getParent());

        // Hiding again, with nothing shown, does nothing.
        AppActivity.hideLauncher();
        // Waiting longer than the 200 ms fade, then idling, gives any delayed work from the second
        // hide time to run before the check.
        Thread.sleep(400);
        idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void everyLifecycleStepReachesTheWrapper() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        Bundle state = new Bundle();
        controller.pause().saveInstanceState(state).stop().restart().restoreInstanceState(state)
                .resume().newIntent(new Intent());
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // Starting with request code 7 and then receiving a result delivers onActivityResult with
        // that code, which the wrapper logs as "onActivityResult 7".
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW), 7);
        shadowOf(activity).receiveResult(new Intent(Intent.ACTION_VIEW), Activity.RESULT_OK, null);
        activity.onBackPressed();
        controller.pause().stop().destroy();

        // Comparing the full ordered list means a missing, extra or reordered forwarding call
        // fails. onRestart comes before the second onStart, as Android orders them.
        assertEquals(Arrays.asList("init", "onStart", "onResume", "onPause", "onSaveInstanceState",
                "onStop", "onRestart", "onStart", "onRestoreInstanceState", "onResume", "onNewIntent",
                "onConfigurationChanged", "onActivityResult 7", "onBackPressed", "onPause", "onStop",
                "onDestroy"), logs("SDKWrapper"));
        // Index 0 is the init entry. Entries 1 to 4 alternate session start and end, one pair for
        // each of the two times this run resumes and then stops.
        assertEquals(Arrays.asList("session start AppActivity", "session end AppActivity",
                "session start AppActivity", "session end AppActivity"),
                logs("UmengGame").subList(1, 5));
    }
}
