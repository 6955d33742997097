/*
 * Pages through fragments held inside NewsCollectionModel entries, returning the stored fragment
 * rather than creating a new one. getItemPosition always answers POSITION_NONE, so each
 * notifyDataSetChanged, for example through refreshAdapter, makes the pager rebuild every page.
 * addLastfragment appends an entry that holds a LastNewsFragment, with an id one above the given
 * id. It does not notify, so refreshAdapter must follow for the pager to see the new page.
 */
package com.torberen.volt.volt.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torberen.volt.volt.fragments.LastNewsFragment;
import com.torberen.volt.volt.model.NewsCollectionModel;

import java.util.ArrayList;

public class NewsPagerAdapter extends FragmentStatePagerAdapter {
    ArrayList<NewsCollectionModel> newsModels;

    public NewsPagerAdapter(FragmentManager fm, ArrayList<NewsCollectionModel> n) {
        super(fm);
        this.newsModels = n;
    }

    @Override
    public Fragment getItem(int i) {
        return newsModels.get(i).getNewsFragment();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return newsModels.size();
    }
    public void refreshAdapter(){
        notifyDataSetChanged();
    }
    public void addLastfragment(int id){
        NewsCollectionModel lastNewsModel = new NewsCollectionModel();
        // Passing 9 gives the appended entry id 10.
        lastNewsModel.setId(id + 1);
        lastNewsModel.setNewsFragment(LastNewsFragment.newInstance());
        newsModels.add(lastNewsModel);
    }
}
