// Stand-in for the AppLog analytics SDK: the service is not rebuilt and nothing goes over the
// network; each report is written to the log, the one place this machine can send it.
package com.bytedance.applog;

import org.json.JSONException;
import org.json.JSONObject;

/** Puts the game's standard events into their parameters and reports them through AppLog. */
public class GameReportHelper {
    public static void onEventRegister(String method, boolean isSuccess) {
        AppLog.onEventV3("register", params("method", method, "is_success", isSuccess));
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId,
                                       int contentNumber, String paymentChannel, String currency,
                                       boolean isSuccess, int currencyAmount) {
        AppLog.onEventV3("purchase", params("content_type", contentType, "content_name", contentName,
                "content_id", contentId, "content_num", contentNumber, "payment_channel", paymentChannel,
                "currency", currency, "is_success", isSuccess, "currency_amount", currencyAmount));
    }

    private static JSONObject params(Object... keysAndValues) {
        JSONObject params = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                params.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return params;
    }
}
