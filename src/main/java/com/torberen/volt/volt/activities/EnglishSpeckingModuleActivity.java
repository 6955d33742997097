/*
 * Shows the English module menu. Each of the five buttons stores a tag string in the static
 * ENGLISH_EVENT and then starts the screen for that entry, so the value records which menu choice
 * was made last. After the listeners are wired, onCreate calls Utils.syncData with this activity,
 * as the existing comment notes.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.utility.Utils;

public class EnglishSpeckingModuleActivity extends BaseActivity{

    /**
     * Static, so it outlives this activity instance. It stays empty until the first tap, and each
     * tap overwrites it, so only the latest choice is kept.
     */
    public static String ENGLISH_EVENT = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initAddlayout and title_top come from BaseActivity; the title is only set when title_top
        // is non-null, so a layout without that view does not crash.
        initAddlayout(R.layout.activity_english_module);
        if(title_top != null)
            title_top.setText("English specking");
        // conversations Practice
        findViewById(R.id.englishSpeckingPractice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is set before startActivity, so it is already in place by the time the
                // next screen is created.
                ENGLISH_EVENT = "conversationPractice";
                Intent pushIntent = new Intent(EnglishSpeckingModuleActivity.this, SpeakingEnglishCategoryActivity.class);
                startActivity(pushIntent);
            }
        });
        // daily use English sentences
        findViewById(R.id.dailyUseEnglishSentences).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ENGLISH_EVENT = "dailyEnglishSentences";
                Intent pushIntent = new Intent(EnglishSpeckingModuleActivity.this, EnglishLessonsActivity.class);
                startActivity(pushIntent);
            }
        });
        // listening lessons
        findViewById(R.id.listening_lessons).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ENGLISH_EVENT = "englishListeningLessons";
                Intent pushIntent = new Intent(EnglishSpeckingModuleActivity.this, EnglishListnenLessonsLevelActivity.class);
                startActivity(pushIntent);
            }
        });
        // idioms
        findViewById(R.id.idioms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ENGLISH_EVENT = "idioms";
                Intent pushIntent = new Intent(EnglishSpeckingModuleActivity.this, IdimosActivity.class);
                startActivity(pushIntent);
            }
        });
        // The ebook entry follows the same pattern: tag "ebook", then open
        // EbookCategoriesActivity.
        findViewById(R.id.ebook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ENGLISH_EVENT = "ebook";
                Intent pushIntent = new Intent(EnglishSpeckingModuleActivity.this, EbookCategoriesActivity.class);
                startActivity(pushIntent);
            }
        });

        //feed data from server to local
        Utils.syncData(this);
    }
}
