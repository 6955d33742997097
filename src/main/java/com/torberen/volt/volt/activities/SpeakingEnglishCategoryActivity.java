/*
 * Shows conversation-practice categories read from JSON asset files. onCreate starts
 * LoadAllConversations, which shows a progress popup and parses every file under the "practice"
 * asset folder with Gson on a background thread. It merges their practices into one list, then
 * binds that list to the RecyclerView on the UI thread. Tapping a practice with exactly one
 * conversation opens SpeakEnglishActivity directly. Otherwise a dialog of conversation titles lets
 * the user choose, and the category goes as "title" and the chosen conversation as "data".
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.PracticeListAdapter;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.Practice;
import com.torberen.volt.volt.model.PracticeResponse;
import com.torberen.volt.volt.views.CustomAdapterView;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class SpeakingEnglishCategoryActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private ArrayList<Practice> practices;
    private PracticeResponse practiceResponse;
    private PracticeListAdapter practiceListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_speaking_category);
        if (title_top != null)
            title_top.setText("Conversation Practice");
        recyclerView = (RecyclerView) findViewById(R.id.englishSpeckingCategories);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        new LoadAllConversations().execute();
    }

    /**
     * Rebuilds practices from scratch, appending each file's practices in the order the asset
     * listing returns them. If listing throws, the exception is printed and the list keeps
     * whatever was added.
     */
    private void listAssetFiles(String path) {
        practices = new ArrayList<>();
        try {
            String[] list = getAssets().list(path);
            // An empty folder leaves practices empty, so onPostExecute sets no adapter.
            if (list.length > 0) {
                for (String file : list) {
                    practiceResponse = loadJSONFromAsset(path + "/" + file);
                    practices.addAll(practiceResponse.getPractices());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole asset into one buffer sized by available(), decodes it as UTF-8 and returns
     * null if reading fails.
     */
    public PracticeResponse loadJSONFromAsset(String fileName) {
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
        // Gson maps the JSON fields onto PracticeResponse.
        return new Gson().fromJson(json, PracticeResponse.class);
    }


    /**
     * doInBackground fills the activity's practices field, which onPostExecute then reads on the
     * UI thread.
     */
    class LoadAllConversations extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // The popup shown here is dismissed in onPostExecute, after the background load.
            ShowPopup.getInstance().showProgressBar(SpeakingEnglishCategoryActivity.this);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            listAssetFiles("practice");
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            // The code in this method runs on the UI thread, so it is safe to modify Views!
            super.onPostExecute(result);
            ShowPopup.getInstance().dismissProgressDialog();
            // A null or empty list leaves the RecyclerView without an adapter, so nothing is
            // listed.
            if (practices != null && !practices.isEmpty()) {
                practiceListAdapter = new PracticeListAdapter(practices, SpeakingEnglishCategoryActivity.this);
                practiceListAdapter.setOnItemClickListener(new CustomAdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(CustomAdapterView<?> parent, View view, int position, long id) {
                        Practice practice = practiceListAdapter.getPractice(position);
                        Intent intent;
                        // Exactly one conversation skips the chooser dialog.
                        if (practice.getConversations() != null && practice.getConversations().size() == 1) {
                            intent = new Intent(SpeakingEnglishCategoryActivity.this, SpeakEnglishActivity.class);
                            intent.putExtra("title", practice.getCategory());
                            intent.putExtra("data", (Serializable) practice.getConversations().get(0));
                        } else {
                            // Otherwise the user picks one of the practice's conversations.
                            if (practice.getConversations() == null)
                                return;
                            // Titles keep the conversation order, so the dialog's which index
                            // picks the matching conversation.
                            String[] titles = new String[practice.getConversations().size()];
                            for (int c = 0; c < titles.length; c++)
                                titles[c] = practice.getConversations().get(c).getTitle();
                            new AlertDialog.Builder(SpeakingEnglishCategoryActivity.this).setItems(titles, (dialog, which) ->
                                    startActivity(new Intent(SpeakingEnglishCategoryActivity.this, SpeakEnglishActivity.class)
                                            .putExtra("title", practice.getCategory()).putExtra("data", practice.getConversations().get(which)))).show();
                            return;
                        }
                        // Reached only from the single-conversation branch, since the dialog
                        // branch returns early.
                        startActivity(intent);
                    }
                });
                recyclerView.setAdapter(practiceListAdapter);
            }
        }
    }
}
