/*
 * Plays one listening lesson at a time with Android TextToSpeech and checks the user's answers to
 * its questions. The level's JSON asset, named by the "level" extra, is parsed into lessons. The
 * lesson index is restored from UserPreferences and saved again in onPause. Each lesson's dialogs
 * are spoken in sequence: every finished utterance starts the next one, driven by the shared
 * dialogIndex. Next wraps to the first lesson, Previous stops at the first one. Each switch resets
 * the dialog state and rebuilds the question adapter.
 */
package com.torberen.volt.volt.activities;

import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.agrawalsuneet.dotsloader.loaders.TashieLoader;
import com.google.gson.Gson;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.QuestionAnswerAdapter;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.model.EnglishListenLesson;
import com.torberen.volt.volt.model.EnglishListenLessonQuestion;
import com.torberen.volt.volt.model.EnglishListenLessonResponse;
import com.torberen.volt.volt.utility.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class EnglishListnenLessonDetailActivity extends BaseActivity{
    private ArrayList<EnglishListenLesson> lessons;
    private TextToSpeech textToSpeech;
    private String levelName;
    private QuestionAnswerAdapter questionAnswerAdapter;
    private RecyclerView questionRV;
    TashieLoader animDots;
    /**
     * The index of the next dialog to speak. The play button and onDone both read it and increase
     * it, and it is reset to 0 after the last dialog and whenever the lesson changes.
     */
    int dialogIndex=0;
    ArrayList<String> dialogs;

    private int currentIndex;
    private double starttime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_english_listening_lessons_detail);
        starttime = System.currentTimeMillis();
        levelName = getIntent().getStringExtra("level");
        // The saved index is kept per level file name, so each level resumes at its own lesson.
        currentIndex = UserPreferences.getInstance().getListeningPosition(levelName);
        questionRV = findViewById(R.id.questionRV);
        questionRV.setLayoutManager(new LinearLayoutManager(this));
        animDots = findViewById(R.id.animDots);
        initTextToSpeech();

        EnglishListenLessonResponse response = loadLevelData();
        if (response != null) {
            lessons = response.getLessons();
        }
        displayLesson();
    }

    private void initTextToSpeech() {
        // Engine setup runs in this asynchronous init callback, so the voice, rate and progress
        // listener are only applied if initialisation did not fail.
        textToSpeech = new TextToSpeech(this, status -> {
            if (status != TextToSpeech.ERROR) {
                Set<String> features = new HashSet<>();
                features.add("male");
                Voice v = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    v = new Voice("en-us-x-sfg#male_2-local", new Locale("en", "US"), 400, 200, true, features);
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (v != null) {
                        textToSpeech.setVoice(v);
                        // The slower rate is only applied together with the custom voice on API 21
                        // and above.
                        textToSpeech.setSpeechRate(0.8f);
                    }
                }
                textToSpeech.setLanguage(Locale.ENGLISH);
                // Plays the lesson's dialogs one after another
                textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        // onDone runs off the main thread. Each finished utterance starts the next
                        // dialog, and after the last one the loading dots are hidden and the play
                        // button is shown again. Both branches change views through runOnUiThread.
                        if(dialogIndex < dialogs.size()){
                            runOnUiThread(() -> {
                                animDots.setVisibility(View.VISIBLE);
                                findViewById(R.id.audioLL).setVisibility(View.GONE);
                                playAudio(dialogs.get(dialogIndex));
                                dialogIndex++;
                            });
                        }else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    animDots.setVisibility(View.GONE);
                                    findViewById(R.id.audioLL).setVisibility(View.VISIBLE);
                                    dialogIndex = 0;
                                }
                            });



                        }

                    }

                    @Override
                    public void onError(String utteranceId) {

                    }
                });
            }
        });

        // Each tap toggles the question list between shown and hidden.
        findViewById(R.id.view_question).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questionRV.setVisibility(questionRV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

    }


    /**
     * Runs once at start and again after every Next or Previous. It picks the current lesson's
     * dialogs and re-registers the click handlers. It also builds a new answer adapter, so answers
     * from the previous lesson are dropped.
     */
    private void displayLesson() {
        if (lessons != null)
            dialogs = lessons.get(currentIndex).getDialogs();
        if (title_top != null)
            title_top.setText("Lesson "+(currentIndex+1));
        findViewById(R.id.audio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the engine is speaking is ignored, so a running sequence is not
                // restarted in the middle.
                if (textToSpeech != null && !textToSpeech.isSpeaking()) {
                    animDots.setVisibility(View.VISIBLE);
                    findViewById(R.id.audioLL).setVisibility(View.GONE);
                    playAudio(dialogs.get(dialogIndex));
                    dialogIndex++;
                }
            }
        });
        questionAnswerAdapter = new QuestionAnswerAdapter(lessons.get(currentIndex).getQuestions(), this);
        questionRV.setAdapter(questionAnswerAdapter);
        findViewById(R.id.checkScore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scoring is only allowed once the adapter's answer map has one entry per
                // question.
                if(!(questionAnswerAdapter.answers.size() == lessons.get(currentIndex).getQuestions().size())){
                    Toast.makeText(getBaseContext(),"Please answer all questions", Toast.LENGTH_LONG).show();
                }else {
                    calculateScore();
                }
            }
        });

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentIndex++;
                // Moving past the last lesson wraps around to the first one.
                if(currentIndex >= lessons.size())
                    currentIndex = 0;
                clearLesson();
                stopTextToSpeech();
                displayLesson();
            }
        });

        findViewById(R.id.previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Previous does not wrap: at the first lesson it does nothing.
                if(currentIndex==0)
                    return;
                currentIndex--;
                clearLesson();
                stopTextToSpeech();
                displayLesson();
            }
        });
    }

    private void clearLesson() {

        animDots.setVisibility(View.GONE);
        findViewById(R.id.audioLL).setVisibility(View.VISIBLE);
        // Hides the question list, clears the score and restarts the dialogs so the next lesson
        // starts clean.
        dialogIndex = 0;
        findViewById(R.id.questionRV).setVisibility(View.GONE);
        TextView scoreTV = findViewById(R.id.score);
        scoreTV.setText("");
    }

    /**
     * Compares each question's answer with the adapter's entry at the same index, ignoring case. A
     * missing entry counts as wrong. For example, 3 matches out of 5 questions shows "Your score :
     * 3/5".
     */
    private void calculateScore() {
        int score=0;
        HashMap<Integer, String> answers = questionAnswerAdapter.answers;
        for(int i = 0; i< lessons.get(currentIndex).getQuestions().size();i++){
            EnglishListenLessonQuestion question = lessons.get(currentIndex).getQuestions().get(i);
            if(question.getAnswer().equalsIgnoreCase(answers.get(i)))
                score++;
        }
        TextView scoreTV = findViewById(R.id.score);
        scoreTV.setText("Your score : "+score+"/"+lessons.get(currentIndex).getQuestions().size());
    }

    public void stopTextToSpeech() {
        if (textToSpeech != null) {
            if (textToSpeech.isSpeaking()) {
                textToSpeech.stop();
            }
        }
    }

    public void playAudio(String dialog) {
        String audioMessage;
        audioMessage = dialog;
        // QUEUE_FLUSH drops anything still queued. The fixed string passed as the utterance id is
        // what makes the engine report onDone for each dialog and keeps the sequence going.
        textToSpeech.speak(audioMessage, TextToSpeech.QUEUE_FLUSH, null, TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED);
    }

    private EnglishListenLessonResponse loadLevelData() {
        String json = null;
        try {

            // The level name is used directly as the asset file name, for example "basic.json".
            InputStream is = getAssets().open(levelName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return (new Gson()).fromJson(json, EnglishListenLessonResponse.class);

    }

    @Override
    protected void onPause() {
        // Saved in onPause so the lesson position is kept even if the activity is never destroyed
        // normally.
        UserPreferences.getInstance().saveListeningPosition(levelName,currentIndex);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        stopTextToSpeech();
        if (textToSpeech != null) {
            // shutdown releases the TTS engine; the instance is not used after this.
            textToSpeech.shutdown();
        }
        Utils.saveSpokenEnglishData(starttime,this, EnglishSpeckingModuleActivity.ENGLISH_EVENT);
        super.onDestroy();
    }
}
