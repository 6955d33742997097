/*
 * Supplies the listen, practice and record pages of a tab pager. All three are built from one
 * bundle that carries the statement list under the key "data".
 */
package com.torberen.volt.volt.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torberen.volt.volt.fragments.ListenFragment;
import com.torberen.volt.volt.fragments.PracticeFragment;
import com.torberen.volt.volt.fragments.RecordFragment;
import com.torberen.volt.volt.model.Statement;

import java.util.ArrayList;

public class SpeakingEnglishViewPagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;
    private Bundle bundle;

    public SpeakingEnglishViewPagerAdapter(FragmentManager fm, int NumOfTabs, ArrayList<Statement> data) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        bundle =new Bundle();
        // Every page is given this same Bundle instance.
        bundle.putSerializable("data",data);

    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return ListenFragment.getInstance(bundle);
            case 1:
                return PracticeFragment.getInstance(bundle);
            case 2:
                return RecordFragment.getInstance(bundle);
            // Positions past 2 return null, so the tab count passed in must not be more than 3.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // The count comes from the caller, not from the three cases in getItem.
        return mNumOfTabs;
    }
}
