/*
 * Lists the bundled daily-use English lessons and opens the one the user taps in
 * LessonDetailActivity. The lesson JSON files are read from the "lessons" asset folder on a
 * background AsyncTask while a progress popup is shown. When the task finishes, the list adapter
 * is attached on the main thread.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.LessonListAdapter;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.Lesson;
import com.torberen.volt.volt.views.CustomAdapterView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class EnglishLessonsActivity extends BaseActivity {
    private ArrayList<Lesson> lessons;
    private RecyclerView recyclerView;
    private LessonListAdapter lessonListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_english_lessons);
        if (title_top != null)
            title_top.setText("Daily use English sentences");
        // onPostExecute runs on the main thread only after onCreate returns, so recyclerView is
        // already set up when the adapter is attached.
        new LoadAllLessons().execute();
        recyclerView = findViewById(R.id.lessonsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Uses the listing only for the number of entries, then loads files by their numbered names.
     * For example, three entries load lesson1.json, lesson2.json and lesson3.json in that order. A
     * file that fails to parse adds null. An IOException from the listing is swallowed and leaves
     * the list empty.
     */
    private void listAssetFiles(String path) {
        lessons = new ArrayList<>();
        try {
            String[] list;
            list = getAssets().list(path);
            for (int i = 0; i < list.length; i++) {
                String filePath = path+"/lesson"+(i+1)+".json";
                lessons.add(loadJSONFromAsset(filePath));
            }

        } catch (IOException e) {
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread, and doInBackground fills the lessons
     * field off it.
     */
    class LoadAllLessons extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            ShowPopup.getInstance().showProgressBar(EnglishLessonsActivity.this);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            listAssetFiles("lessons");
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            ShowPopup.getInstance().dismissProgressDialog();
            // The adapter is only created when at least one lesson was loaded; otherwise the list
            // stays empty once the popup is dismissed.
            if (lessons != null && !lessons.isEmpty()) {
                lessonListAdapter = new LessonListAdapter(lessons, EnglishLessonsActivity.this);
                lessonListAdapter.setOnItemClickListener(new CustomAdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(CustomAdapterView<?> adapterView, View view, int i, long l) {
                        Lesson lesson = lessonListAdapter.getLesson(i);
                        Intent intent = new Intent(EnglishLessonsActivity.this, LessonDetailActivity.class);
                        // The whole Lesson object is passed under the "data" key for the detail
                        // screen.
                        intent.putExtra("data", lesson);
                        startActivity(intent);
                    }
                });
                recyclerView.setAdapter(lessonListAdapter);
            }
        }
    }

    public Lesson loadJSONFromAsset(String fileName) {
        String json = null;
        try {

            InputStream is = getAssets().open(fileName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return (new Gson()).fromJson(json, Lesson.class);
    }


}
