/*
 * Shows a list of English sentences. They come either from the lesson passed in the intent or,
 * when "isFromBookmark" is true, from every sentence stored in the database. Each row can be
 * spoken through TextToSpeech or toggled as a bookmark. Toggling changes both the database's
 * sentence table and the adapter's bookmark set, then redraws that row. onDestroy stops and
 * releases speech and records the time since creation.
 */
package com.torberen.volt.volt.activities;

import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.StatementListAdapter;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.Lesson;
import com.torberen.volt.volt.model.Sentence;
import com.torberen.volt.volt.utility.Utils;
import com.torberen.volt.volt.views.CustomAdapterView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class LessonDetailActivity extends BaseActivity {
    private ArrayList<Sentence> sentences;
    private StatementListAdapter statementListAdapter;
    private Lesson lesson;
    /**
     * Read once in onCreate; it picks the data source and title and is passed to the adapter.
     */
    private boolean isFromBookmark;
    /**
     * Creation time in milliseconds, handed to Utils.saveSpokenEnglishData in onDestroy.
     */
    private double starttime;
    private TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_lesson_detail);
        starttime = System.currentTimeMillis();
        RecyclerView recyclerView;
        isFromBookmark = getIntent().getBooleanExtra("isFromBookmark", false);
        if (isFromBookmark) {
            if (title_top != null) {
                title_top.setText("Bookmark");
            }
            // Bookmark mode lists every stored sentence; the cast needs the DAO's list to be an
            // ArrayList at runtime.
            sentences = (ArrayList<Sentence>) VoltDatabase.getInstance(LessonDetailActivity.this).getSentenceDao().getSentenceList();
        } else {
            // Lesson mode needs a Serializable Lesson under "data"; its statements become the
            // rows.
            lesson = (Lesson) getIntent().getSerializableExtra("data");
            if (title_top != null) {
                title_top.setText(lesson.getTitle());
            }
            sentences = lesson.getStatements();
        }
        // The init callback runs after construction, so reading the textToSpeech field inside it
        // sees the created engine.
        textToSpeech = new TextToSpeech(this, status -> {
            if (status != TextToSpeech.ERROR) {
                Set<String> features = new HashSet<>();
                features.add("male");//here you can give male if you want to select male voice.
                Voice v = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    v = new Voice("en-us-x-sfg#male_2-local", new Locale("en", "US"), 400, 200, true, features);
                }
                // Before Lollipop no voice exists, so only the English language is applied.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (v != null) {
                        textToSpeech.setVoice(v);
                        textToSpeech.setSpeechRate(0.8f);
                    }
                }
                textToSpeech.setLanguage(Locale.ENGLISH);
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.statementList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        statementListAdapter = new StatementListAdapter(sentences, this, isFromBookmark);
        recyclerView.setAdapter(statementListAdapter);
        statementListAdapter.setOnItemClickListener(new CustomAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(CustomAdapterView<?> parent, View view, int position, long id) {
                final Sentence sentence = statementListAdapter.getSentence(position);
                switch (view.getId()) {
                    case R.id.audio: {
                        playAudio(sentence.getEnglish());
                        break;
                    }
                    case R.id.bookmarkButton: {
                        // Bookmarks are matched by English text, so the database delete and the
                        // adapter's set both use getEnglish as the key.
                        if (statementListAdapter.isBookmark(sentence.getEnglish())) {
                            VoltDatabase.getInstance(LessonDetailActivity.this).getSentenceDao().delete(sentence.getEnglish());
                            statementListAdapter.deleteSentence(sentence.getEnglish());
                        } else {
                            VoltDatabase.getInstance(LessonDetailActivity.this).getSentenceDao().insertSentence(sentence);
                            statementListAdapter.addSentence(sentence.getEnglish());
                        }
                        // Redraws only the tapped row so its bookmark state reflects the toggle.
                        statementListAdapter.notifyItemChanged(position);
                        break;
                    }
                }
            }
        });
    }

    public void stopTextToSpeech() {
        if (textToSpeech != null && textToSpeech.isSpeaking()) {
            textToSpeech.stop();
        }
    }

    public void playAudio(String statement) {
        // Stops any current utterance before the new one is flushed in.
        stopTextToSpeech();
        textToSpeech.speak(statement, TextToSpeech.QUEUE_FLUSH, null, TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED);
    }

    @Override
    protected void onDestroy() {
        stopTextToSpeech();
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        // Speech is released first; the elapsed time since starttime is then saved before the base
        // class finishes.
        Utils.saveSpokenEnglishData(starttime, LessonDetailActivity.this, EnglishSpeckingModuleActivity.ENGLISH_EVENT);
        super.onDestroy();
    }
}
