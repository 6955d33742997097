// Stand-in for OneSignal's Android SDK 3.x (com.onesignal.OneSignal), whose served build needs Firebase
// and Play-services parts that no registry here serves. A plain stand-in: start-up keeps the two
// handlers the program sets, tags are not kept, and deliver() hands a push notification to those
// handlers as the SDK does when one arrives on the device and when the user opens it.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    private static NotificationOpenedHandler openedHandler;
    private static NotificationReceivedHandler receivedHandler;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private NotificationOpenedHandler opened;
        private NotificationReceivedHandler received;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            opened = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            received = handler;
            return this;
        }

        public void init() {
            openedHandler = opened;
            receivedHandler = received;
        }
    }

    /**
     * Empty in this stub; the OneSignal SDK removes the tag from the user's record on its servers.
     */
    public static void deleteTag(String key) {
    }

    /** A push notification reaching the device: the received handler gets it, then, if the user opens it, the opened handler. */
    public static void deliver(OSNotificationPayload payload, boolean opened) {
        OSNotification notification = new OSNotification();
        notification.payload = payload;
        if (receivedHandler != null)
            receivedHandler.notificationReceived(notification);
        if (opened && openedHandler != null) {
            OSNotificationOpenResult result = new OSNotificationOpenResult();
            result.notification = notification;
            openedHandler.notificationOpened(result);
        }
    }
}
