/*
 * When online, onCreate sends the newest stored modified time and shows a progress dialog.
 * onSuccess then inserts or updates each returned poster in PosterDao before setAdapter reads the
 * table. Offline, or on a request error, setAdapter runs straight away on the stored posters. The
 * pager therefore always shows the table's contents after any sync.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.callbacks.SuggestDialogListener;
import com.torberen.volt.volt.dao.PosterDao;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.fragments.PosterModelFragment;
import com.torberen.volt.volt.model.PosterModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Motivational posters: takes the poster changes from the server into the poster table, then
 * swipes through the stored posters, one PosterModelFragment each; a poster's share hands its
 * image link on.
 */
public class MotivationalPosterActivity extends BaseActivity implements SuggestDialogListener, ServerResponseListener {

    /**
     * Shared by onCreate, the sync in onSuccess and setAdapter.
     */
    private PosterDao posterDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_motivational_poster);
        if (title_top != null)
            title_top.setText("Motivational Posters");
        posterDao = VoltDatabase.getInstance(getApplicationContext()).getPosterDao();
        if (Utils.isNetworkAvailable(this)) {
            // Null when no poster is stored yet, which is sent as timestamp=0; a stored 1700 is
            // sent as timestamp=1700.
            Long timestamp = posterDao.getLastPosterModifiedTime();
            ShowPopup.getInstance().showProgressBar(this);
            // The request carries no body; the timestamp rides in the query string.
            new VolleyRequest(this, Constants.GET_POSTER_UPDATES + "?timestamp=" + (timestamp == null ? 0 : timestamp), Constants.REQUEST1, this).executeToServer();
        } else
            setAdapter();
    }

    private void setAdapter() {
        // Read once per call; the adapter keeps this list, so it reflects the table only as of
        // this moment.
        final List<PosterModel> posters = posterDao.getAll(false);
        ViewPager pager = findViewById(R.id.posterPager);
        // A fresh adapter each time, so calling this again after the sync replaces the pager
        // contents.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Fragments are made on demand, one per position of the captured list.
                return PosterModelFragment.newInstance(posters.get(position));
            }

            @Override
            public int getCount() {
                return posters.size();
            }
        });
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
    }

    @Override
    public void onSuccess(JSONObject jsonObject, int requestCode) {
        // Dismissed first, since every path below ends in setAdapter.
        ShowPopup.getInstance().dismissProgressDialog();
        JSONArray array = jsonObject.optJSONArray("data");
        // The null test lets an answer without "data" fall through to the adapter with nothing
        // stored.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            // An existing poster with the same id is loaded and overwritten field by field;
            // otherwise a new one is built.
            PosterModel poster = posterDao.getPosterModel(object.optInt("id"));
            if (poster == null)
                poster = new PosterModel();
            poster.setId(object.optInt("id"));
            poster.setSequenceId(object.optInt("serial"));
            poster.setWord(object.optString("word"));
            poster.setPoster_img(object.optString("poster_img"));
            poster.setAudio(object.optString("audio"));
            poster.setPronounciation(object.optString("pronounciation"));
            poster.setHindi_meaning(object.optString("hindi_meaning"));
            // Deleted posters are stored with their flag rather than removed here.
            poster.setDeleted(object.optBoolean("deleted"));
            // Kept per poster; onCreate asks the DAO for the last modified time to send on the
            // next sync.
            poster.setModified_time(object.optLong("modified"));
            posterDao.insertPosterModel(poster);
        }
        setAdapter();
    }

    @Override
    public void onError(String error) {
        // A failed sync still shows whatever the table already holds.
        ShowPopup.getInstance().dismissProgressDialog();
        setAdapter();
    }

    /**
     * name is not used; only the image link and the fixed share text go into the plain-text share
     * sheet.
     */
    @Override
    public void onDialogClick(String name, String imageUrl) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, imageUrl + "\n" + Constants.SHARE_VIA_TEXT);
        startActivity(Intent.createChooser(shareIntent, "share via"));
    }
}
