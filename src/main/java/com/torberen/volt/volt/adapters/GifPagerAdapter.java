/*
 * Pages through a list of GifModel items, creating one GifFragment per position with a fixed
 * second argument of 0. update swaps in a new list and calls notifyDataSetChanged so the pager
 * recounts its pages.
 */
package com.torberen.volt.volt.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torberen.volt.volt.fragments.GifFragment;
import com.torberen.volt.volt.model.GifModel;

import java.util.List;

public class GifPagerAdapter extends FragmentPagerAdapter {

    private List<GifModel> gifModels;

    public GifPagerAdapter(FragmentManager fm, List<GifModel> gifModels) {
        super(fm);
        this.gifModels = gifModels;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment yet for the position.
        return GifFragment.newInstance(gifModels.get(position), 0);
    }


    @Override
    public int getCount() {
        return gifModels.size();
    }

    public void update(List<GifModel> gifModels) {
        this.gifModels = gifModels;
        notifyDataSetChanged();
    }

}
