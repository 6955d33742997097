/*
 * Activity shown as a share dialog. Tapping WhatsApp or Facebook records the share target, then
 * asks the server for a share URL using the stored username. When the server answers "yes",
 * onSuccess either publishes a Facebook feed post through SimpleFacebook or sends a plain-text
 * intent aimed at WhatsApp. A completed Facebook post credits 20 earned points in preferences and
 * in the credit table, then finishes the activity. If publishing fails while the user is not
 * logged into Facebook, it opens LoginActivity and sets a flag so onResume repeats the request
 * once the user is back and logged in.
 */
package com.torberen.volt.volt.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.activities.LoginActivity;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.utility.Utils;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.entities.Feed;
import com.sromku.simple.fb.listeners.OnPublishListener;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareDialog extends AppCompatActivity implements ServerResponseListener {
    /**
     * Set by the click handlers and by onResume before each request. onSuccess routes on it:
     * exactly "FB" selects Facebook, and any other value, including this initial empty string,
     * takes the WhatsApp branch.
     */
    private String shareType = "";
    private SimpleFacebook mSimpleFacebook;
    /**
     * Set only on the failed-publish path that launches the login screen; onResume reads it to
     * decide whether to retry the share.
     */
    private boolean isFbLoginDone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSimpleFacebook = SimpleFacebook.getInstance(this);
        setContentView(R.layout.dialog_share);
        // A transparent window background lets the dialog layout show over the previous screen
        // instead of on a full-screen backdrop.
        getWindow().setBackgroundDrawable(getResources().getDrawable(R.color.color_transparent));
        initViews();
    }

    private void initViews() {
        findViewById(R.id.ll_whatsapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type must be stored before the request starts, because the asynchronous
                // reply in onSuccess is routed by it.
                shareType = "whatsapp";
                getShareURL();
            }
        });

        findViewById(R.id.ll_facebook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareType = "FB";
                getShareURL();
            }
        });
    }


    private void getShareURL() {
        // Without a network, only a toast is shown; no progress bar appears and no request is
        // sent.
        if (Utils.isNetworkAvailable(ShareDialog.this)) {
            JSONObject jsonObject = new JSONObject();
            // The progress bar opened here is dismissed at the start of onSuccess.
            ShowPopup.getInstance().showProgressBar(ShareDialog.this);
            try {
                jsonObject.put("username", UserPreferences.getInstance().getuserName());
                // This activity is passed as the listener, so the server reply comes back through
                // the ServerResponseListener callbacks below.
                VolleyRequest volleyRequest = new VolleyRequest(ShareDialog.this, Constants.GET_SHARE_URL, jsonObject.toString(), ShareDialog.this);
                volleyRequest.executeToServer();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Utils.showCustomToast(ShareDialog.this, "Please check your network connectivity...");
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        ShowPopup.getInstance().dismissProgressDialog();
        // optString yields an empty string for a missing key, so a reply without "response" fails
        // the check and nothing is shared; the reply is still printed below.
        String response = jsonObject.optString("response");
        if (response.trim().equals("yes")) {
            String share_url = jsonObject.optString("share_url");
            if (shareType.equals("FB")) {
                Feed feed = new Feed.Builder()
                        .setDescription(" VOLT (Open it in Google Play Store to Download the Application)")
                        .setMessage("Check out VoLT App... I bet you will never forget a word...")
                        .setLink(share_url)
                        .build();

                mSimpleFacebook.publish(feed, new OnPublishListener() {
                    @Override
                    public void onComplete(String s) {
                        super.onComplete(s);
                        Utils.showCustomToast(ShareDialog.this, "Post posted");
                        // Credit is granted only after Facebook confirms the post. The WhatsApp
                        // branch never credits, since starting the intent does not confirm that
                        // anything was sent.
                        updateRecord(20, "Share with Friends", true);
                        finish();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        Utils.showCustomToast(ShareDialog.this, "Failed " + throwable.getMessage());
                    }

                    @Override
                    public void onFail(String reason) {
                        super.onFail(reason);
                        // Only a user not logged into Facebook is sent to log in; the flag lets
                        // onResume request a fresh URL and publish again after the return.
                        if (!UserPreferences.getInstance().isFacebookLogin()) {
                            isFbLoginDone = true;
                            Intent in = new Intent(ShareDialog.this, LoginActivity.class);
                            // CLEAR_TOP with SINGLE_TOP reuses an existing LoginActivity in the
                            // task instead of stacking a new one. The extras tell it that the
                            // login is for Facebook and comes from sharing.
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            in.putExtra("sourcetype", "FB");
                            in.putExtra("pagerSource", "share_text");
                            startActivity(in);
                        }
                        Utils.showCustomToast(ShareDialog.this, "reason");
                    }

                    @Override
                    public void onThinking() {
                        super.onThinking();
                        Utils.showCustomToast(ShareDialog.this, "Sharing");
                    }
                });

            } else {
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, " VOLT (Open it in Google Play Store to Download the Application)");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Check out VoLT App... I bet you will never forget a word...\n" + share_url + "\n-via VoLT App");
                // Restricting the package skips the app chooser. If WhatsApp is absent,
                // startActivity throws ActivityNotFoundException, which is caught below.
                whatsappIntent.setPackage("com.whatsapp");
                try {
                    startActivity(whatsappIntent);

                } catch (ActivityNotFoundException ex) {
                    Utils.showCustomToast(this, "Whatsapp have not been installed.");
                }

            }
        }
        System.out.print("response: : " + jsonObject.toString());
    }

    @Override
    public void onSuccess(JSONObject jsonObject, int requestType) {

    }

    @Override
    public void onError(String error) {

    }

    /**
     * Both totals are computed from preferences before they are updated. For example, with 30
     * earned, 10 purchased and 20 credit points, initial is 40, final is 60, and earned becomes
     * 50.
     */
    private void updateRecord(int credit_points, String source, boolean isEarned) {  //update record in the credit table
        CreditsModel creditsModel = new CreditsModel();
        creditsModel.setId_list("");
        creditsModel.setInitial_credits(UserPreferences.getInstance().getEarnedCredits() + UserPreferences.getInstance().getPurchasedCredits());
        creditsModel.setFinal_credits(UserPreferences.getInstance().getEarnedCredits() + UserPreferences.getInstance().getPurchasedCredits() + credit_points);
        creditsModel.setCredit_points(credit_points);
        creditsModel.setCredit_source(source);
        creditsModel.setDate(Utils.getCurrentTimeStamp());
        creditsModel.setStatus("Credited");
        creditsModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
        creditsModel.setEarned(isEarned);
        // The flag only chooses which counter grows; the combined total rises by credit_points
        // either way.
        if (isEarned) {
            UserPreferences.getInstance().setEarnedCredits(UserPreferences.getInstance().getEarnedCredits() + credit_points);
        } else
            UserPreferences.getInstance().setPurchasedCredits((UserPreferences.getInstance().getPurchasedCredits() + credit_points));
        VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(creditsModel);
        Utils.showCustomToast(this, "Congratulations!! You have earned " + credit_points + " points");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both checks are needed: the flag shows that the failed-publish path ran, and the login
        // state shows that the login screen succeeded.
        if (isFbLoginDone && UserPreferences.getInstance().isFacebookLogin()) {
            shareType = "FB";
            getShareURL();
        }

    }
}
