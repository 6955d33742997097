// Stand-in for OneSignal SDK 3.x's OSNotificationOpenResult (see OneSignal.java): the notification the user opened.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}
