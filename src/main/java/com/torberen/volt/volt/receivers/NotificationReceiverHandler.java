/*
 * OneSignal receive handler that credits pushed points. Only a payload whose additional data has
 * is_earned_points set to true is read. Its "en" value is parsed as a JSON string, and the
 * credit_points found there are added to the earned-credits preference.
 */
package com.torberen.volt.volt.receivers;

import android.text.TextUtils;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;
import com.torberen.volt.volt.data.local.UserPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationReceiverHandler implements OneSignal.NotificationReceivedHandler {
    @Override
    public void notificationReceived(OSNotification notification) {
        OSNotificationPayload payload = notification.payload;
        JSONObject data = payload.additionalData;
        // optBoolean returns false when the key is absent, so notifications without this flag are
        // ignored.
        if(data!=null && data.optBoolean("is_earned_points")){
        String msg = data.optString("en");
            try {
                if (!TextUtils.isEmpty(msg)) {
                    // The "en" value is itself JSON text; if it does not parse, the exception is
                    // printed and the stored credits stay unchanged.
                    JSONObject jsonObject = new JSONObject(msg);
                    // optInt gives 0 for a missing key, so the balance stays the same; otherwise a
                    // stored 10 plus 5 points becomes 15.
                    int points = jsonObject.optInt("credit_points");
                    UserPreferences.getInstance().setEarnedCredits( UserPreferences.getInstance().getEarnedCredits() + points);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
