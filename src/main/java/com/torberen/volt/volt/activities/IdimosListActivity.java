/*
 * Shows the idioms for one category, named by the launching intent's "data" extra. onCreate opens
 * a progress popup and starts a background download of a JSON file named after that category. When
 * the download succeeds, a DataProcessor task reads a file of that name from the "Volt" folder on
 * external storage and parses it with Gson. It then hands the idioms to displayList on the main
 * thread, which builds the adapter and closes the popup. Row taps either speak the idiom's title
 * through one shared TextToSpeech engine or open IdimosDetailActivity. onDestroy releases speech
 * and records the time since creation.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.IdimosListAdapter;
import com.torberen.volt.volt.asyncTask.DownloadSchoolDataFile;
import com.torberen.volt.volt.callbacks.MediaPlayerListener;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.Idimos;
import com.torberen.volt.volt.model.IdimosList;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class IdimosListActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private IdimosListAdapter idimosListAdapter;
    /**
     * Category name from the intent; it forms the title, the download path and the local
     * "<name>.json" file that parseAndData reads.
     */
    private String fileName;
    private ArrayList<Idimos> idimos;
    /**
     * Creation time in milliseconds, passed to Utils.saveSpokenEnglishData in onDestroy so the
     * visit time can be measured.
     */
    private double starttime;
    private TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_idioms_list);
        starttime = System.currentTimeMillis();
        fileName = getIntent().getStringExtra("data");
        if (title_top != null) {
            title_top.setText(fileName.toUpperCase() + " Idioms");
        }
        recyclerView = (RecyclerView) findViewById(R.id.idiomsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The download runs in the background, so the speech engine below is usually still
        // initialising when the list first appears.
        downloadData();
        // The init callback arrives after the constructor returns, so the lambda can read the
        // textToSpeech field it is assigned to.
        textToSpeech = new TextToSpeech(this, status -> {
            if (status != TextToSpeech.ERROR) {
                Set<String> features = new HashSet<>();
                features.add("male");//here you can give male if you want to select male voice.
                Voice v = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    v = new Voice("en-us-x-sfg#male_2-local", new Locale("en", "US"), 400, 200, true, features);
                }
                // Below Lollipop v stays null, so only the language is set and the default voice
                // and rate are kept.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (v != null) {
                        textToSpeech.setVoice(v);
                        textToSpeech.setSpeechRate(0.8f);
                    }
                }
                textToSpeech.setLanguage(Locale.ENGLISH);
            }
        });
    }

    public void stopTextToSpeech() {
        if (textToSpeech != null && textToSpeech.isSpeaking()) {
            textToSpeech.stop();
        }
    }

    /**
     * QUEUE_FLUSH drops any pending utterance, so a second tap replaces the first rather than
     * queueing behind it.
     */
    public void playAudio(String statement) {
        textToSpeech.speak(statement, TextToSpeech.QUEUE_FLUSH, null, TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED);
    }

    private void downloadData() {
        ShowPopup.getInstance().showProgressBar(IdimosListActivity.this);
        // The listener decides the next step: success starts parsing, failure only closes the
        // popup and leaves the list empty.
        new DownloadSchoolDataFile(Constants.host("https://firebasestorage.googleapis.com") + "/v0/b/volt-app-1285.appspot.com/o/idimos%2F" + fileName + ".json?alt=media", fileName + ".json", new MediaPlayerListener() {
            @Override
            public void onComplete(boolean isCompleted) {
                // Parsing runs only on success; an error closes the progress popup in onError.
                new DataProcessor().execute();
            }

            @Override
            public void onError(boolean isSuccess) {
                ShowPopup.getInstance().dismissProgressDialog();
            }
        }).execute();
    }

    /**
     * Runs on the main thread from onPostExecute; the list may be null when the file was missing,
     * empty or failed to parse.
     */
    private void displayList(ArrayList<Idimos> idimos) {
        this.idimos = idimos;
        idimosListAdapter = new IdimosListAdapter(idimos, this);
        // The tapped child view's id chooses the action; taps on any other view do nothing.
        idimosListAdapter.setOnItemClickListener((parent, view, position, id) -> {
            Idimos idiom = idimosListAdapter.getIdimos(position);
            switch (view.getId()) {
                case R.id.audio: {
                    playAudio(idiom.getTitle());
                    break;
                }
                case R.id.more: {
                    Intent idimosDetailIntent = new Intent(IdimosListActivity.this, IdimosDetailActivity.class);
                    // Passes the whole Idimos object to the detail screen as an extra.
                    idimosDetailIntent.putExtra("data", idiom);
                    startActivity(idimosDetailIntent);
                    break;
                }
            }
        });
        recyclerView.setAdapter(idimosListAdapter);
        // The progress popup opened in downloadData is closed here, or in its onError.
        ShowPopup.getInstance().dismissProgressDialog();
    }

    /**
     * Runs off the main thread; returns null when the file does not exist, reading fails or the
     * text is empty.
     */
    private ArrayList<Idimos> parseAndData() {
        String text = null;
        try {
            File sdCard = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "Volt" + "/");
            File file = new File(sdCard, fileName + ".json");
            if (!file.exists())
                return null;
            else {
                InputStream is = new FileInputStream(file);
                // available() sets the buffer size, so the whole file is expected to arrive in the
                // single read below.
                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                text = new String(buffer, "UTF-8");
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // A failed read leaves text null, so this check skips parsing and falls through to return
        // null.
        if (!TextUtils.isEmpty(text)) {
            IdimosList idiomsList = new Gson().fromJson(text, IdimosList.class);
            if (idiomsList != null) {
                return idiomsList.getIdioms();
            }
        }
        return null;

    }

    @Override
    protected void onDestroy() {
        stopTextToSpeech();
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        // Speech is stopped and shut down before the visit time is saved and the base class is
        // destroyed.
        Utils.saveSpokenEnglishData(starttime, IdimosListActivity.this, EnglishSpeckingModuleActivity.ENGLISH_EVENT);
        super.onDestroy();
    }

    /**
     * Moves file reading and JSON parsing off the UI thread; onPostExecute hands the result to
     * displayList on the UI thread.
     */
    class DataProcessor extends AsyncTask<Void, Void, ArrayList<Idimos>> {

        @Override
        protected ArrayList<Idimos> doInBackground(Void... lessons) {
            return parseAndData();
        }

        @Override
        protected void onPostExecute(ArrayList<Idimos> idioms) {
            super.onPostExecute(idioms);
            displayList(idioms);
        }
    }
}
