/*
 * Initialising the player and fetching comments run side by side from onCreate. The player
 * callback loads the video, and server answers come back to onSuccess with a request code.
 * REQUEST1 answers fill the comment list shared with CommentListAdapter. REQUEST2 answers, for a
 * posted comment, clear the input and fetch the list again, so the new comment shows as the server
 * stores it.
 */
package com.torberen.volt.volt.activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.torberen.volt.volt.R;
import com.torberen.volt.volt.adapters.CommentListAdapter;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.model.CommentData;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays the tutorial video of the "videoUrl" extra and lists the video's comments; a comment sent
 * from here is added and the list is loaded again.
 */
public class MainYoutubeActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, ServerResponseListener {

    /**
     * Read once in onCreate and reused as the key for fetching comments, posting comments and
     * loading the video.
     */
    private String videoUrl;
    /**
     * The adapter is given this same list, so clearing and refilling it here changes what the
     * ListView shows after update().
     */
    private ArrayList<CommentData> commentList = new ArrayList<>();
    private CommentListAdapter commentListAdapter;
    private EditText commentEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_youtube);
        videoUrl = getIntent().getStringExtra("videoUrl");
        YouTubePlayerView playerView = findViewById(R.id.youtube_player);
        // Initialisation is asynchronous; onInitializationSuccess or onInitializationFailure is
        // called back on this activity.
        playerView.initialize("YOUR_YOUTUBE_API_KEY", this);
        commentListAdapter = new CommentListAdapter(this, commentList);
        ListView commentListView = findViewById(R.id.commentListView);
        commentListView.setAdapter(commentListAdapter);
        commentEdit = findViewById(R.id.comment_edit);
        findViewById(R.id.send_comment).setOnClickListener(v -> sendComment());
        getComments();
    }

    private void getComments() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("video_url", videoUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // REQUEST1 marks this answer as the comment list in onSuccess.
        new VolleyRequest(this, Constants.GET_COMMENT_LIST, jsonObject.toString(), Constants.REQUEST1, this).executeToServer();
    }

    private void sendComment() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", UserPreferences.getInstance().getuserName());
            jsonObject.put("video_url", videoUrl);
            // The trimmed text is sent as is, even when empty.
            jsonObject.put("comment_text", commentEdit.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // REQUEST2 sends the answer to the branch that clears the box and reloads.
        new VolleyRequest(this, Constants.RATE_COMMENT_VIDEO, jsonObject.toString(), Constants.REQUEST2, this).executeToServer();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player already resumes its video, so loading again would restart it.
        if (!wasRestored) {
            // loadVideo takes a video id, so the stored URL goes through Utils.extractYouTubeId
            // first.
            player.loadVideo(Utils.extractYouTubeId(videoUrl));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Utils.showCustomToast(this, "Some error occurred.Please try again...");
    }

    @Override
    public void onSuccess(JSONObject response) {

    }

    @Override
    public void onSuccess(JSONObject response, int requestFlag) {
        // A non-"yes" answer to either request shows the server's msg and changes nothing.
        if (!response.optString("response").equals("yes")) {
            Utils.showCustomToast(this, response.optString("msg"));
        } else if (requestFlag == Constants.REQUEST1) {
            // Cleared first so each reload replaces the list instead of appending to it.
            commentList.clear();
            JSONArray jsonArray = response.optJSONArray("comment_list");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                // Absent fields become "" through optString rather than failing.
                CommentData commentData = new CommentData();
                commentData.setUsername(jsonObject.optString("username"));
                commentData.setComment_date(jsonObject.optString("comment_date"));
                commentData.setComment_text(jsonObject.optString("comment_text"));
                commentData.setUser_image_pic(jsonObject.optString("user_image_pic"));
                commentList.add(commentData);
            }
            commentListAdapter.update();
        } else {
            // The box is cleared only after the server accepts the comment, so a failed post keeps
            // the text.
            commentEdit.setText("");
            getComments();
        }
    }

    @Override
    public void onError(String error) {
        Utils.showCustomToast(this, "Some error occurred.Please try again...");
    }
}
