/*
 * Lists the chapters of the board and class passed in the intent in a two-column grid read from
 * the local database. Tapping a chapter opens the word pager with the whole chapter list and the
 * tapped index. Time from one tap to the next tap, or to finish, is added to the stored time for
 * the earlier chapter and the current user.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.ChapterAdapter;
import com.torberen.volt.volt.adapters.ItemOffsetDecoration;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.ChapterDataModel;
import com.torberen.volt.volt.model.SchoolChapter;
import com.torberen.volt.volt.model.SearchListData;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.views.CustomAdapterView;

import java.util.ArrayList;

public class ChaptersActivity extends BaseActivity {

    private ArrayList<SchoolChapter> chapters;
    private RecyclerView bookRV;
    private ChapterAdapter bookAdapter;
    /**
     * Millisecond time of the last chapter tap; 0 means there is no open interval to record.
     */
    private double startTime = 0;
    private SearchListData selectedBoard, selectedClass;
    private SchoolChapter schoolChapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_books);
        selectedBoard = (SearchListData) getIntent().getSerializableExtra("board");
        selectedClass = (SearchListData) getIntent().getSerializableExtra("class");
        if (title_top !=null){
            title_top.setText(selectedBoard.getText()+" - "+selectedClass.getText()+" - "+"Chapters");
        }

        chapters = (ArrayList<SchoolChapter>) VoltDatabase.getInstance(this).getSchoolChapterDao().getAll(selectedBoard.getId(),selectedClass.getId());
        bookRV = (RecyclerView) findViewById(R.id.booksRV);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        bookRV.setLayoutManager(gridLayoutManager);
        int spacing = getResources().getDimensionPixelSize(R.dimen.grid_horizontal_spacing);
        bookRV.addItemDecoration(new ItemOffsetDecoration(2, spacing, true));
        bookAdapter = new ChapterAdapter(chapters, this);
        bookRV.setAdapter(bookAdapter);

        bookAdapter.setOnItemClickListener(new CustomAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(CustomAdapterView<?> parent, View view, int position, long id) {
                // Closes the previous chapter's interval before starting a new one, so each tap
                // records time only for the chapter tapped before it.
                if (schoolChapter!=null && startTime!=0.0){
                    trackEvent();
                }
                startTime = System.currentTimeMillis();
                schoolChapter = chapters.get(position);
                Intent intent = new Intent(ChaptersActivity.this, ChapterDetailActivity.class);
                intent.putExtra("data", chapters);
                intent.putExtra("board",selectedBoard);
                intent.putExtra("class",selectedClass);
                intent.putExtra("chapterIndex", position);
                startActivity(intent);
            }
        });


    }

    /**
     * Adds the elapsed time to any stored record: a tap at 10000 ms and the next at 70000 ms give
     * 60000 / TRACK_TIME_UNIT plus the time already saved. A missing record is created with user,
     * device and location fields.
     */
    private void trackEvent() {
        double endTime = System.currentTimeMillis();
        double timeTraveled = endTime-startTime;
        timeTraveled = timeTraveled/Constants.TRACK_TIME_UNIT;
        ChapterDataModel chapterDataModel = VoltDatabase.getInstance(getApplicationContext()).getSchoolChapterDataDao().getChapterDataModel(schoolChapter.getName(), UserPreferences.getInstance().getuserName());
        if (chapterDataModel!=null){
            timeTraveled+=chapterDataModel.getTimeSpent();
            if (TextUtils.isEmpty(chapterDataModel.getCountry())){
                chapterDataModel.setCountry(Constants.COUNTRY);
                chapterDataModel.setRegion(Constants.STATE);
                chapterDataModel.setPincode(Constants.PINCODE);
                chapterDataModel.setCity(Constants.CITY);
            }
            if (TextUtils.isEmpty(chapterDataModel.getName())){
                chapterDataModel.setName(UserPreferences.getInstance().getName());
            }
        }else {
            chapterDataModel = new ChapterDataModel();
            chapterDataModel.setBoard_class(selectedBoard.getText()+"_"+selectedClass.getText());
            chapterDataModel.setChapter(schoolChapter.getName());
            chapterDataModel.setName(UserPreferences.getInstance().getName());
            chapterDataModel.setChapterId(""+schoolChapter.getId());
            chapterDataModel.setUserId(UserPreferences.getInstance().getuserName());
            chapterDataModel.setAppVersion("5.2.0");
            chapterDataModel.setDeviceName(Constants.DEVICE_NAME);
            chapterDataModel.setOs(Constants.DEVICE_VERSION);
            chapterDataModel.setCountry(Constants.COUNTRY);
            chapterDataModel.setRegion(Constants.STATE);
            chapterDataModel.setPincode(Constants.PINCODE);
            chapterDataModel.setCity(Constants.CITY);
        }

        chapterDataModel.setTimeSpent(timeTraveled);
        VoltDatabase.getInstance(getApplicationContext()).getSchoolChapterDataDao().insertChapterDataModel(chapterDataModel);
        // Resetting to 0 stops finish from recording the same interval a second time.
        startTime = 0;

    }

    @Override
    public void finish() {
        super.finish();
        if (schoolChapter!=null && startTime!=0.0){
            trackEvent();
        }
    }
}
