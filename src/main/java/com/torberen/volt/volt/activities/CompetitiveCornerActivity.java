/*
 * Seven buttons share the same click logic and differ only in the exam key string they store.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.utility.Constants;

/**
 * Exam picker; every button stores its exam key in the static Constants.EXAM_NAME and then opens
 * MainLauncherActivity.
 */
public class CompetitiveCornerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before the findViewById calls below, or they return null.
        initPagerAddLayout(R.layout.activity_competitive_corner, false);
        if (title_top != null)
            title_top.setText("Competitive Corner");

        findViewById(R.id.cat_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompetitiveCornerActivity.this, MainLauncherActivity.class);
                // The intent carries no extra, so MainLauncherActivity can see the chosen exam
                // only through this shared static. It is set before startActivity, and each later
                // tap overwrites it.
                Constants.EXAM_NAME = "cat";
                startActivity(intent);
            }
        });

        findViewById(R.id.ssc_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompetitiveCornerActivity.this, MainLauncherActivity.class);
                Constants.EXAM_NAME = "ssc";
                startActivity(intent);
            }
        });

        findViewById(R.id.gre_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompetitiveCornerActivity.this, MainLauncherActivity.class);
                Constants.EXAM_NAME = "gre";
                startActivity(intent);
            }
        });

        findViewById(R.id.gmat_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompetitiveCornerActivity.this, MainLauncherActivity.class);
                Constants.EXAM_NAME = "gmat";
                startActivity(intent);
            }
        });

        findViewById(R.id.ielts_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompetitiveCornerActivity.this, MainLauncherActivity.class);
                Constants.EXAM_NAME = "ielts";
                startActivity(intent);
            }
        });

        findViewById(R.id.toefl_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompetitiveCornerActivity.this, MainLauncherActivity.class);
                Constants.EXAM_NAME = "toefl";
                startActivity(intent);
            }
        });

        findViewById(R.id.sat_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompetitiveCornerActivity.this, MainLauncherActivity.class);
                Constants.EXAM_NAME = "sat";
                startActivity(intent);
            }
        });

    }
}
