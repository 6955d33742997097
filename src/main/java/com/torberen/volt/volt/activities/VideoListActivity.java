/*
 * Lists tutorial videos, showing cached database rows first and otherwise fetching pages from the
 * server. onCreate builds the adapter from the cache, or requests the first page with end_index 0
 * when the cache is empty. onSuccess saves each entry to the database and the list, then either
 * creates the adapter or refreshes it. The adapter asks for more by sending index -1 to
 * onItemClick, guarded by islistLoaded and isLoadingList. A row tap opens MainYoutubeActivity with
 * that video's URL, and dialogClick sends logged-in users to EarnCreditsActivity.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.VideoListAdapter;
import com.torberen.volt.volt.callbacks.CustomItemClickListener;
import com.torberen.volt.volt.callbacks.DialogListener;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.UtubeModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListActivity extends BaseActivity implements ServerResponseListener,CustomItemClickListener,DialogListener {


    private ListView videoListView;
    ArrayList<UtubeModel> uTubeModels;
    private VideoListAdapter videoListAdapter;
    private LinearLayout ll_progress;
    /**
     * Number of items already held, sent as the paging offset; 0 also tells onSuccess that no
     * adapter exists yet.
     */
    private int end_index = 0;
    private boolean isDialog = false;
    /**
     * islistLoaded marks that the server returned an empty page; isLoadingList blocks a second
     * request while one is in flight.
     */
    private boolean islistLoaded = false, isLoadingList = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_video_list);
        TextView tv = (TextView) findViewById(R.id.title_top);
        tv.setText("VoLT videos");
        videoListView=(ListView)findViewById(R.id.videoListView);
        ll_progress = (LinearLayout) findViewById(R.id.ll_progress);
        uTubeModels = new ArrayList<>();
        uTubeModels.addAll(VoltDatabase.getInstance(getApplicationContext()).getUtubeDao().getAll());
        // Cached rows are shown without any network call.
        if (uTubeModels.size() > 0) {
            setAdapter();
        } else {
            if (Utils.isNetworkAvailable(this)) {
                uTubeModels = new ArrayList<>();
                hitServerforData();
            } else {
                // With no cache and no network there is nothing to show, so the screen closes.
                finish();
                Utils.showCustomToast(this, "No network Connection");
            }
        }
    }
    private void hitServerforData() {
        JSONObject jsonObject = new JSONObject();
        ll_progress.setVisibility(View.VISIBLE);
        // Set before the request so repeated -1 signals from the adapter do not start duplicate
        // loads.
        isLoadingList = true;
        try {
            jsonObject.put("end_index", end_index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new VolleyRequest(this, Constants.host("https://api.wordapp.example") + "/api/v1/get_video_tutorial/", jsonObject.toString(), this).executeToServer();
    }
    private void setAdapter() {
        // With 10 cached rows, end_index becomes 10 and the next page request starts from there.
        end_index = uTubeModels.size();
        videoListAdapter = new VideoListAdapter(this,uTubeModels,this);
        videoListView.setAdapter(videoListAdapter);
    }
    @Override
    public void onSuccess(JSONObject response) {
        if (response.optString("response").equals("yes")) {
            JSONArray jsonArray = response.optJSONArray("video_list");
            // An empty page marks the end, so later -1 signals are ignored.
            if (jsonArray.length() == 0) {
                islistLoaded = true;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                UtubeModel model = new UtubeModel();
                model.setIndex(jsonObject.optInt("index"));
                model.setVideoUrl(jsonObject.optString("video_url"));
                model.setWordName(jsonObject.optString("word"));
                model.setMeaning(jsonObject.optString("meaning"));
                model.setCredited(false);
                // Each entry is also stored locally, uncredited, so the next launch can start from
                // the cache.
                VoltDatabase.getInstance(getApplicationContext()).getUtubeDao().insertUtube(model);
                uTubeModels.add(model);
            }
            // The first page creates the adapter, which sets end_index to the list size; after
            // that, a page of 5 on top of 10 moves end_index to 15 and refreshes the adapter.
            if (end_index == 0) {
                setAdapter();
            } else {
                end_index = uTubeModels.size();
                videoListAdapter.update();
            }
            ll_progress.setVisibility(View.GONE);
            isLoadingList = false;
        }
    }


    /**
     * Unused because this request is sent without a flag.
     */
    @Override
    public void onSuccess(JSONObject response, int requestFlag) {

    }

    @Override
    public void onError(String error) {
        Utils.showCustomToast(this, "Some error occurred.Please try again...");
        // Clearing the flag lets the next -1 signal retry the same page.
        isLoadingList = false;
        ll_progress.setVisibility(View.GONE);

    }

    @Override
    public void onItemClick(int index, boolean isReadMore) {
        // index -1 requests the next page of videos
        if (index == -1) {
            if (!islistLoaded) {
                if (!isLoadingList) {
                    hitServerforData();
                }
            }
        } else if (index >= 0) {

            // Non-negative indexes address uTubeModels directly.
            openVideo(uTubeModels.get(index));
        }
    }

    private void openVideo(UtubeModel utubeModel) {
        Intent intent=new Intent(this,MainYoutubeActivity.class);
        intent.putExtra("videoUrl",utubeModel.getVideoUrl());
        startActivity(intent);
    }

    @Override
    public void dialogClick() {
        // Earning credits requires a logged-in user; otherwise only a prompt is shown.
        if (UserPreferences.getInstance().getLoginStatus()) {
            Intent i = new Intent(VideoListActivity.this, EarnCreditsActivity.class);
            startActivity(i);
        } else {
            Utils.showCustomToast(this, "Please login");
        }
    }
}
