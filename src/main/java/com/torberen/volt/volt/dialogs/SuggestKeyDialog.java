/*
 * Screen, built on BaseActivity, where a user suggests a memory key for a word. A "word" extra,
 * such as the one DictionaryMeaningDialog sends, prefills the word field. The search button asks
 * the server for the word's meaning (REQUEST1); a returned meaning replaces the manual meaning
 * field with a read-only text. Submit validates word, meaning and key, then posts them with the
 * username to the suggestion endpoint (REQUEST2). onSuccess with a request code tells the two
 * replies apart, and a "yes" to the submission swaps the form for a thank-you panel.
 */
package com.torberen.volt.volt.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.activities.BaseActivity;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class SuggestKeyDialog extends BaseActivity implements ServerResponseListener {
    private LinearLayout lower_ll, upper_ll, meaning_ll;
    private TextView submit_btn, server_meaning, after_submit_text;
    private EditText suggestion_key, word, word_meaning;
    private ImageView search_btn;
    /**
     * Defaults to "", so a launch without extras leaves the word field empty. A bundle without
     * "word" sets it to null, which the check in initializeViews handles.
     */
    private String mWord = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initAddlayout and title_top are inherited from BaseActivity, and the title is set only
        // when title_top exists.
        initAddlayout(R.layout.suggest_key_dialog);

        if (getIntent().getExtras() != null) {
            mWord = getIntent().getExtras().getString("word");
        }
        initializeViews();

        if (title_top != null)
            title_top.setText("Suggest A Memory Key");
    }

    private void initializeViews() {
        server_meaning = (TextView) findViewById(R.id.server_meaning);
        after_submit_text = (TextView) findViewById(R.id.after_submit_text);
        meaning_ll = (LinearLayout) findViewById(R.id.meaning_ll);
        upper_ll = (LinearLayout) findViewById(R.id.upper_ll);
        lower_ll = (LinearLayout) findViewById(R.id.lower_ll);

        word = (EditText) findViewById(R.id.original_word);
        word_meaning = (EditText) findViewById(R.id.word_meaning);
        search_btn = (ImageView) findViewById(R.id.search_button);
        suggestion_key = (EditText) findViewById(R.id.suggestion_text);
        submit_btn = (TextView) findViewById(R.id.submit_btn);

        search_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                JSONObject object = new JSONObject();

                try {
                    // A blank word shows a toast and sends no request; otherwise the trimmed word
                    // goes out as "word_name".
                    if (word.getText().toString().trim().length() > 0) {
                        object.put("word_name", word.getText().toString().trim());
                        getWordMeaning(object);
                    } else {
                        Utils.showCustomToast(SuggestKeyDialog.this, "Please enter your word");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        if (mWord != null && mWord.trim().length() > 0) {
            word.setText("" + mWord);
        }
        submit_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (validate()) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("username", UserPreferences.getInstance().getuserName());
                        object.put("word", word.getText().toString().trim());

                        // A typed meaning takes priority over the server's. server_meaning is used
                        // only when the typed field is blank, and validate has already ensured
                        // that one of them is non-empty.
                        if (word_meaning.getText().toString().trim().length() > 0) {
                            object.put("meaning", word_meaning.getText().toString().trim());
                        } else {
                            object.put("meaning", server_meaning.getText().toString().trim());
                        }
                        object.put("is_new_app", true);
                        object.put("memory_text", suggestion_key.getText().toString().trim());
                        ShowPopup.getInstance().showProgressBar(SuggestKeyDialog.this);
                        hitServer(object);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void getWordMeaning(JSONObject object) {
        if (Utils.isNetworkAvailable(SuggestKeyDialog.this)) {

            // REQUEST1 tags this reply so the two-argument onSuccess can tell it apart from a
            // submission.
            new VolleyRequest(SuggestKeyDialog.this, Constants.GET_NEW_WORD_MEANING, object.toString(), Constants.REQUEST1,
                    this).executeToServer();

        } else {
            Utils.showCustomToast(SuggestKeyDialog.this, "Please check your network connectivity...");
        }
    }

    private void hitServer(JSONObject object) {
        if (Utils.isNetworkAvailable(SuggestKeyDialog.this)) {
            new VolleyRequest(SuggestKeyDialog.this, Constants.SUGGESTION_KEY_URL, object.toString(), Constants.REQUEST2,
                    this).executeToServer();
        } else {
            // the progress bar was shown by the caller before the network check
            ShowPopup.getInstance().dismissProgressDialog();
            Utils.showCustomToast(SuggestKeyDialog.this, "Please check your network connectivity...");
        }
    }

    private boolean validate() {
        // The word must have at least three characters after trimming: "cat" (3) passes, "ox" (2)
        // fails. Then a meaning is required, either typed or server-filled, and then a non-blank
        // key. Only the first failing check is toasted.
        if (word.getText().toString().trim().length() > 2) {
            // server_meaning is not trimmed here. It holds either the server's meaning or "",
            // because the REQUEST1 handler clears it when no meaning was found.
            if (word_meaning.getText().toString().trim().length() > 0 || server_meaning.getText().toString().length() > 0) {
                if (suggestion_key.getText().toString().trim().length() > 0) {
                    return true;
                } else {
                    Utils.showCustomToast(SuggestKeyDialog.this, "Please enter key");
                    return false;
                }
            } else {
                Utils.showCustomToast(SuggestKeyDialog.this, "Please enter word meaning");
                return false;
            }
        } else {
            Utils.showCustomToast(SuggestKeyDialog.this, "word length should be greater than 3");
            return false;
        }
    }

    @Override
    public void onSuccess(JSONObject object) {
        ShowPopup.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSuccess(JSONObject object, int requestCode) {
        if (requestCode == Constants.REQUEST1) {
            ShowPopup.getInstance().dismissProgressDialog();
            System.out.println("response: " + object.toString());
            String rsponse = object.optString("response");
            if (rsponse != null && rsponse.equals("yes")) {
                try {
                    // When a meaning comes back, the typed-meaning row is hidden and the server
                    // text is shown. When none comes back, the row returns and server_meaning is
                    // cleared, so validate no longer counts a meaning from an earlier search.
                    if (object.optString("meaning").length() > 0) {
                        server_meaning.setVisibility(View.VISIBLE);
                        meaning_ll.setVisibility(View.GONE);
                        server_meaning.setText(object.optString("meaning"));
                    } else {
                        Utils.showCustomToast(SuggestKeyDialog.this, "Meaning not available");
                        meaning_ll.setVisibility(View.VISIBLE);
                        server_meaning.setVisibility(View.GONE);
                        server_meaning.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // optString gives "" when "msg" is absent, so the toast can be empty.
                Utils.showCustomToast(SuggestKeyDialog.this, object.optString("msg"));
            }
        } else if (requestCode == Constants.REQUEST2) {
            ShowPopup.getInstance().dismissProgressDialog();
            System.out.println("response: " + object.toString());
            String rsponse = object.optString("response");
            if (rsponse != null && rsponse.equals("yes")) {
                upper_ll.setVisibility(View.GONE);
                lower_ll.setVisibility(View.VISIBLE);
                after_submit_text.setText("\"Thank you for finding time to submit a memory key. Our Expert Team will review it\"");
            } else {
                // Any reply other than "yes" keeps the form filled in so the user can submit
                // again.
                Utils.showCustomToast(SuggestKeyDialog.this, "Please try again");
            }
        }

    }

    @Override
    public void onError(String object) {
        // Used for failures of both the search and the submission.
        Utils.showCustomToast(SuggestKeyDialog.this, "Something went wrong. Please try again...");
        ShowPopup.getInstance().dismissProgressDialog();
    }
}
