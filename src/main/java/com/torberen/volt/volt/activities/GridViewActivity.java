package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.ItemOffsetDecoration;
import com.torberen.volt.volt.adapters.RecyclerViewAdapter;
import com.torberen.volt.volt.callbacks.GridModelListener;
import com.torberen.volt.volt.callbacks.PagerInformer;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.WordModel;
import com.torberen.volt.volt.utility.Constants;

import java.util.List;

/**
 * The words as a grid of pictures; a tap opens the word on its card. With extra "isCat" the grid
 * holds the CAT words and opens them in CatWordsActivity, else the other words, opened in PagerActivity.
 * Cells are added a page at a time, the next page when the grid nears its end.
 */
public class GridViewActivity extends BaseActivity implements GridModelListener, PagerInformer {

    /**
     * Cells added per page. The first page is added in onCreate, and each later one when inform()
     * is called.
     */
    private static final int PAGE_SIZE = 20;

    private boolean isCat;
    private List<WordModel> wordModels;
    private RecyclerView recyclerView;
    private RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Number of words already in the adapter, which is always the index of the next word to add.
     * It never exceeds wordModels.size().
     */
    private int shownCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_grid_view);
        if (title_top != null) {
            title_top.setText("Word Grid");
        }
        isCat = getIntent().getBooleanExtra("isCat", false);
        // Read once, so words stored after this point appear only when the screen is opened again.
        wordModels = VoltDatabase.getInstance(getApplicationContext()).getWordDao().getAllCatWords(isCat);
        recyclerView = (RecyclerView) findViewById(R.id.grid_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new ItemOffsetDecoration(2,
                getResources().getDimensionPixelSize(R.dimen.grid_horizontal_spacing), true));
        recyclerViewAdapter = new RecyclerViewAdapter(this, this, this);
        recyclerView.setAdapter(recyclerViewAdapter);
        addNextPage();
    }

    private void addNextPage() {
        // Clamped to the list size, so the last page may be short and a call past the end adds
        // nothing. For example, 45 words are added as 20, 20, then 5.
        int end = Math.min(shownCount + PAGE_SIZE, wordModels.size());
        for (; shownCount < end; shownCount++) {
            recyclerViewAdapter.add(wordModels.get(shownCount), RecyclerViewAdapter.TYPE_ITEM);
        }
    }

    @Override
    public void inform() {
        // Asked while the grid binds a cell, so the cells are added once that pass is over.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                addNextPage();
            }
        });
    }

    @Override
    public void onClick(WordModel wordModel, int position) {
        Intent intent;
        if (isCat) {
            intent = new Intent(this, CatWordsActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, an open CatWordsActivity is brought back with this
            // intent instead of a new copy stacking on it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // CAT words are passed by id and the other words by serial number, both under the same
            // extra key.
            intent.putExtra(Constants.EXTRA_PAGER_WORD_ID, wordModel.getId());
            intent.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_CAT);
        } else {
            intent = new Intent(this, PagerActivity.class);
            intent.putExtra(Constants.EXTRA_PAGER_WORD_ID, wordModel.getSerial_num());
            intent.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_GRID);
        }
        startActivity(intent);
    }
}
