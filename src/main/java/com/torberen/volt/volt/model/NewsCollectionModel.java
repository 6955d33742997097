/*
 * Pairs an int id with an androidx Fragment, holding the live Fragment instance itself rather than
 * data to rebuild one.
 */
package com.torberen.volt.volt.model;

import androidx.fragment.app.Fragment;

public class NewsCollectionModel {
    private int id;
    private Fragment newsFragment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Fragment getNewsFragment() {
        return newsFragment;
    }

    public void setNewsFragment(Fragment newsFragment) {
        this.newsFragment = newsFragment;
    }
}
