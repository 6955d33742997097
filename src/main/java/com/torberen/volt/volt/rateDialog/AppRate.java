/*
 * Decides when to show a rate dialog and shows it, keeping its state in the "app_rate" preferences
 * under install_date, launch_times, remind_date and never. Callers configure the single instance
 * from with() through chained setters, call monitor() on each start, then call
 * showRateDialogIfMeetsConditions. The thresholds set through the setters live only in memory on
 * the singleton, while the four keys persist across starts.
 */
package com.torberen.volt.volt.rateDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.torberen.volt.volt.R;

/**
 * Rate-the-app dialog, shown once the app has been installed for some days and started some
 * times; "later" waits the remind interval, "never" stops it for good.
 */
public class AppRate {

    /**
     * One day is 86,400,000 ms; the L makes it a long, so day counts multiplied by it are computed
     * as longs and cannot overflow an int.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static AppRate singleton;

    private final SharedPreferences preferences;
    private int installDays, launchTimes, remindInterval, titleResId;
    private boolean debug, showTitle = true;
    private View view;
    private OnClickButtonListener listener;
    private String textLater, textNever;

    private AppRate(Context context) {
        preferences = context.getSharedPreferences("app_rate", Context.MODE_PRIVATE);
    }

    /**
     * Only the first call creates the instance; later calls return it with all earlier settings
     * kept, whatever context they pass.
     */
    public static AppRate with(Context context) {
        if (singleton == null) {
            singleton = new AppRate(context.getApplicationContext());
        }
        return singleton;
    }

    public AppRate setInstallDays(int installDays) {
        this.installDays = installDays;
        return this;
    }

    public AppRate setLaunchTimes(int launchTimes) {
        this.launchTimes = launchTimes;
        return this;
    }

    public AppRate setRemindInterval(int remindInterval) {
        this.remindInterval = remindInterval;
        return this;
    }

    public AppRate setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public AppRate setView(View view) {
        this.view = view;
        return this;
    }

    public AppRate setOnClickButtonListener(OnClickButtonListener listener) {
        this.listener = listener;
        return this;
    }

    public AppRate setTitle(int titleResId) {
        this.titleResId = titleResId;
        return this;
    }

    public AppRate setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public AppRate setTextLater(String textLater) {
        this.textLater = textLater;
        return this;
    }

    public AppRate setTextNever(String textNever) {
        this.textNever = textNever;
        return this;
    }

    /**
     * Counts one start; the first one also records the install date.
     */
    public void monitor() {
        SharedPreferences.Editor editor = preferences.edit();
        // 0 is the default for a missing key, which is how the first start is detected.
        if (preferences.getLong("install_date", 0) == 0) {
            editor.putLong("install_date", System.currentTimeMillis());
        }
        editor.putInt("launch_times", preferences.getInt("launch_times", 0) + 1).apply();
    }

    /**
     * Pushes the next reminder the given number of days beyond the usual remind interval.
     */
    public void setXtraRemindInterval(int days) {
        // The dialog check waits until remind_date plus remindInterval days, so days 2 with
        // remindInterval 1 puts the next showing three days from now.
        preferences.edit().putLong("remind_date", System.currentTimeMillis() + days * DAY).apply();
    }

    /**
     * with() must have been called first, because this reads the static singleton directly; with
     * debug on, the dialog is shown every time, whatever the stored state.
     */
    public static boolean showRateDialogIfMeetsConditions(Activity activity) {
        boolean show = singleton.debug || singleton.meetsConditions();
        if (show) {
            singleton.showRateDialog(activity);
        }
        return show;
    }

    private boolean meetsConditions() {
        long now = System.currentTimeMillis();
        // Every test must pass. A missing install_date defaults to now, so then only installDays 0
        // passes; installDays 3 needs 259,200,000 ms since the recorded install. A missing
        // remind_date reads 0, so that test passes until "later" or setXtraRemindInterval stores
        // one.
        return !preferences.getBoolean("never", false)
                && preferences.getInt("launch_times", 0) >= launchTimes
                && now >= preferences.getLong("install_date", now) + installDays * DAY
                && now >= preferences.getLong("remind_date", 0) + remindInterval * DAY;
    }

    private void showRateDialog(final Activity activity) {
        DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    preferences.edit().putBoolean("never", true).apply();
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } else if (which == DialogInterface.BUTTON_NEUTRAL) {
                    // "Later" stores now as remind_date, so the dialog can return after
                    // remindInterval days.
                    preferences.edit().putLong("remind_date", System.currentTimeMillis()).apply();
                } else {
                    preferences.edit().putBoolean("never", true).apply();
                }
                // The listener is called without a null check, so setOnClickButtonListener has to
                // be used before the dialog can be shown.
                listener.onClickButton(which);
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (showTitle) {
            builder.setTitle(titleResId);
        }
        builder.setView(view)
                .setPositiveButton(R.string.rate_dialog_ok, onClick)
                .setNeutralButton(textLater, onClick)
                .setNegativeButton(textNever, onClick)
                .show();
    }
}
