/*
 * Application subclass that, on start, stores itself and the app-wide preferences in static
 * fields, starts Fresco and OneSignal with the two notification handlers, and then serves a lazily
 * created Volley queue. VolleyRequest sends its requests through addToRequestQueue, and the two
 * tracking methods only write debug log lines.
 */
package com.torberen.volt.volt.views;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.onesignal.OneSignal;
import com.torberen.volt.volt.receivers.NotificationOpenHandler;
import com.torberen.volt.volt.receivers.NotificationReceiverHandler;
import com.torberen.volt.volt.utility.Constants;

/**
 * The application: holds the app-wide SharedPreferences, the Volley request queue and the
 * analytics calls, and starts the image pipeline and the notification service.
 */
public class AppController extends Application {

    private static final String TAG = AppController.class.getSimpleName();
    private static AppController mInstance;
    private static SharedPreferences sharedPreferences;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Static access works only from here on; getInstance and getSharedPreferences return null
        // before onCreate has run.
        mInstance = this;
        sharedPreferences = getSharedPreferences(Constants.MyPREFERENCES, Context.MODE_PRIVATE);
        Fresco.initialize(this, null, null, false);
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new NotificationOpenHandler(this))
                .setNotificationReceivedHandler(new NotificationReceiverHandler())
                .init();
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public static SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public RequestQueue getRequestQueue() {
        // Created on first use with the application context, after which the same queue serves
        // every later request.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Every request gets the same tag, so a cancel by that tag would stop all of them at once.
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void trackScreenView(String screenName) {
        Log.d(TAG, "screen " + screenName);
    }

    public void trackEvent(String category, String action, String label) {
        Log.d(TAG, "event " + category + " / " + action + " / " + label);
    }
}
