/*
 * Shows a list of words loaded from the database: bookmarked words when the intent extra TYPE is
 * "B", and wrongly answered words for any other TYPE. The list is reloaded in every onResume, so
 * changes made on a detail screen show up on return. Swiping a row clears that word's flag, saves
 * it, and drops it from the list. Tapping a row opens a detail screen. The static
 * Utils.listLastPosition carries the scroll position across these trips: it is reset in onCreate,
 * set on tap, and applied after each reload.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.BookmarkListAdapter;
import com.torberen.volt.volt.callbacks.HintImageListener;
import com.torberen.volt.volt.callbacks.PagerListener;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.WordModel;
import com.torberen.volt.volt.swipe.SwipeDismissListViewTouchListener;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.util.List;

public class BookmarkExpandableActivity extends BaseActivity implements HintImageListener,PagerListener{



    /**
     * Backs the adapter. setData replaces it on every resume, and swipe dismissal removes items
     * from it in place.
     */
    private List<WordModel> wordModels;
    private VoltDatabase voltDatabase;
    private ListView bookmarListView;
    TextView bookmarkInfoText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_bookmark_expandable);

        voltDatabase = VoltDatabase.getInstance(getApplicationContext());
        bookmarkInfoText = (TextView)findViewById(R.id.bookmark_info_text);
        setTitle("Volt");
        if(title_top!=null){
            title_top.setText("Revise Words");
        }
        // Starts a fresh visit at the top. Returning from a detail screen keeps the tapped
        // position, because onCreate does not run again.
        Utils.listLastPosition = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Looked up here because setData, which needs the view, runs on every resume.
        bookmarListView = (ListView) findViewById(R.id.lvExpand);
        setData();
    }

    public void openBookMarkDetail(int index){
        // Category words go to CatWordsActivity with the word's database id. Every other case goes
        // to PagerActivity with the row index and a pager type that matches the list being shown.
        if(getIntent().getStringExtra("TYPE").equals("B")){
            Intent bookmarkDetail = null;
            if(wordModels != null && wordModels.get(index).getCatWord()){
                bookmarkDetail = new Intent(BookmarkExpandableActivity.this,CatWordsActivity.class);
                // If a CatWordsActivity is already in the task, it is reused and the activities
                // above it are cleared, so repeated taps do not stack copies.
                bookmarkDetail.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                bookmarkDetail.putExtra(Constants.EXTRA_PAGER_WORD_ID,wordModels.get(index).getId());
            }else{
                bookmarkDetail = new Intent(BookmarkExpandableActivity.this,PagerActivity.class);
                bookmarkDetail.putExtra(Constants.EXTRA_PAGER_WORD_ID,index);
                bookmarkDetail.putExtra(Constants.EXTRA_PAGER_TYPE,Constants.EXTRA_PAGER_TYPE_BOOKMARKED);
            }
            startActivity(bookmarkDetail);

        }else{
            Intent bookmarkDetail = new Intent(BookmarkExpandableActivity.this,PagerActivity.class);
            bookmarkDetail.putExtra(Constants.EXTRA_PAGER_WORD_ID,index);
            bookmarkDetail.putExtra(Constants.EXTRA_PAGER_TYPE,Constants.EXTRA_PAGER_TYPE_WRONGLY_WORDS);
            startActivity(bookmarkDetail);
        }

    }

    private void setData() {


        if(getIntent().getStringExtra("TYPE").equals("B")){
            wordModels = voltDatabase.getWordDao().getBookmarks(true);
        }else{
            wordModels = voltDatabase.getWordDao().getWronglyWords(true);
        }
        final BookmarkListAdapter bookmarkListAdapter = new BookmarkListAdapter(BookmarkExpandableActivity.this, wordModels,getIntent().getStringExtra("TYPE"),this);
        bookmarListView.setAdapter(bookmarkListAdapter);
        // Restores the row that was tapped last, or row 0 on a fresh visit.
        bookmarListView.setSelection(Utils.listLastPosition);
        SwipeDismissListViewTouchListener swipeDismissListViewTouchListener = new SwipeDismissListViewTouchListener(
                bookmarListView,
                new SwipeDismissListViewTouchListener.DismissCallbacks() {
                    @Override
                    public boolean canDismiss(int position) {
                        // Every row can be swiped away.
                        return true;
                    }

                    @Override
                    public void onDismiss(ListView listView, int[] reverseSortedPositions) {
                        // Positions arrive from highest to lowest, so removing one does not shift
                        // the ones still to come. For example, [5, 2] removes index 5 first, and
                        // index 2 still points at the same word.
                        for (int position : reverseSortedPositions) {
                            WordModel wordModel = wordModels.get(position);
                            if(getIntent().getStringExtra("TYPE").equals("B")){
                                // Bookmark lists clear the fav flag. The other list clears the
                                // flag set through setFalse.
                                wordModel.setFav(false);
                            }else{
                                wordModel.setFalse(false);
                            }
                            // Saves the change so the next setData query no longer returns this
                            // word.
                            voltDatabase.getWordDao().updateWord(wordModel);

                            wordModels.remove(position);
                            bookmarkListAdapter.update(wordModels);

                            // The empty-list message appears only after the last row has been
                            // dismissed.
                            if(wordModels.size()==0)
                                bookmarkInfoText.setVisibility(View.VISIBLE);
                            else
                                bookmarkInfoText.setVisibility(View.GONE);
                        }
                    }
                });
        bookmarListView.setOnTouchListener(swipeDismissListViewTouchListener);
        // Registers the swipe helper's scroll listener alongside its touch listener on the same
        // list.
        bookmarListView.setOnScrollListener(swipeDismissListViewTouchListener.makeScrollListener());
        bookmarListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Remembered so the list reopens at this row after the detail screen closes.
                Utils.listLastPosition = i;
                openBookMarkDetail(i);
            }
        });
    }

    @Override
    public void imageSelection(int id) {
        bookmarListView.setSelection(id);
    }

    @Override
    public void onClick(int id) {
    }
}
