/*
 * Lets the user choose a listening level: basic, intermediate or advanced. Each button records the
 * chosen level in the static ENGLISH_EVENT and starts EnglishListnenLessonDetailActivity. The
 * "level" extra carries the JSON asset name that screen loads and also uses as the key for its
 * saved lesson position.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torberen.volt.volt.R;

public class EnglishListnenLessonsLevelActivity extends BaseActivity {
    /**
     * Static, so it keeps the last chosen level for the whole process. It starts as an empty
     * string until a button is tapped.
     */
    public static String ENGLISH_EVENT = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_english_listening_lessons_level);
        if(title_top!=null)
            title_top.setText("English Listening Lessons");
        findViewById(R.id.basic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ENGLISH_EVENT="basic";
                Intent intent = new Intent(EnglishListnenLessonsLevelActivity.this,EnglishListnenLessonDetailActivity.class);
                intent.putExtra("title","Basic Listening Lessons");
                // Must match an asset file name, because the detail screen opens this value
                // directly from the assets.
                intent.putExtra("level","basic.json");
                startActivity(intent);
            }
        });

        findViewById(R.id.intermediate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ENGLISH_EVENT="intermediate";
                Intent intent = new Intent(EnglishListnenLessonsLevelActivity.this,EnglishListnenLessonDetailActivity.class);
                intent.putExtra("title","Intermediate Listening Lessons");
                intent.putExtra("level","intermediate.json");
                startActivity(intent);
            }
        });

        findViewById(R.id.advanced).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ENGLISH_EVENT="advanced";
                Intent intent = new Intent(EnglishListnenLessonsLevelActivity.this,EnglishListnenLessonDetailActivity.class);
                intent.putExtra("title","Advanced Listening Lessons");
                intent.putExtra("level","advanced.json");
                startActivity(intent);
            }
        });
    }
}
