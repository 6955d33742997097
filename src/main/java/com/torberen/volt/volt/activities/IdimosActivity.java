package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torberen.volt.volt.R;

/**
 * Idiom categories; each opens IdimosListActivity, which downloads that category's idioms file.
 */
public class IdimosActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_idioms);
        if (title_top != null)
            title_top.setText("Idioms");
        final String[] categories = getResources().getStringArray(R.array.idiom_categories);
        ListView listView = findViewById(R.id.idiomCategories);
        // Each row uses lessons_list_row_item, with the category name placed in its title_text
        // view.
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.lessons_list_row_item, R.id.title_text, categories));
        // position indexes categories directly, since the adapter holds that same array with no
        // header rows.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(IdimosActivity.this, IdimosListActivity.class);
            // The category name is the idioms file name IdimosListActivity reads from "data".
            intent.putExtra("data", categories[position]);
            startActivity(intent);
        });
    }
}
