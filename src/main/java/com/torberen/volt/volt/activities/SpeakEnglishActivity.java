/*
 * Plays a conversation's statements aloud with the platform TextToSpeech engine and shows Listen,
 * Practice and Record tabs over a ViewPager whose adapter gets the same statement list. The engine
 * starts asynchronously, and only a successful init callback sets voice, rate, language and the
 * completion listener and turns on isFileDownloaded. Until then both playAudio overloads just show
 * a toast. Sequence playback chains statements through onDone using the shared index, while the
 * single-statement overload sets dntRepeat so onDone only forwards the utterance id. Selecting a
 * tab stops speech and resets index, and onDestroy shuts the engine down and saves the time spent
 * since onCreate.
 */
package com.torberen.volt.volt.activities;

import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.SpeakingEnglishViewPagerAdapter;
import com.torberen.volt.volt.model.Conversation;
import com.torberen.volt.volt.model.Statement;
import com.torberen.volt.volt.utility.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class SpeakEnglishActivity extends BaseActivity {

    private TextToSpeech textToSpeech;
    /**
     * Milliseconds at onCreate, handed to Utils.saveSpokenEnglishData in onDestroy.
     */
    private double starttime;
    /**
     * Read by playAudio and onDone for sequence playback, and can be replaced through
     * setConversations.
     */
    ArrayList<Statement> statements;
    private Conversation conversation;
    /**
     * Caller's callback: it receives the new index as a string in sequence mode, or the utterance
     * id in single mode.
     */
    public UtteranceProgressListener utteranceProgressListener;
    /**
     * Position of the statement sequence playback speaks next; tab selection resets it to 0 and
     * playAudio wraps it.
     */
    int index = 0;
    /**
     * Stays false unless the TextToSpeech init status is something other than ERROR, which blocks
     * both playAudio overloads.
     */
    public boolean isFileDownloaded;
    /**
     * Set true by the single-statement overload and false by sequence playback; onDone branches on
     * it.
     */
    boolean dntRepeat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_speaking);
        starttime = System.currentTimeMillis();
        // Expects a Conversation under "data"; conversation is dereferenced right after, so a
        // missing or different extra fails here.
        conversation = (Conversation) getIntent().getSerializableExtra("data");
        // Used only as a fallback title when the conversation's own title is empty.
        String titile =getIntent().getStringExtra("title");
        if (title_top != null) {
            if (TextUtils.isEmpty(conversation.getTitle())) {
                title_top.setText(titile);
            } else {
                title_top.setText(conversation.getTitle());
            }
        }
        statements = conversation.getStatements();
        // The callback runs after construction, so the engine must not be spoken to until
        // isFileDownloaded is set inside it.
        textToSpeech = new TextToSpeech(this, status -> {
            if (status != TextToSpeech.ERROR) {
                Set<String> voiceFeatures = new HashSet<>();
                voiceFeatures.add("male");
                Voice voice = null;
                // The Voice API needs Lollipop, so on older versions only the language is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    voice = new Voice("en-us-x-sfg#male_2-local", new Locale("en", "US"), 400, 200, true, voiceFeatures);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && voice != null) {
                    textToSpeech.setVoice(voice);
                    // A rate of 0.8 is slower than the normal 1.0, and it is applied only together
                    // with the voice.
                    textToSpeech.setSpeechRate(0.8f);
                }
                textToSpeech.setLanguage(Locale.ENGLISH);
                textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        // In sequence mode, advance to the next statement and report the new index
                        if (!dntRepeat) {
                            // Sequence playback stops once index reaches statements.size(); the
                            // listener is still told the final index, which is one past the last
                            // statement, and the next playAudio starts again from the first.
                            index++;
                            if (index < statements.size())
                                playAudio();
                            if (utteranceProgressListener != null)
                                utteranceProgressListener.onDone(String.valueOf(index));
                        } else {
                            // Both speak calls pass the same fixed utterance id, so this id does
                            // not tell utterances apart.
                            if (utteranceProgressListener != null)
                                utteranceProgressListener.onDone(utteranceId);
                        }
                    }

                    @Override
                    public void onError(String utteranceId) {
                    }
                });

                // Set last, so playback can only start once the listener is installed.
                isFileDownloaded = true;
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText("Listen"));
        tabLayout.addTab(tabLayout.newTab().setText("Practice"));
        tabLayout.addTab(tabLayout.newTab().setText("Record"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The tab count, three here, sets how many pages the adapter serves.
        SpeakingEnglishViewPagerAdapter adapter = new SpeakingEnglishViewPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), statements);
        viewPager.setAdapter(adapter);
        // Swiping the pager selects the matching tab, and the tab listener below moves the pager
        // on a tap, so both stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // Speech from the previous page is cut off, and the next sequence restarts at the
                // first statement.
                stopTextToSpeech();
                index = 0;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    public void stopTextToSpeech() {
        if (textToSpeech != null && textToSpeech.isSpeaking()) {
            textToSpeech.stop();
        }
    }

    /**
     * Speaks statements[index], starting again from the first statement once index is past the end.
     */
    public void playAudio() {
        if (isFileDownloaded) {
            dntRepeat = false;
            if (index >= statements.size())
                index = 0;
            // QUEUE_FLUSH drops whatever is speaking or queued, so a new call replaces any current
            // utterance.
            textToSpeech.speak(statements.get(index).getStatement(), TextToSpeech.QUEUE_FLUSH, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
        } else {
            Toast.makeText(this, "Please wait, we are downloading data", Toast.LENGTH_LONG).show();
        }
    }

    public void playAudio(String statement, UtteranceProgressListener onLoadProgress) {
        // Stored even when the engine isn't ready, so later sequence playback also reports to this
        // listener.
        utteranceProgressListener = onLoadProgress;
        if (isFileDownloaded) {
            dntRepeat = true;
            textToSpeech.speak(statement, TextToSpeech.QUEUE_FLUSH, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
        } else {
            Toast.makeText(this, "Please wait, we are downloading data", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Changes only the list used for playback, not the one already given to the pager adapter.
     */
    public void setConversations(ArrayList<Statement> statements) {
        this.statements = statements;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Speech is stopped before shutdown releases the engine.
        stopTextToSpeech();
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        Utils.saveSpokenEnglishData(starttime, this, EnglishSpeckingModuleActivity.ENGLISH_EVENT);
        super.onDestroy();


    }

    /**
     * playAudio(String, listener) overwrites this same field.
     */
    public void setUtteranceProgressListener(UtteranceProgressListener utteranceProgressListener) {
        this.utteranceProgressListener = utteranceProgressListener;
    }

}
