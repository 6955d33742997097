/*
 * Supplies fragments to a ViewPager of words, where pagerType decides how many pages there are and
 * whether an extra final page follows. In normal and grid mode there is one PagerFragment per word
 * plus a LastViewPagerFragment at the end; in GIF mode there is exactly one page; otherwise one
 * page per word. Each PagerFragment gets this adapter as its ScreenCaptureListener, so captured
 * views flow back into the caller's shared map keyed by word id.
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
import com.torberen.volt.volt.fragments.LastViewPagerFragment;
import com.torberen.volt.volt.fragments.PagerFragment;
import com.torberen.volt.volt.model.WordModel;
import com.torberen.volt.volt.utility.Constants;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter to supply fragments to the ViewPager.
 */
public class WordViewPagerAdapter extends FragmentStatePagerAdapter implements ScreenCaptureListener {

    private List<WordModel> words;
    /**
     * Shared with the caller and filled through onScreenCapture, so the caller sees captures
     * without asking the adapter.
     */
    private HashMap<Integer, View> viewHashMap;
    private CreditsListener creditsListener;
    private String pagerType;

    public WordViewPagerAdapter(FragmentManager fm, Context cx, String pagerType, List<WordModel> words, HashMap<Integer, View> viewHashMap,
                                CreditsListener creditsListener) {
        super(fm);
        this.pagerType = pagerType;
        this.words = words;
        this.viewHashMap = viewHashMap;
        this.creditsListener = creditsListener;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        // In normal and grid mode the last index is the extra page, so words is read only for
        // positions below it.
        if(pagerType.equals(Constants.EXTRA_PAGER_TYPE_NORMAL)||pagerType.equals(Constants.EXTRA_PAGER_TYPE_GRID)){

            // With 3 words the count is 4: positions 0 to 2 get word pages and position 3 gets the
            // final page.
            if(position == getCount() - 1){
                fragment = LastViewPagerFragment.newInstance("Last , inte");
            }
            else if(position < getCount() - 1){
                fragment = PagerFragment.newInstance(words.get(position), this, creditsListener);

            }

        } else {
            // In GIF mode getCount is 1, so only words.get(0) is read and the list must not be
            // empty.
            fragment = PagerFragment.newInstance(words.get(position), this, creditsListener);
        }


        return fragment;
    }

    @Override
    public int getCount() {

        int len;

        // Any pagerType other than these constants falls through to one page per word.
        if(pagerType.equals(Constants.EXTRA_PAGER_TYPE_GIF))len =1;

        else if (pagerType.equals(Constants.EXTRA_PAGER_TYPE_NORMAL)||pagerType.equals(Constants.EXTRA_PAGER_TYPE_GRID))
            len = words.size() + 1; // add additional page
        else len = words.size();

        return  len;
    }

    @Override
    public void onScreenCapture(View view, int wordId) {
        // A null view is ignored; a second capture for the same wordId replaces the first.
        if (view != null)
            viewHashMap.put(wordId, view);
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no fragment state is saved for the pager to restore.
        return null;
    }
}
