/*
 * Pager over school words whose page layout depends on pagerType. In normal or grid mode each word
 * gets a page and one LastChapterViewPagerFragment is added at the end; in GIF mode there is a
 * single page; in any other mode there is one page per word. Each word page gets this adapter as
 * its ScreenCaptureListener, so pages report their views into the viewHashMap the caller passed
 * in. pagerType starts as the normal type.
 */
package com.torberen.volt.volt.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torberen.volt.volt.callbacks.CreditsListener;
import com.torberen.volt.volt.callbacks.ScreenCaptureListener;
import com.torberen.volt.volt.fragments.LastChapterViewPagerFragment;
import com.torberen.volt.volt.fragments.SchoolWordPagerFragment;
import com.torberen.volt.volt.model.SchoolWordModel;
import com.torberen.volt.volt.model.SearchListData;
import com.torberen.volt.volt.utility.Constants;

import java.util.HashMap;
import java.util.List;

public class SchoolWordViewPagerAdapter extends FragmentStatePagerAdapter implements ScreenCaptureListener {

    private List<SchoolWordModel> words;
    /**
     * Shared with the caller, who keeps reading the views the pages put here.
     */
    private HashMap<Integer, View> viewHashMap;
    private CreditsListener creditsListener;
    private SearchListData selectedBoard;
    private SearchListData selectedClass;
    private String pagerType = Constants.EXTRA_PAGER_TYPE_NORMAL;


    public SchoolWordViewPagerAdapter(FragmentManager fm, Context mContext, String title, List<SchoolWordModel> words, HashMap<Integer, View> viewHashMap, CreditsListener creditsListener, SearchListData selectedBoard, SearchListData selectedClass) {
        super(fm);
        this.words = words;
        this.viewHashMap = viewHashMap;
        this.creditsListener = creditsListener;
        this.selectedBoard = selectedBoard;
        this.selectedClass = selectedClass;
    }

    /**
     * Returning null means the pager keeps no saved state for this adapter's pages, so they are
     * rebuilt from the word list when restored.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // With three words in normal mode the count is four: positions 0 to 2 get word pages and
        // position 3 gets the last-chapter page.
        if (pagerType.equals(Constants.EXTRA_PAGER_TYPE_NORMAL) || pagerType.equals(Constants.EXTRA_PAGER_TYPE_GRID)) {
            if (position == getCount() - 1) {
                fragment = LastChapterViewPagerFragment.newInstance("Last , inte", selectedBoard, selectedClass);
            } else if (position < getCount() - 1) {
                fragment = SchoolWordPagerFragment.newInstance(words.get(position), this, creditsListener, selectedBoard, selectedClass);
            }
        } else
            fragment = SchoolWordPagerFragment.newInstance(words.get(position), this, creditsListener, selectedBoard, selectedClass);

        return fragment;

    }

    @Override
    public int getCount() {
        // GIF mode shows one page, which getItem builds from the first word, so the list must hold
        // at least one word.
        if (pagerType.equals(Constants.EXTRA_PAGER_TYPE_GIF))
            return 1;
        else if (pagerType.equals(Constants.EXTRA_PAGER_TYPE_NORMAL) || pagerType.equals(Constants.EXTRA_PAGER_TYPE_GRID))
            return words.size() + 1;
        else
            return words.size();

    }


    /**
     * Pages report their views here, keyed by word id. A null view is ignored, so an earlier
     * entry is kept.
     */
    @Override
    public void onScreenCapture(View view, int wordId) {
        if (view != null)
            viewHashMap.put(wordId, view);
    }


}
