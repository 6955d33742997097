/*
 * Reads the Idimos passed in "data" and writes its title, meaning and example into three text
 * views, putting labels before the last two.
 */
package com.torberen.volt.volt.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.model.Idimos;

/**
 * One idiom, passed as the "data" extra by IdimosListActivity.
 */
public class IdimosDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_idioms_detail);
        // The caller must put an Idimos under "data", because each setText below reads from it.
        Idimos idimos = (Idimos) getIntent().getSerializableExtra("data");
        if (title_top != null)
            title_top.setText("Idioms");
        ((TextView) findViewById(R.id.title)).setText(idimos.getTitle());
        ((TextView) findViewById(R.id.meaning)).setText("Meaning: " + idimos.getMeaning());
        ((TextView) findViewById(R.id.example)).setText("Example: " + idimos.getExample());
    }
}
