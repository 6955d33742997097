/*
 * OneSignal open handler: when a tapped notification carries no additional data, it restarts the
 * app at SplashScreen in a new, cleared task, using the context given at construction. For
 * notifications that do carry data, it only logs the body.
 */
package com.torberen.volt.volt.receivers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.torberen.volt.volt.activities.SplashScreen;

import org.json.JSONObject;

public class NotificationOpenHandler implements OneSignal.NotificationOpenedHandler {
    Context cx;
    public NotificationOpenHandler(Context cx){
        this.cx = cx;
    }
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        JSONObject data = result.notification.payload.additionalData;
        String groupKey = result.notification.payload.groupMessage;
        Log.i("body",""+result.notification.payload.body);
        if (data == null) {
            try {
                Intent splashIntent = new Intent(cx, SplashScreen.class);
                // NEW_TASK allows the start from a non-activity context, and CLEAR_TASK discards
                // whatever screens were already open.
                splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                cx.startActivity(splashIntent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
