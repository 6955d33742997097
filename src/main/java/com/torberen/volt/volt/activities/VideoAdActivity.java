/*
 * Plays a server-supplied video ad and rewards the user with credits when they close it. onCreate
 * restores any saved playback position and calls initViews, which wires the buttons and at once
 * requests the ad details. A reply flagged REQUEST1 whose "response" is "yes" goes to playvideo,
 * which sets up the VideoView with prepare, error and completion listeners. The cross button bumps
 * today's ad count, and updateRecord stores a credit entry and calls sendIntent, which returns to
 * the screen named by the pager type extra and finishes. Back presses are ignored, so the cross
 * button and a playback error are the paths in this class that close it.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;
import com.torberen.volt.volt.views.AppController;

import java.util.Calendar;

import org.json.JSONObject;

public class VideoAdActivity extends AppCompatActivity implements ServerResponseListener {

    private Button subscribe_now;
    /**
     * Set by playvideo from the server reply; read by the subscribe button and by the completion
     * listener.
     */
    private String you_tube_video_id;
    private RelativeLayout ll_playstore;
    private SimpleDraweeView youtube_image;
    private ImageView cross_btn;
    private VideoView video_view;
    /**
     * getStringExtra can replace this with null when the extra is absent, which sendIntent checks
     * before comparing.
     */
    private String pagerType = "";
    /**
     * Playback offset in milliseconds, the unit VideoView.getCurrentPosition uses; saved in the
     * bundle and used by onStart to seek.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restored before initViews so that onStart, which runs after onCreate, seeks to the saved
        // offset.
        if(savedInstanceState != null){
            position = savedInstanceState.getInt("position");
        }
        setContentView(R.layout.activity_videoad);
        initViews();

        if(getIntent().getExtras() != null){
            pagerType = getIntent().getStringExtra(Constants.EXTRA_PAGER_TYPE);
        }


    }

    private void initViews(){
        subscribe_now = (Button) findViewById(R.id.subscribe_now);
        ll_playstore = (RelativeLayout) findViewById(R.id.ll_playstore);
        youtube_image = (SimpleDraweeView) findViewById(R.id.youtube_image);
        cross_btn = (ImageView) findViewById(R.id.cross_btn);
        video_view = (VideoView) findViewById(R.id.video_view);

        subscribe_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The vnd.youtube scheme targets the YouTube app; if nothing handles it,
                    // startActivity throws and the catch shows an install hint instead.
                    String path = "vnd.youtube:" + you_tube_video_id;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
                } catch (Exception e) {
                    Utils.showCustomToast(VideoAdActivity.this, "Please install Youtube app to see this video");
                }
            }
        });

        cross_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is keyed by the current day, so a day with 2 ads shown becomes 3 and a
                // new day starts from its own stored value.
                int count = UserPreferences.getInstance().getAdShownCount(Utils.getCurrentDay()) + 1;
                UserPreferences.getInstance().setAdShownCount(Utils.getCurrentDay(), count);
                // The reward amount comes from preferences and is booked as earned credit;
                // updateRecord then navigates away and finishes.
                updateRecord(UserPreferences.getInstance().getWatchingAdCredits(), "Watch Video", true);
            }
        });

        // The request is made once, during view setup; without a network only the toast appears
        // and no video is loaded.
        hitServer();

    }

    private void hitServer(){
        if (Utils.isNetworkAvailable(this)) {
            // REQUEST1 is what lets onSuccess(response, requestFlag) route this reply to
            // playvideo.
            new VolleyRequest(this, Constants.VIDEO_AD_URL, Constants.REQUEST1, this).executeToServer();
        } else {
            Utils.showCustomToast(this, "Please check your network connectivity...");
        }
    }


    /**
     * Reads the relative video path, optional YouTube id and thumbnail path from the reply, then
     * starts loading the video behind a progress dialog that the prepare or error listener
     * dismisses.
     */
    public void playvideo(JSONObject resultobj) {
        Log.e("entered", "playvide");
        Log.e("path is", "" + resultobj);
        try {
            // optString yields an empty string when the key is missing, so the URI then holds only
            // the media base URL.
            final String path = resultobj.optString("video_url");
            you_tube_video_id = resultobj.optString("you_tube_video_id");
            final String video_image_path = resultobj.optString("video_image_url");

            // The subscribe button is offered only when the reply carries a non-empty YouTube id.
            if (you_tube_video_id != null && you_tube_video_id.length() > 0) {
                subscribe_now.setVisibility(View.VISIBLE);
            } else {
                subscribe_now.setVisibility(View.GONE);
            }


            ShowPopup.getInstance().showProgressBar(VideoAdActivity.this);

            getWindow().setFormat(PixelFormat.TRANSLUCENT);
            // video_url is relative and is resolved against MEDIA_FILE_URL.
            Uri uri = Uri.parse(Constants.MEDIA_FILE_URL + path);
            if (video_view != null) {

                // With no media controller, the viewer gets no seek or pause controls during the
                // ad.
                video_view.setMediaController(null);
                video_view.setVideoURI(uri);

                video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        ShowPopup.getInstance().dismissProgressDialog();
                        video_view.start();

                    }
                });

                video_view.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        ShowPopup.getInstance().dismissProgressDialog();
                        Utils.showCustomToast(VideoAdActivity.this, "Some error occurred...");
                        finish();
                        // Returning true marks the error as handled, so MediaPlayer does not go on
                        // to call the completion listener.
                        return true;
                    }
                });

                video_view.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // Android's optString turns a JSON null into the text "null", hence that
                        // extra check; an id such as "abc" shows the thumbnail, while "" or "null"
                        // hides the subscribe button.
                        if (you_tube_video_id != null && !you_tube_video_id.equalsIgnoreCase("null") && you_tube_video_id.trim().length() > 0) {
                            AppController.getInstance().trackEvent("Partner Video", "Watched video", UserPreferences.getInstance().getuserName());
                            youtube_image.setImageURI(Uri.parse(Constants.MEDIA_FILE_URL + video_image_path));
                        } else {

                            subscribe_now.setVisibility(View.GONE);
                            AppController.getInstance().trackEvent("Cult Video", "Watched video", UserPreferences.getInstance().getuserName());

                        }
                        // After either branch, the panel holding the subscribe option becomes
                        // visible once the video ends.
                        ll_playstore.setVisibility(View.VISIBLE);
                    }

                });
            }

        } catch (Exception e) {
            // Parsing or view setup failures drop the progress dialog so it cannot stay on screen.
            ShowPopup.getInstance().dismissProgressDialog();
            System.out.println("Video Play Error :"+e.getMessage());
        }

    }


    /**
     * Unused here because the request is sent with a flag and comes back through the two-argument
     * callback.
     */
    @Override
    public void onSuccess(JSONObject response) {

    }

    @Override
    public void onSuccess(JSONObject response, int requestFlag) {
        if (requestFlag == Constants.REQUEST1) {
            // Any value other than "yes" plays nothing, leaving the cross button as the way out.
            if (response.optString("response").equals("yes")) {
                playvideo(response);
            }

        }
    }


    @Override
    public void onError(String error) {
        ShowPopup.getInstance().dismissProgressDialog();
    }

    /**
     * Builds a credit history row and adds the credit to the matching balance. The initial total
     * is read before the balance changes: with 40 earned, 10 purchased and a credit of 5, the row
     * stores 50 then 55, and the earned balance becomes 45.
     */
    private void updateRecord(int credit, String creditSource, boolean isEarning) {
        CreditsModel model = new CreditsModel();
        model.setId_list("");
        model.setInitial_credits(UserPreferences.getInstance().getEarnedCredits() + UserPreferences.getInstance().getPurchasedCredits());
        model.setFinal_credits(UserPreferences.getInstance().getEarnedCredits() + UserPreferences.getInstance().getPurchasedCredits() + credit);
        model.setCredit_points(credit);
        model.setCredit_source(creditSource);
        model.setDate(Utils.getCurrentTimeStamp());
        model.setStatus("Credited");
        model.setTimeStamp(Calendar.getInstance().getTimeInMillis());
        model.setEarned(isEarning);
        if (isEarning) {
            UserPreferences.getInstance().setEarnedCredits(UserPreferences.getInstance().getEarnedCredits() + credit);
        } else {
            UserPreferences.getInstance().setPurchasedCredits(UserPreferences.getInstance().getPurchasedCredits() + credit);
        }
        // The row is written only after the balance update, and the toast and navigation follow.
        VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(model);
        Utils.showCustomToast(this, "Congratulations!! You have earned " + credit + " points");
        sendIntent();
    }

    /**
     * Picks the return screen from pagerType: the normal pager and category screens get the word
     * id for the user's saved position, the GIF screen gets no extras, and a null or unmatched
     * type just finishes.
     */
    private void sendIntent() {
        Intent i = null;
        if (pagerType != null) {
            if (pagerType.equals(Constants.EXTRA_PAGER_TYPE_NORMAL)) {
                i = new Intent(this, PagerActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings back an existing instance of the target instead
                // of stacking a new one.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.putExtra(Constants.EXTRA_PAGER_WORD_ID, Utils.gteWordIdFromCurrentSlide(UserPreferences.getInstance().getCurrentSlideNumber()));
                i.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_NORMAL);
            } else if (pagerType.equals(Constants.EXTRA_PAGER_TYPE_GIF)) {
                i = new Intent(this, GifviewActivity.class);
            } else if (pagerType.equals(Constants.EXTRA_PAGER_TYPE_CAT)) {
                i = new Intent(this, CatWordsActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.putExtra(Constants.EXTRA_PAGER_WORD_ID, Utils.gteWordIdFromCurrentSlide(UserPreferences.getInstance().getLastSavedCatSequence()));
                i.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_CAT);
            }
            if (i != null) {
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            }
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled while the ad is shown
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Seeks to the restored offset, which is 0 on a fresh launch, before resuming playback.
        if(video_view!=null){
            video_view.seekTo(position);
            video_view.start();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.
        super.onSaveInstanceState(savedInstanceState);
        // The offset is read and playback paused before the value is written into the bundle.
        position = video_view.getCurrentPosition();
        video_view.pause();
        savedInstanceState.putInt("position", position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the shared progress dialog so it is not left attached to a destroyed window.
        ShowPopup.getInstance().dismissProgressDialog();
    }
}
