package com.torberen.volt.volt.activities;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.WordViewPagerAdapter;
import com.torberen.volt.volt.dao.WordDao;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.WordModel;
import com.torberen.volt.volt.utility.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The word cards of one kind (extra EXTRA_PAGER_TYPE), opened at the word of extra
 * EXTRA_PAGER_WORD_ID: the bookmarked and wrongly answered lists send the word's position in their
 * list, the GIF word and the other kinds (the stored word list, as on the home screen) the word's
 * serial_num.
 */
public class PagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_pager);
        String pagerType = getIntent().getStringExtra(Constants.EXTRA_PAGER_TYPE);
        // Without a type extra the pager shows the full stored word list.
        if (pagerType == null) {
            pagerType = Constants.EXTRA_PAGER_TYPE_NORMAL;
        }
        // wordId is a list position for the bookmarked and wrongly answered kinds, and a
        // serial_num for all others. It defaults to 0.
        int wordId = getIntent().getIntExtra(Constants.EXTRA_PAGER_WORD_ID, 0);
        WordDao wordDao = VoltDatabase.getInstance(getApplicationContext()).getWordDao();
        List<WordModel> wordModelList;
        int startPosition = 0;
        if (pagerType.equals(Constants.EXTRA_PAGER_TYPE_BOOKMARKED)) {
            wordModelList = wordDao.getBookmarks(true);
            // The bookmark list's position is used directly as the start page.
            startPosition = wordId;
        } else if (pagerType.equals(Constants.EXTRA_PAGER_TYPE_WRONGLY_WORDS)) {
            wordModelList = wordDao.getWronglyWords(true);
            startPosition = wordId;
        } else if (pagerType.equals(Constants.EXTRA_PAGER_TYPE_GIF)) {
            // The GIF kind holds a single card, so the start page stays 0.
            wordModelList = new ArrayList<>();
            wordModelList.add(wordDao.getWordBySequenceId(wordId));
        } else {
            wordModelList = wordDao.getAllCatWords(false);
            // Finds the card whose serial_num equals wordId. If none matches, the pager opens at
            // the first card.
            for (int i = 0; i < wordModelList.size(); i++) {
                if (wordModelList.get(i).getSerial_num() == wordId) {
                    startPosition = i;
                    break;
                }
            }
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new WordViewPagerAdapter(getSupportFragmentManager(), this, pagerType, wordModelList,
                new HashMap<Integer, View>(), null));
        // Called after setAdapter so the page is chosen among the adapter's cards.
        viewPager.setCurrentItem(startPosition);
    }
}
