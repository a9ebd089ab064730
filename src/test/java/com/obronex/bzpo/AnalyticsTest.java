/*
 * Checks that the device id and the game's events reach the game and both analytics stubs. Results
 * are read from the "UmengGame" and "AppLog" log tags and from the bridge log.
 */
package com.obronex.bzpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;

public class AnalyticsTest extends AppActivityTestBase {
    @Test
    public void deviceIdIsStableAndReachesTheGameAndBothAnalytics() {
        launch();
        String id = AppActivity.getDeviceUUID();
        // fromString throws for a string that is not shaped as a UUID, so a malformed id fails the
        // test here.
        UUID.fromString(id);
        assertEquals(id, AppActivity.getDeviceUUID());
        // A second launch stands in for a restart and must report the same id.
        launch();
        assertEquals(id, AppActivity.getDeviceUUID());
        idle();

        // The two trailing spaces belong to the script string the game is sent.
        assertEquals("NativeJS.uidCall && NativeJS.uidCall('" + id + "')  ", told().get(0));
        assertTrue(logs("UmengGame").contains("user id " + id));
        assertTrue(logs("AppLog").contains("onEventV3 register {\"method\":\"Juliang\",\"is_success\":true}"));
    }

    @Test
    public void umengEventCarriesPrefixAndSuffixAsStepUnlessSuffixIsEmpty() {
        launch();
        AppActivity.send_event("level", "level_", "3");
        AppActivity.send_event("level", "level_", "");

        // Skips the two entries launch writes; an empty suffix sends nothing, so exactly one event
        // is logged.
        assertEquals(Collections.singletonList("event level {\"step\":\"level_3\"}"),
                logs("UmengGame").subList(2, logs("UmengGame").size()));
    }

    @Test
    public void appLogEventsByType() {
        launch();
        AppActivity.juLiang_send_Event(1, "", "Juliang", true);
        AppActivity.juLiang_send_Event(4, "ignored", "ignored", true);
        AppActivity.juLiang_send_Event(2, "pass", "level_3", true);
        AppActivity.juLiang_send_Event(2, "pass", "", true);

        // Index 0, the init entry, is skipped. Type 4 logs a purchase whose fields are all fixed,
        // so its arguments never show. Type 2 sends its first argument as the event name and its
        // second as step, and sends nothing when the step is empty.
        assertEquals(Arrays.asList(
                "onEventV3 register {\"method\":\"Juliang\",\"is_success\":true}",
                "onEventV3 purchase {\"content_type\":\"gift\",\"content_name\":\"flower\","
                        + "\"content_id\":\"008\",\"content_num\":1,\"payment_channel\":\"wechat\","
                        + "\"currency\":\"¥\",\"is_success\":true,\"currency_amount\":1}",
                "onEventV3 pass {\"step\":\"level_3\"}"), logs("AppLog").subList(1, logs("AppLog").size()));
    }
}
