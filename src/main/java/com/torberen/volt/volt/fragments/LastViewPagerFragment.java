/*
 * A static closing page that only inflates its layout. newInstance keeps the given text in the
 * argument bundle under "msg".
 */
package com.torberen.volt.volt.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torberen.volt.volt.R;

/**
 * Final page of the normal and grid word pagers.
 */
public class LastViewPagerFragment extends Fragment {

    public static LastViewPagerFragment newInstance(String feed) {
        Bundle args = new Bundle();
        LastViewPagerFragment fragment = new LastViewPagerFragment();
        args.putString("msg", feed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.last_fragment_viewpager, container, false);
    }
}
