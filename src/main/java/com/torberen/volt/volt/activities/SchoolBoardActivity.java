/*
 * Lets the user pick a school board and class, then opens the chapter list for them while tracking
 * the time spent per board and class. The board and class lists come from the local database. If
 * it is empty, a timer polls it until the rows written by the static loadSchoolData download
 * appear, or until that download reports failure through a shared flag, which closes the screen.
 * Board and class are each picked in SearchListActivity and come back in onActivityResult. Time
 * runs from opening the chapters until the selection changes, Next is tapped again or the screen
 * finishes; trackEvent then adds it to a per-user record in the database.
 */
package com.torberen.volt.volt.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.asyncTask.DownloadSchoolDataFile;
import com.torberen.volt.volt.callbacks.MediaPlayerListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.BoardWithClasses;
import com.torberen.volt.volt.model.SchoolClass;
import com.torberen.volt.volt.model.SchoolData;
import com.torberen.volt.volt.model.SchoolDataModel;
import com.torberen.volt.volt.model.SearchListData;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.views.AppController;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SchoolBoardActivity extends BaseActivity {

    /**
     * Parallel lists built by loadClassesData: schoolClasses at index i holds the classes of the
     * board at index i in boards.
     */
    private ArrayList<SearchListData> boards = new ArrayList<>();
    private ArrayList<ArrayList<SearchListData>> schoolClasses = new ArrayList<>();
    private SearchListData selectedBoard;
    private SearchListData selectedClass;
    private ArrayList<BoardWithClasses> boardWithClasses;
    private Timer timer;
    /**
     * Index of the picked board in boards, returned by the board picker. It selects which class
     * list the class picker shows, and stays 0 until a board is picked.
     */
    private int position = 0;
    private Runnable runnable;
    /**
     * Time in ms when the chapters were last opened; 0 means no interval is being counted, and
     * trackEvent restores 0 after booking.
     */
    private double startTime = 0;
    /**
     * Set when the school data download started by loadSchoolData fails, so a screen waiting for
     * the data stops waiting.
     */
    private static volatile boolean isSchoolDataFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initPagerAddLayout(R.layout.activity_school_board, false);
        AppController.getInstance().trackScreenView("School Screen");
        boardWithClasses = (ArrayList<BoardWithClasses>) VoltDatabase.getInstance(this).getSchoolBoardDao().getBoardWithClassesAll();
        if (boardWithClasses == null || boardWithClasses.isEmpty()) {
            ShowPopup.getInstance().showProgressBar(this, "Fetching school data, Please wait.", false);
            timer = new Timer();
            // Poll the database every second until the school data is available, or its download
            // has failed
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer's thread, not the UI thread; the failure branch switches
                    // to the UI thread for the toast and finish.
                    boardWithClasses = (ArrayList<BoardWithClasses>) VoltDatabase.getInstance(SchoolBoardActivity.this).getSchoolBoardDao().getBoardWithClassesAll();
                    if (boardWithClasses != null && !boardWithClasses.isEmpty()) {
                        // Cancelled first so the task does not run again and append the same
                        // boards a second time.
                        timer.cancel();
                        loadClassesData();
                        ShowPopup.getInstance().dismissProgressDialog();
                    } else if (isSchoolDataFailed) {
                        timer.cancel();
                        ShowPopup.getInstance().dismissProgressDialog();
                        runOnUiThread(() -> {
                            Toast.makeText(getBaseContext(), "Please check your internet connection", Toast.LENGTH_LONG).show();
                            finish();
                        });
                    }
                }
            }, 0, 1000);
        } else {
            loadClassesData();
        }

        if (title_top != null) {
            title_top.setText("VoLT School");
        }
        findViewById(R.id.ll_board).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchListActivity = new Intent(SchoolBoardActivity.this, SearchListActivity.class);
                searchListActivity.putExtra("hint", "Search Board...");
                searchListActivity.putExtra("title", "Boards");
                searchListActivity.putExtra("data", boards);
                searchListActivity.putExtra("showSearch", false);
                startActivityForResult(searchListActivity, 999);
            }
        });

        findViewById(R.id.ll_class).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchListActivity = new Intent(SchoolBoardActivity.this, SearchListActivity.class);
                searchListActivity.putExtra("hint", "Search Class...");
                searchListActivity.putExtra("title", "Class");
                // Before any board is picked position is 0, so the first board's classes are
                // offered.
                searchListActivity.putExtra("data", schoolClasses.get(position));
                searchListActivity.putExtra("showSearch", false);
                startActivityForResult(searchListActivity, 888);
            }
        });

        findViewById(R.id.nextButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedBoard == null) {
                    Toast.makeText(getBaseContext(), "Please select Board", Toast.LENGTH_LONG).show();
                } else if (selectedClass == null) {
                    Toast.makeText(getBaseContext(), "Please select Class", Toast.LENGTH_LONG).show();
                } else {
                    if (selectedBoard.getId().equalsIgnoreCase("2")){
                        Toast.makeText(getBaseContext(),"Board data is not uploaded yet, coming soon.",Toast.LENGTH_LONG).show();
                    } else {
                        // An interval still running from an earlier tap is booked before timing
                        // restarts, so coming back from the chapters and tapping Next again counts
                        // the earlier visit.
                        if (startTime != 0) {
                            trackEvent();
                        }
                        startTime = System.currentTimeMillis();
                        Intent chapterIntent = new Intent(SchoolBoardActivity.this, ChaptersActivity.class);
                        chapterIntent.putExtra("board", selectedBoard);
                        chapterIntent.putExtra("class", selectedClass);
                        startActivity(chapterIntent);
                    }
                }
            }
        });

    }

    /**
     * Appends to boards and schoolClasses without clearing them, so it must run once per screen;
     * each of the two paths in onCreate reaches it once.
     */
    private void loadClassesData() {

        for (BoardWithClasses boardData : boardWithClasses) {
            // The id is turned into a string for SearchListData, which is how the Next handler
            // compares it with "2".
            boards.add(new SearchListData(boardData.getSchoolBoard().getId() + "", boardData.getSchoolBoard().getBoardName()));
            ArrayList<SearchListData> classData = new ArrayList<SearchListData>();
            List<SchoolClass> schoolClasses = boardData.getSchoolClasses();
            for (SchoolClass schoolClass : schoolClasses) {
                classData.add(new SearchListData(schoolClass.getId() + "", schoolClass.getClassName()));
            }
            this.schoolClasses.add(classData);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, including one closed by a tap outside it, leaves the selection
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 999:
                    position = data.getIntExtra("position", 0);
                    // Time so far belongs to the old board and class, so it is booked before they
                    // are replaced.
                    if (selectedBoard != null && selectedClass != null && startTime != 0) {
                        trackEvent();
                    }
                    selectedBoard = (SearchListData) data.getSerializableExtra("data");
                    ((TextView) findViewById(R.id.board)).setText(selectedBoard.getText());
                    ((TextView) findViewById(R.id.className)).setText("Select Class");
                    // Classes depend on the board, so a new board clears the class and its label
                    // until a class is picked again.
                    selectedClass = null;
                    break;

                case 888:
                    if (selectedBoard != null && selectedClass != null && startTime != 0) {
                        trackEvent();
                    }
                    selectedClass = (SearchListData) data.getSerializableExtra("data");
                    ((TextView) findViewById(R.id.className)).setText(((SearchListData) data.getSerializableExtra("data")).getText());
                    break;
            }
        }
    }

    /**
     * Adds the minutes since startTime to the current user's school record, looked up by user
     * name; the minutes are elapsed ms divided by Constants.TRACK_TIME_UNIT. A missing record is
     * created with device and location details, and an existing one with an empty country or name
     * gets them filled in. Only the keys cbse_9th and cbse_10th have counters: board "CBSE" with
     * class "9th" gives the key "cbse_9th", while any other pair only updates the timestamp.
     */
    private void trackEvent() {

        double endTime = System.currentTimeMillis();
        double minutes = ((endTime - startTime) / Constants.TRACK_TIME_UNIT);
        SchoolDataModel vbSchoolDataModel = VoltDatabase.getInstance(getApplicationContext()).getSchoolDataDao().getSchoolDataModel(UserPreferences.getInstance().getuserName());
        if (vbSchoolDataModel == null) {
            vbSchoolDataModel = new SchoolDataModel();
            vbSchoolDataModel.setUserId(UserPreferences.getInstance().getuserName());
            vbSchoolDataModel.setAppVersion("5.2.0");
            vbSchoolDataModel.setDeviceName(Constants.DEVICE_NAME);
            vbSchoolDataModel.setOs(Constants.DEVICE_VERSION);
            vbSchoolDataModel.setCountry(Constants.COUNTRY);
            vbSchoolDataModel.setRegion(Constants.STATE);
            vbSchoolDataModel.setPincode(Constants.PINCODE);
            vbSchoolDataModel.setCity(Constants.CITY);
            vbSchoolDataModel.setName(UserPreferences.getInstance().getName());
        }

        if (TextUtils.isEmpty(vbSchoolDataModel.getCountry())){
            vbSchoolDataModel.setCountry(Constants.COUNTRY);
            vbSchoolDataModel.setRegion(Constants.STATE);
            vbSchoolDataModel.setPincode(Constants.PINCODE);
            vbSchoolDataModel.setCity(Constants.CITY);
        }
        if (TextUtils.isEmpty(vbSchoolDataModel.getName())){
            vbSchoolDataModel.setName(UserPreferences.getInstance().getName());
        }

        switch (selectedBoard.getText().toLowerCase() + "_" + selectedClass.getText().toLowerCase()) {
            case "cbse_9th":
                vbSchoolDataModel.setCbse_9th((vbSchoolDataModel.getCbse_9th() + minutes));
                break;
            case "cbse_10th":
                vbSchoolDataModel.setCbse_10th((vbSchoolDataModel.getCbse_10th() + minutes));
                break;
        }
        vbSchoolDataModel.setTimestamp(System.currentTimeMillis());
        VoltDatabase.getInstance(getApplicationContext()).getSchoolDataDao().insertSchoolDataModel(vbSchoolDataModel);
        // Resetting to 0 marks the interval as booked, so the later checks on startTime do not
        // count it twice.
        startTime = 0;
    }

    /**
     * Started with the app's other loads: fetches the school data file and stores its rows when its
     * version is newer than the stored one, and keeps the board ads for the chapter pages.
     */
    public static void loadSchoolData(final Context context) {
        // Cleared on each load so an earlier failure does not close a board screen that is waiting
        // on this download.
        isSchoolDataFailed = false;
        new DownloadSchoolDataFile(Constants.FIREBASE_HOST + "school%2Fschool_data.json?alt=media", "school_data.json", new MediaPlayerListener() {
            @Override
            public void onComplete(boolean isComplete) {
                if (isComplete) {
                    // The downloaded file is read from the Volt folder on external storage, under
                    // the same name it was downloaded as.
                    try (FileReader reader = new FileReader(new File(Environment.getExternalStorageDirectory().getPath() + "/Volt/", "school_data.json"))) {
                        SchoolData schoolData = new Gson().fromJson(reader, SchoolData.class);
                        // Rows are written only for a newer version, e.g. file version 3 over
                        // stored version 2; an equal or older version leaves the database
                        // unchanged.
                        if (schoolData.getVersion() > UserPreferences.getInstance().getSchoolDataVersion()) {
                            VoltDatabase db = VoltDatabase.getInstance(context);
                            db.getSchoolClassesDao().insertSchoolClasses(schoolData.getClasses());
                            db.getSchoolChapterDao().insertSchoolChapters(schoolData.getChapters());
                            db.getSchoolWordDao().insertSchoolWords(schoolData.getWords());
                            // Boards go last: the board screen waits for them and then reads the rest.
                            db.getSchoolBoardDao().insertSchoolBoards(schoolData.getBoards());
                            // The version is saved after all the inserts, so if any insert throws,
                            // the catch skips this line and the next load applies the same data
                            // again.
                            UserPreferences.getInstance().setSchoolDataVersion(schoolData.getVersion());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(boolean error) {
                isSchoolDataFailed = true;
            }
        }).execute();
        // A one-time read: the board ads value is stored as JSON text in the preferences, and a
        // null value leaves any stored ads in place.
        FirebaseDatabase.getInstance().getReference("board_ads").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    UserPreferences.getInstance().setBoardAds(new Gson().toJson(dataSnapshot.getValue()));
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // The pending interval is booked when the screen closes, and the timer is cancelled so
        // polling stops once the screen is gone.
        if (selectedBoard != null && selectedClass != null && startTime != 0) {
            trackEvent();
        }
        if (timer != null) {
            timer.cancel();
        }
    }
}
