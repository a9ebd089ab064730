package com.obronex.bzpo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** AppActivity launched as Android starts it; what each part did is read from the log. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppActivityTestBase {
    @Before
    public void clearStatics() {
        // Static state outlives an activity; a new app process starts without it.
        AppActivity.launcherView = null;
        TTAdNative.noFill = false;
    }

    static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** What the game was told through the JavaScript bridge. */
    static List<String> told() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
