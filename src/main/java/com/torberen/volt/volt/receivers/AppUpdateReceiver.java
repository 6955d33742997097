/*
 * Broadcast receiver that marks the app as updated: when the broadcast is this app's own package
 * replacement, or its data string contains the app's package name, it clears the
 * newly-added-feature flag and sets the updated flag in UserPreferences.
 */
package com.torberen.volt.volt.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torberen.volt.volt.data.local.UserPreferences;

public class AppUpdateReceiver extends BroadcastReceiver {
    public AppUpdateReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = intent.getDataString();
        // MY_PACKAGE_REPLACED carries no package: it is only sent for this app
        if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction()) || packageName.contains("com.torberen.volt.volt")){
            UserPreferences.getInstance().setNewlyAddedFeature(false);
            UserPreferences.getInstance().setUpdated(true);
        }
    }
}
