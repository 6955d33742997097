/*
 * Shows the intro tutorial and then moves on to the main screen or to login. initViews builds a
 * one-page list whose caption depends on whether the saved preferences report the app as updated,
 * and it wires the skip button. setData then attaches the pager adapter with a page listener that
 * shows skip only on the last page. Pressing skip stores true for the newly-added-feature
 * preference and picks the next screen from the stored login state and name.
 */
package com.torberen.volt.volt.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.TutorialAdapter;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.model.TutorialModel;

import java.util.ArrayList;

public class TutorialActivity extends Activity {
   private ViewPager tutorial_pager;
   private ArrayList<TutorialModel> tutorial_list;
   private TextView skip_button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        initViews();
    }

    private void initViews() {
        skip_button=(TextView)findViewById(R.id.skip_btn);
        tutorial_pager=(ViewPager)findViewById(R.id.tutorial_pager);
        tutorial_list=new ArrayList<>();
        // Each branch adds exactly one page with the same image; only the caption differs, so the
        // pager always has a single page.
        if(!UserPreferences.getInstance().isUpdated()) {
            TutorialModel tutorialModel = new TutorialModel();
            tutorialModel.setDescription("Learn words,revise,take tests and much more.");
            tutorialModel.setImageDrawable(getResources().getDrawable(R.drawable.mainscreen));
            tutorial_list.add(tutorialModel);
            skip_button.setVisibility(View.VISIBLE);
        }else{
            TutorialModel tutorialModel = new TutorialModel();
            tutorialModel.setDescription("Learn words through posters,videos and news feed.");
            tutorialModel.setImageDrawable(getResources().getDrawable(R.drawable.mainscreen));
            tutorial_list.add(tutorialModel);
            skip_button.setVisibility(View.VISIBLE);
        }

        skip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPreferences.getInstance().setNewlyAddedFeature(true);
                Intent intent = null;
                // A logged-in user with a stored name goes to MainLauncherActivity. Anyone else
                // goes to LoginActivity, and a logged-in user without a name also gets "name" set
                // to true.
                if(UserPreferences.getInstance().getLoginStatus() && !TextUtils.isEmpty(UserPreferences.getInstance().getName())) {
                    intent = new Intent(TutorialActivity.this, MainLauncherActivity.class);
                } else {
                    intent = new Intent(TutorialActivity.this, LoginActivity.class);
                    if(UserPreferences.getInstance().getLoginStatus()) {
                        intent.putExtra("name",true);
                    }
                }
                // finish removes the tutorial, so Back from the next screen does not return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                TutorialActivity.this.startActivity(intent);
                TutorialActivity.this.finish();
            }
        });
        setData();
    }

    private void setData() {
        TutorialAdapter tutorialAdapter=new TutorialAdapter(this,tutorial_list);
        tutorial_pager.setAdapter(tutorialAdapter);
        tutorial_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The last index is size - 1, so with the single page built above, position 0
                // keeps skip visible.
                if(position==tutorial_list.size()-1){
                    skip_button.setVisibility(View.VISIBLE);
                }else{
                    skip_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
