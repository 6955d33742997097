/*
 * Feeds a ViewPager with one PagerFragment per WordModel, handing each fragment the credits
 * listener and this adapter as its screen-capture callback. Views the fragments capture go into a
 * map owned by the caller and keyed by word id. The caller can then look up a page's rendered
 * view.
 */
package com.torberen.volt.volt.adapters;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torberen.volt.volt.callbacks.CreditsListener;
import com.torberen.volt.volt.callbacks.ScreenCaptureListener;
import com.torberen.volt.volt.fragments.PagerFragment;
import com.torberen.volt.volt.model.WordModel;

import java.util.HashMap;
import java.util.List;

public class CatPagerAdapter extends FragmentPagerAdapter implements ScreenCaptureListener {

    private List<WordModel> wordModels;
    private CreditsListener creditsListener;
    private HashMap<Integer, View> viewHashMap;

    public CatPagerAdapter(FragmentManager fm, List<WordModel> wordModels, HashMap<Integer, View> viewHashMap, CreditsListener creditsListener) {
        super(fm);
        this.wordModels = wordModels;
        this.viewHashMap = viewHashMap;
        this.creditsListener = creditsListener;
    }

    @Override
    public Fragment getItem(int position) {
        return PagerFragment.newInstance(wordModels.get(position), this, creditsListener);
    }

    @Override
    public int getCount() {
        return wordModels.size();
    }

    @Override
    public void onScreenCapture(View view, int wordId) {
        // Null captures are dropped; a second capture for the same word id replaces the first.
        if (view != null)
            viewHashMap.put(wordId, view);
    }

    public void update(List<WordModel> wordModels) {
        this.wordModels = wordModels;
        notifyDataSetChanged();
    }
}
