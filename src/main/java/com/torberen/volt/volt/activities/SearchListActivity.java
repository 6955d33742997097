/*
 * Shows a list passed in the intent as a picker, optionally with a search box, and returns the
 * tapped item. Callers pass hint, title, showSearch, isMultiSelect and the list under "data". A
 * tap puts the chosen item and its position into the result with RESULT_OK and closes the picker,
 * while a tap outside closes it without a result.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.SearchListAdapter;
import com.torberen.volt.volt.model.SearchListData;

import java.util.ArrayList;

public class SearchListActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private EditText searchEditText;

    private SearchListAdapter searchListAdapter;
    /**
     * The full list from the intent; filtering never changes it, so every search starts from all
     * the items.
     */
    private ArrayList<SearchListData> searchListData = new ArrayList<>();
    private String hint, title;
    private boolean showSearch, isMultiSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.list_with_search_layout);
        // A tap outside the window closes the picker with no result set, which the caller sees as
        // a cancel.
        setFinishOnTouchOutside(true);
        setTitle(null);
        hint = getIntent().getStringExtra("hint");
        title = getIntent().getStringExtra("title");
        showSearch = getIntent().getBooleanExtra("showSearch", false);
        isMultiSelect = getIntent().getBooleanExtra("isMultiSelect", false);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        searchEditText = (EditText) findViewById(R.id.editTextSearch);
        searchEditText.setHint(hint);
        recyclerView.setHasFixedSize(true);
        if (showSearch) {
            searchEditText.setVisibility(View.VISIBLE);
        } else {
            searchEditText.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.title)).setText(title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        searchListData = (ArrayList<SearchListData>) getIntent().getSerializableExtra("data");
        searchListAdapter = new SearchListAdapter(this, searchListData, isMultiSelect);
        searchListAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read back from the adapter by position, so it comes from whatever
                // list the adapter currently shows.
                SearchListData searchListData = searchListAdapter.getSelectedData(position);
                Intent intent = new Intent();
                intent.putExtra("data", searchListData);
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        recyclerView.setAdapter(searchListAdapter);

    }

    /**
     * Case-insensitive substring match over the full list: "bs" matches "CBSE", and empty text
     * restores all items. Deleting characters widens the result again, because the source list is
     * never narrowed.
     */
    private void filter(String text) {
        ArrayList<SearchListData> filterList = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            filterList.addAll(searchListData);
        } else {
            for (SearchListData data : searchListData) {
                if (data.getText().toLowerCase().contains(text.toLowerCase())) {
                    filterList.add(data);
                }
            }
        }
        searchListAdapter.filterList(filterList);
    }

}
