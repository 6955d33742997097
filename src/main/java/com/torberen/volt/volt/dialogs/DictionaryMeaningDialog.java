/*
 * Shows a word and its meaning in a titleless, cancelable dialog. Its suggest-key label closes the
 * dialog and opens SuggestKeyDialog, passing the word as the "word" extra. The constructor only
 * stores the values; onCreate inflates the layout, binds the views through initViews and then
 * fills them.
 */
package com.torberen.volt.volt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.torberen.volt.volt.R;

public class DictionaryMeaningDialog extends Dialog {
	private Context cx;
	private String mWord, mMeaning;
	private TextView tv_word, tv_meaning, tv_suggestKey;

	public DictionaryMeaningDialog(Context cx, String word, String meaning) {
		super(cx, R.style.MyDialog);
		mWord = word;
		mMeaning = meaning;
		this.cx = cx;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dict_meaning_dialog);
		setCancelable(true);

		initViews();

		// Concatenating with "" makes a null word or meaning display as the text "null" instead of
		// passing null to setText.
		tv_word.setText("" + mWord);
		tv_meaning.setText("" + mMeaning);

		tv_suggestKey.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				Intent intent = new Intent(cx, SuggestKeyDialog.class);
				// If a SuggestKeyDialog is already in the task, these flags clear the activities
				// above it and deliver the intent to that instance instead of starting another
				// copy.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("word", mWord);
				cx.startActivity(intent);
			}
		});
	}

	private void initViews() {
		tv_word = (TextView) findViewById(R.id.word_name);
		tv_meaning = (TextView) findViewById(R.id.meaningtext);
		tv_suggestKey = (TextView) findViewById(R.id.suggestkey);
	}

}
