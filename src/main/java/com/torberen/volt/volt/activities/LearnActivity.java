/*
 * Shows the badge instructions screen through the base pager layout and titles it when a title
 * view exists.
 */
package com.torberen.volt.volt.activities;

import android.os.Bundle;

import com.torberen.volt.volt.R;

public class LearnActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPagerAddLayout(R.layout.activity_badges, false);
        if (title_top != null) {
            title_top.setText("Badge Instructions");
        }
    }
}
