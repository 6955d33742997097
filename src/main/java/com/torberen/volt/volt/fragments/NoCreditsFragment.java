/*
 * Shows the out-of-credits layout, where the earn button opens EarnCreditsActivity. Creating the
 * fragment also records which slide the user was on.
 */
package com.torberen.volt.volt.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.activities.EarnCreditsActivity;
import com.torberen.volt.volt.data.local.UserPreferences;

public class NoCreditsFragment extends Fragment {

    private TextView earnCreditsButton;
    private int pageId = 0;

    public static NoCreditsFragment newInstance(int pageId) {
        NoCreditsFragment fragment = new NoCreditsFragment();
        fragment.pageId = pageId;
        // Stores the zero-based slide index as a side effect of creating the fragment, so page 3
        // saves slide 2.
        UserPreferences.getInstance().setCurrentSlideNumber(pageId - 1);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_credits, container, false);
        earnCreditsButton = (TextView) view.findViewById(R.id.earn_credits_button);
        earnCreditsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Starts the activity through the host with no extras and no result expected.
                getActivity().startActivity(new Intent(getActivity(), EarnCreditsActivity.class));
            }
        });
        return view;
    }


}
