/*
 * Lists the words of a search passed in by the caller and opens the tapped one in PagerActivity.
 * The caller passes the words and their ids as two lists whose entries line up by position. A tap
 * sends the id at the same position together with the grid pager type.
 */
package com.torberen.volt.volt.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.SearchwordAdapter;
import com.torberen.volt.volt.utility.Constants;

import java.util.ArrayList;

public class SearchedWords extends Activity {
	
	private ArrayList<String> matchedWords;
	private ArrayList<Integer> matchedWordsIds;
	ListView l1;
	private ImageView cancelButton;
	private SearchwordAdapter searchAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_searched_words);
		l1  = (ListView) findViewById(R.id.searchList);
		cancelButton = (ImageView) findViewById(R.id.cancelButton);
		// With no extras, the list adapter and the cancel button are left unset and only the toast
		// is shown.
		if (getIntent().getExtras() != null) {
			matchedWords = getIntent().getStringArrayListExtra("searchListWords");
			matchedWordsIds = getIntent().getIntegerArrayListExtra("searchListId");
			setAdapter();
		}else{
			Toast.makeText(this, "No word found. Try another?", Toast.LENGTH_SHORT).show();
		}
	}

	private void setAdapter() {		
		searchAdapter = new SearchwordAdapter(matchedWords,SearchedWords.this);
		l1.setAdapter(searchAdapter);
		l1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Show accurate word here.
				Intent intent  = new Intent(SearchedWords.this, PagerActivity.class);
				// Relies on matchedWordsIds lining up with matchedWords, since the position comes
				// from the list built from the words.
				intent.putExtra(Constants.EXTRA_PAGER_WORD_ID, matchedWordsIds.get(position));
				intent.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_GRID);
				startActivity(intent);
			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
  
	
}
