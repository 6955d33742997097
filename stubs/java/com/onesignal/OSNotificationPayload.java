// Stand-in for OneSignal SDK 3.x's OSNotificationPayload (see OneSignal.java): what a push notification carries.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public String body;
    public String groupMessage;
    public JSONObject additionalData;
}
