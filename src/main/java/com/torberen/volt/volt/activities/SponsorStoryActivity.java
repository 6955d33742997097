/*
 * Shows a static layout whose root view, when tapped, opens an external page built from
 * Constants.host and a fixed path.
 */
package com.torberen.volt.volt.activities;

import android.os.Bundle;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

public class SponsorStoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsor_story);
        initViews();

    }

    private void initViews() {
        // The listener is on the parent view, so a tap anywhere in the layout opens the page
        // through Utils.openLink.
        findViewById(R.id.parent).setOnClickListener(view -> {
            Utils.openLink(SponsorStoryActivity.this, Constants.host("http://sponsorhub.example") + "/portal/home?orgCode=lxdmb");
        });
    }
}
