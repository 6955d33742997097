package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.WordViewPagerAdapter;
import com.torberen.volt.volt.callbacks.PagerInformer;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.AppUpdateDialogs;
import com.torberen.volt.volt.dialogs.FreeCreditsDialog;
import com.torberen.volt.volt.utility.Constants;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home: the stored word list as cards; the version check's answer may ask for an update, and a
 * daily free-credit grant is announced.
 */
public class MainLauncherActivity extends BaseActivity implements PagerInformer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout first, because the pager below is looked up inside it.
        initAddlayout(R.layout.activity_main_launcher);
        ((ViewPager) findViewById(R.id.pager)).setAdapter(new WordViewPagerAdapter(getSupportFragmentManager(), this,
                Constants.EXTRA_PAGER_TYPE_MAIN, VoltDatabase.getInstance(getApplicationContext()).getWordDao().getAllCatWords(false),
                new HashMap<Integer, View>(), null));
        // Present only when the launching intent carries a version-check answer. Without it, no
        // update dialog is shown.
        String update_response = getIntent().getStringExtra("update_response");
        if (update_response != null) {
            try {
                JSONObject update = new JSONObject(update_response);
                // status 1: a newer version exists; is_necessary: this one is no longer supported.
                if (update.optInt("status") == 1)
                    new AppUpdateDialogs(this, update.optBoolean("is_necessary"), update.optInt("status"), update.optString("msg"), this).show();
            } catch (JSONException e) {
                // A malformed answer is only logged, and the screen opens without the dialog.
                e.printStackTrace();
            }
        }
        // Independent of the update check, so both dialogs may be shown on the same launch.
        if (getIntent().getBooleanExtra("isfreeCredit", false))
            new FreeCreditsDialog(this, Constants.EXTRA_PAGER_TYPE_MAIN).show();
    }

    /**
     * "Update now" opens the app's store page.
     */
    @Override
    public void inform() {
        // The market scheme together with this app's own package name opens the store page of this
        // very app.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }
}
