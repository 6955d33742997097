// Stand-in for OneSignal SDK 3.x's OSNotification (see OneSignal.java): a notification as the handlers get it.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
}
