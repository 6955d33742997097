/*
 * Pages through root models, giving each one a fragment created by RootModelFragment.newInstance
 * when the pager asks for its position; the page count is the size of the model list.
 */
package com.torberen.volt.volt.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torberen.volt.volt.fragments.RootModelFragment;
import com.torberen.volt.volt.model.RootModel;

import java.util.ArrayList;

public class RootModelAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference; getItem and getCount both read it, so it must stay non-null.
     */
    private ArrayList<RootModel> rootModels;

    public RootModelAdapter(FragmentManager fm, ArrayList<RootModel> models) {
        super(fm);
        this.rootModels = models;
    }

    @Override
    public Fragment getItem(int position) {
        return RootModelFragment.newInstance(rootModels.get(position));
    }

    @Override
    public int getCount() {
        return rootModels.size();
    }
}
