/*
 * Shows one word card: image, word with pronunciation, meaning, memory key, synonyms, antonyms,
 * bulleted usage and an audio button. onCreate takes the data either from a "wordData" JSON extra,
 * parsed by getWordData, or from a "word" name looked up through getWordFromDatabase, which also
 * swaps the bottom bar for a back button. Both paths fill the same views and attach an audio
 * listener gated by isCompleted, which PlayAudioAsynctask's callbacks reset. Text passes through
 * removeSinglequotes, addBullets and utfEightToWeb before display.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.asyncTask.PlayAudioAsynctask;
import com.torberen.volt.volt.callbacks.MediaPlayerListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.WordModel;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class WordOfTheDayActivity extends AppCompatActivity {

    private SimpleDraweeView draweeView;
    private TextView mWord;
    private TextView mTitle;
    private TextView mTitleView;
    private TextView mMeaning, tv_memory_key, tv_synonyms, tv_antonyms, tv_usage;
    private ImageView audio;
    private String audioUrl;
    /**
     * True while no audio is playing; a tap clears it and the playback callbacks restore it, so
     * taps cannot start overlapping playback.
     */
    private boolean isCompleted = true;
    private LinearLayout ll_bottom, back_button;
    private String pronunciation;
    RelativeLayout tutLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_of_the_day);
        // Without extras the views are never initialised and the layout stays blank.
        if (getIntent().getExtras() != null) {
            initViews();
            // When both extras are present, "wordData" wins.
            if (getIntent().getExtras().getString("wordData") != null && getIntent().getExtras().getString("wordData").length() > 0)
                getWordData();
            else if (getIntent().getExtras().getString("word") != null && getIntent().getExtras().getString("word").length() > 0) {
                getWordFromDatabase();
                ll_bottom.setVisibility(View.GONE);
                back_button.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getWordFromDatabase() {
        WordModel word = VoltDatabase.getInstance(getApplicationContext()).getWordDao().getWordByWordname(getIntent().getExtras().getString("word"));
        // A missing row or an empty word name falls through to the "No word found" toast and
        // closes the screen.
        if (word != null && word.getWord().length() > 0) {
            if (Utils.isNetworkAvailable(this)) {
                // The image path is relative to the API host and is requested only when online.
                Uri imageUri = Uri.parse(Constants.host("https://api.wordapp.example") + word.getImage());
                draweeView.setImageURI(imageUri);
            }
            pronunciation = word.getPronunciation();
            // Non-ASCII pronunciation symbols become numeric entities so Html.fromHtml keeps them;
            // for example, ə becomes "&#601;".
            mWord.setText(Html.fromHtml(utfEightToWeb(word.getWord()+"("+pronunciation+")")));
            mMeaning.setText("" + removeSinglequotes(word.getMeaning()));
            tv_memory_key.setText("" + removeSinglequotes(word.getMemoryKey()));
            tv_antonyms.setText("" + removeSinglequotes(word.getAntonyms()));
            tv_synonyms.setText("" + removeSinglequotes(word.getSynonyms()));
            // Each newline in the usage text starts a new bullet.
            tv_usage.setText("" + addBullets(removeSinglequotes(word.getUsages())));
            mTitle.setText("" + word.getWord());
            audioUrl = word.getAudio();
            audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until the previous playback reports completion or an error.
                    if (isCompleted) {
                        if (Utils.isNetworkAvailable(WordOfTheDayActivity.this)) {
                            if (audioUrl != null && audioUrl.length() > 0) {
                                playAudio(Constants.host("https://api.wordapp.example") + audioUrl);
                            }
                            isCompleted = false;
                        } else {
                            Toast.makeText(WordOfTheDayActivity.this, "Please check your network connection...", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            // Returning here skips the not-found handling below.
            return;
        }
        Toast.makeText(this, "No word found ", Toast.LENGTH_SHORT).show();
        finish();
    }

    private void getWordData() {
        String data = getIntent().getExtras().getString("wordData");

        try {
            // The "en" field holds a second JSON document as a string, which is parsed again; a
            // missing "en" gives an empty string, the parse throws, and the views stay empty.
            JSONObject jsonObject = new JSONObject(data);
            String eng = jsonObject.optString("en");
            JSONObject object = new JSONObject(eng);
            if (Utils.isNetworkAvailable(this)) {
                Uri imageUri = Uri.parse(Constants.host("https://api.wordapp.example") + object.optString("image"));
                draweeView.setImageURI(imageUri);
            }
            pronunciation = object.optString("pronunciation");
            mWord.setText(Html.fromHtml(utfEightToWeb(object.optString("word")+"("+pronunciation+")")));
            mMeaning.setText("" + removeSinglequotes(object.optString("meaning")));
            tv_memory_key.setText("" + removeSinglequotes(object.optString("memoryKey")));
            tv_antonyms.setText("" + removeSinglequotes(object.optString("antonyms")));
            tv_synonyms.setText("" + removeSinglequotes(object.optString("synonyms")));
            tv_usage.setText("" + addBullets(removeSinglequotes(object.optString("usage"))));
            mTitle.setText("" + object.optString("word"));
            audioUrl = object.optString("audio");
            audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isCompleted) {


                        if (Utils.isNetworkAvailable(WordOfTheDayActivity.this)) {
                            if (audioUrl != null && audioUrl.length() > 0) {
                                playAudio(Constants.host("https://api.wordapp.example") + audioUrl);
                            }
                            isCompleted = false;
                        } else {
                            Toast.makeText(WordOfTheDayActivity.this, "Please check your network connection...", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private void initViews() {
        draweeView = (SimpleDraweeView) findViewById(R.id.imageL);
        mWord = (TextView) findViewById(R.id.title);
        mMeaning = (TextView) findViewById(R.id.meaning_text);
        tv_memory_key = (TextView) findViewById(R.id.memory_key_text);
        tv_synonyms = (TextView) findViewById(R.id.synonyms_text);
        tv_antonyms = (TextView) findViewById(R.id.antonyms_text);
        tv_usage = (TextView) findViewById(R.id.usage_text);
        mTitle = (TextView) findViewById(R.id.title_top);
        audio = (ImageView) findViewById(R.id.audio);
        tutLayout = (RelativeLayout) findViewById(R.id.tutrial_overlay);
        ll_bottom = (LinearLayout) findViewById(R.id.bottom_word);
        back_button = (LinearLayout) findViewById(R.id.bottom_back_ll);
        // The tutorial overlay appears on the first visit only, because the flag is saved right
        // away; a tap on it hides it.
        if (!UserPreferences.getInstance().isTutorial_Word_of_the_activity()) {

            tutLayout.setVisibility(View.VISIBLE);
            UserPreferences.getInstance().setTutorial_Word_of_the_activity(true);
        }
        tutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tutLayout.setVisibility(View.GONE);

            }
        });

        TextView btnDismiss = (TextView) findViewById(R.id.dismiss_app_button);
        TextView btnLaunchApp = (TextView) findViewById(R.id.launch_app_button);
        // This back button is visible only on the database path, where the bottom bar is hidden.
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        btnLaunchApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts the app from its splash screen and closes this card.
                startActivity(new Intent(WordOfTheDayActivity.this, SplashScreen.class));
                finish();
            }
        });
    }


    /**
     * Runs the player task for the given URL; both the completion and error callbacks copy the
     * reported flag into isCompleted, which re-enables the button.
     */
    private void playAudio(String audioUrl) {
        PlayAudioAsynctask playAudioAsynctask = new PlayAudioAsynctask(this, audioUrl, new MediaPlayerListener() {
            @Override
            public void onComplete(boolean isCompleted) {
                WordOfTheDayActivity.this.isCompleted = isCompleted;
            }

            @Override
            public void onError(boolean isCompleted) {
                WordOfTheDayActivity.this.isCompleted = isCompleted;
            }
        });
        playAudioAsynctask.execute();
    }

    public String removeSinglequotes(String text) {
        // Collapses doubled quotes, so "don''t" becomes "don't".
        return text.replace("''", "'");
    }

    public String addBullets(String text) {
        // Adds a leading bullet and one after every newline, so "a\nb" becomes "• a\n• b".
        String output = "" + '\u2022'+" ";
        return output + text.replaceAll("\\n", "\n" + '\u2022'+" ");
    }

    // Replaces non-ASCII characters with HTML numeric entities
    private String utfEightToWeb(String input) {
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < input.length(); n++) {
            char chr = input.charAt(n);
            if (chr <= 127) {
                sb.append(input.charAt(n));
            } else {
                // Each char is encoded on its own, so a character outside the BMP becomes two
                // surrogate entities; e.g. é becomes "&#233;".
                sb.append(String.format("&#%d;", (int) chr));
            }
        }
        return sb.toString();
    }
}
