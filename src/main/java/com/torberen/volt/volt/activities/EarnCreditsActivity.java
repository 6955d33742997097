/*
 * Presents the ways to earn or buy credits and handles each tap: it opens the purchase, test,
 * key-suggestion and mistake-hunter screens, or shares the app through Facebook or WhatsApp. A
 * share tap records shareType, then getShareURL asks the server for a link for the current
 * username. The reply in onSuccess(JSONObject) builds either a Facebook feed, published after a
 * Facebook login, or a text intent aimed at the WhatsApp package. pagerType, read from the
 * launching intent, decides where updateRecord sends the user after it stores a credit row locally
 * and adds the points to the earned or purchased balance.
 */
package com.torberen.volt.volt.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.MistakeHunterDialog;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.dialogs.SuggestKeyDialog;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;
import com.torberen.volt.volt.views.AppController;
import com.sromku.simple.fb.Permission;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.SimpleFacebookConfiguration;
import com.sromku.simple.fb.entities.Feed;
import com.sromku.simple.fb.listeners.OnLoginListener;
import com.sromku.simple.fb.listeners.OnPublishListener;

import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EarnCreditsActivity extends BaseActivity implements
        View.OnClickListener, ServerResponseListener {
    private LinearLayout suggest_key, mistake_hunter, test_button, buy_button, watchAdVideoButton;
    private LinearLayout whatsappShareButton, faceBookShareButton, fillSurveyFormButton;
    private TextView watchAdVideoText, takeTestText, fillFormText;
    /**
     * Facebook helper bound to this activity in onCreate; the share reply uses it for login and
     * publishing.
     */
    private SimpleFacebook mSimpleFacebook;
    /**
     * Names the screen that opened this one; the empty default lets the equals checks in
     * sendIntent run when the intent has no extras, and then no screen matches.
     */
    private String pagerType = "";
    /**
     * Set by the share button before the asynchronous link request, so the reply knows where to
     * share; any value other than "FB" takes the WhatsApp path.
     */
    private String shareType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            pagerType = getIntent().getStringExtra(Constants.EXTRA_PAGER_TYPE);
        }
        initAddlayout(R.layout.activity_earn_credits);
        mSimpleFacebook = SimpleFacebook.getInstance(this);
        if (title_top != null)
            title_top.setText("Earn credits");
        initViews();
    }

    private void initViews() {
        test_button = (LinearLayout) findViewById(R.id.test_button);
        watchAdVideoButton = (LinearLayout) findViewById(R.id.watchAdVideoButton);
        buy_button = (LinearLayout) findViewById(R.id.buy_button);
        suggest_key = (LinearLayout) findViewById(R.id.suggest_key);
        mistake_hunter = (LinearLayout) findViewById(R.id.mistake_hunter);
        whatsappShareButton = (LinearLayout) findViewById(R.id.whatsapp_share_button);
        faceBookShareButton = (LinearLayout) findViewById(R.id.facebook_share_button);
        fillSurveyFormButton = (LinearLayout) findViewById(R.id.fill_survey_form);
        watchAdVideoText = (TextView) findViewById(R.id.watch_ad_text);
        takeTestText = (TextView) findViewById(R.id.take_test_text);
        fillFormText = (TextView) findViewById(R.id.fill_survey_text);

        watchAdVideoButton.setOnClickListener(this);
        whatsappShareButton.setOnClickListener(this);
        faceBookShareButton.setOnClickListener(this);
        buy_button.setOnClickListener(this);
        suggest_key.setOnClickListener(this);
        mistake_hunter.setOnClickListener(this);
        test_button.setOnClickListener(this);
        fillSurveyFormButton.setOnClickListener(this);
        // Reward amounts are read from UserPreferences once, while the views are set up, so a
        // later change shows only when the screen is rebuilt.
        watchAdVideoText.setText("Earn " + UserPreferences.getInstance().getWatchingAdCredits() + " credits here");
        takeTestText.setText("Earn " + UserPreferences.getInstance().getTestCredits() + " credits here");
        fillFormText.setText("Earn " + UserPreferences.getInstance().getSurveyCredits() + " credits here");
    }

    private void showRewardedVideo() {
        ShowPopup.getInstance().dismissProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * All registered buttons share this handler and are told apart by view id; an id without a
     * case falls to default and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buy_button:
                AppController.getInstance().trackEvent("Buy Credits", "Credits buy", UserPreferences.getInstance().getuserName());
                // The purchase screen opens only when a network connection is present.
                if (Utils.isNetworkAvailable(this)){
                    Intent intent = new Intent(EarnCreditsActivity.this, PurchaseActivity.class);
                    startActivity(intent);
                } else {
                    Utils.showCustomToast(this, "Please connect to internet...");
                }
                break;
            case R.id.suggest_key:
                Intent showPopupIntent = new Intent(this, SuggestKeyDialog.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the dialog activity in
                // the task and removes activities above it, instead of stacking a second copy.
                showPopupIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                showPopupIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(showPopupIntent);
                break;
            case R.id.facebook_share_button:
                shareType = "FB";
                AppController.getInstance().trackEvent("FB share", "Share us with FB", UserPreferences.getInstance().getuserName());
                // Facebook sharing is limited to once a day: the stored day of the last completed
                // share is compared with today, and a match stops the link request.
                if (UserPreferences.getInstance().getSharedDay_fb() != null && UserPreferences.getInstance().getSharedDay_fb().length() >= 0) {
                    if (!UserPreferences.getInstance().getSharedDay_fb().equals(Utils.getCurrentDay())) {
                        getShareURL();
                    } else {
                        Utils.showCustomToast(this, "Facebook sharing is allowed only once a day");
                    }
                }
                break;
            case R.id.whatsapp_share_button:
                AppController.getInstance().trackEvent("Whatsapp Button", "Watched video", UserPreferences.getInstance().getuserName());
                // WhatsApp shares have no daily limit and go straight to the link request.
                shareType = "whatsapp";
                getShareURL();
                break;
            case R.id.test_button:
                AppController.getInstance().trackEvent("Test Credits", "Test Credit", UserPreferences.getInstance().getuserName());
                Intent gridIntent = new Intent(this, TestGridActivity.class);
                startActivity(gridIntent);
                break;
            case R.id.mistake_hunter:
                showMistakeDialog();
                break;
            default:
                break;
        }

    }

    private void showMistakeDialog() {
        Intent mistakeHunterDialog = new Intent(this, MistakeHunterDialog.class);
        startActivity(mistakeHunterDialog);
    }


    /**
     * Opens the progress dialog before building the request; onSuccess or onError closes it. The
     * request carries only the username and no request code.
     */
    private void getShareURL() {
        if (Utils.isNetworkAvailable(this)){
            JSONObject requestObject = new JSONObject();
            ShowPopup.getInstance().showProgressBar(this);
            try {
                requestObject.put("username", UserPreferences.getInstance().getuserName());
                VolleyRequest request = new VolleyRequest(this, Constants.GET_SHARE_URL, requestObject.toString(),this);
                request.executeToServer();
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }else {
            Utils.showCustomToast(this,"Please check your network connectivity...");
        }
    }

    /**
     * Records a credit gain locally and returns to the calling screen. Both balances are read
     * before either is updated. With 30 earned, 20 purchased and creditPoints 10, the row stores
     * initial 50 and final 60. The earned balance then becomes 40 if isEarned is true; otherwise
     * purchased becomes 30.
     */
    public void updateRecord(int creditPoints, String earnedSource, boolean isEarned) {
        CreditsModel creditsModel = new CreditsModel();
        // id_list is left empty for rows created here and is sent as is when
        // CreditsHistoryActivity posts local rows during a sync.
        creditsModel.setId_list("");
        creditsModel.setInitial_credits(UserPreferences.getInstance().getEarnedCredits() + UserPreferences.getInstance().getPurchasedCredits());
        creditsModel.setFinal_credits(UserPreferences.getInstance().getEarnedCredits() + UserPreferences.getInstance().getPurchasedCredits() + creditPoints);
        creditsModel.setCredit_points(creditPoints);
        creditsModel.setCredit_source(earnedSource);
        // The string is what gets posted to the server, and the millisecond value is what the
        // history list sorts by.
        creditsModel.setDate(Utils.getCurrentTimeStamp());
        creditsModel.setStatus("Credited");
        creditsModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
        creditsModel.setEarned(isEarned);
        if (isEarned) {
            UserPreferences.getInstance().setEarnedCredits(UserPreferences.getInstance().getEarnedCredits() + creditPoints);
        } else {
            UserPreferences.getInstance().setPurchasedCredits(UserPreferences.getInstance().getPurchasedCredits() + creditPoints);
        }
        // The row stays in the local table until a history sync that gets a "yes" reply deletes
        // the whole table.
        VoltDatabase.getInstance(getApplicationContext()).getCreditDao().insertCreditsModel(creditsModel);
        Utils.showCustomToast(this, "Congratulations!! You have earned " + creditPoints + " points");
        // sendIntent finishes this activity, so the toast is the last thing shown from it.
        sendIntent();
    }

    /**
     * Routes back to the screen named by pagerType and reopens it with CLEAR_TOP and SINGLE_TOP,
     * so an existing instance comes forward rather than a duplicate. The normal and category
     * pagers also receive the word id for the slide the user was on.
     */
    private void sendIntent() {
        Intent intent = null;
        if (pagerType.equals(Constants.EXTRA_PAGER_TYPE_NORMAL)) {
            intent = new Intent(this, PagerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra(Constants.EXTRA_PAGER_WORD_ID, Utils.gteWordIdFromCurrentSlide(UserPreferences.getInstance().getCurrentSlideNumber()));
            intent.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_NORMAL);
        } else if (pagerType.equals(Constants.EXTRA_PAGER_TYPE_GIF)) {
            intent = new Intent(this, GifviewActivity.class);
        } else if (pagerType.equals(Constants.EXTRA_PAGER_TYPE_CAT)) {
            intent = new Intent(this, CatWordsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra(Constants.EXTRA_PAGER_WORD_ID, Utils.gteWordIdFromCurrentSlide(UserPreferences.getInstance().getLastSavedCatSequence()));
            intent.putExtra(Constants.EXTRA_PAGER_TYPE, Constants.EXTRA_PAGER_TYPE_CAT);
        } else if (pagerType.equals(Constants.EXTRA_PAGER_POSTER)) {
            intent = new Intent(this, MotivationalPosterActivity.class);
        }
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        // finish runs on every path, including an unmatched pagerType where no screen is started.
        finish();
    }

    @Override
    public void onSuccess(JSONObject response) {
        // The dialog is closed first, whatever the reply contains.
        ShowPopup.getInstance().dismissProgressDialog();

        // Only a "yes" reply leads to a share; any other value ends here once the dialog is
        // closed.
        if (response.optString("response").trim().equals("yes")) {
            String share_url = response.optString("share_url");
            String subject = " VOLT (Open it in Google Play Store to Download the Application)";
            if (shareType.equals("FB")) {
                final Feed feed = new Feed.Builder()
                        .setDescription(subject)
                        .setMessage("Check out VoLT App... I bet you will never forget a word...")
                        .setLink(share_url)
                        .build();
                // The feed is published from the login callback, after the library's configuration
                // is set to ask for the publish permission.
                if (mSimpleFacebook != null && !mSimpleFacebook.isLogin()) {
                    Permission[] permissions = new Permission[]{Permission.PUBLISH_ACTION};
                    SimpleFacebookConfiguration configuration = new SimpleFacebookConfiguration.Builder()
                            .setPermissions(permissions)
                            .build();
                    SimpleFacebook.setConfiguration(configuration);
                    mSimpleFacebook.login(new OnLoginListener() {
                        @Override
                        public void onLogin(String s, List<Permission> list, List<Permission> list1) {
                            shareType = "FB";
                            mSimpleFacebook.publish(feed, new OnPublishListener() {
                                @Override
                                public void onComplete(String response) {
                                    super.onComplete(response);
                                    AppController.getInstance().trackEvent("Link shared on fb", "Shared successfully", UserPreferences.getInstance().getuserName());
                                    // Saving today's day is what makes the check in onClick refuse
                                    // a second Facebook share on the same day; it runs only after
                                    // publishing completes, so a failed post can be retried.
                                    UserPreferences.getInstance().setShared_day_fb(Utils.getCurrentDay());
                                    Utils.showCustomToast(EarnCreditsActivity.this, "Congratulations!! You have have successfully shared Volt app on Facebook");
                                    // Closes the screen after a completed Facebook share; no
                                    // credits are recorded here.
                                    finish();
                                }

                                @Override
                                public void onException(Throwable throwable) {
                                    super.onException(throwable);
                                    Utils.showCustomToast(EarnCreditsActivity.this, "Failed " + throwable.getMessage());
                                }

                                @Override
                                public void onFail(String reason) {
                                    super.onFail(reason);
                                }

                                @Override
                                public void onThinking() {
                                    super.onThinking();
                                    Utils.showCustomToast(EarnCreditsActivity.this, "Sharing");
                                }
                            });

                        }

                        @Override
                        public void onCancel() {
                            Utils.showCustomToast(getBaseContext(), "Facebook login cancelled.");
                        }

                        @Override
                        public void onException(Throwable throwable) {
                        }

                        @Override
                        public void onFail(String s) {
                            Utils.showCustomToast(getBaseContext(), "Facebook login failed. Reason : " + s);
                        }
                    });
                }
            } else {
                // setPackage restricts the share to the WhatsApp app; if it is not installed,
                // startActivity throws ActivityNotFoundException, which is caught to show a
                // message instead of crashing.
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.SUBJECT", subject);
                String body = "Check out VoLT App... I bet you will never forget a word...";
                // Body, link and signature are joined on separate lines in a single text extra.
                sendIntent.putExtra("android.intent.extra.TEXT", body + "\n" + share_url + "\n" + "-via VoLT App");
                sendIntent.setPackage("com.whatsapp");
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    Utils.showCustomToast(this, "Whatsapp is not installed.");
                }
            }
        }
        // The whole reply is printed to standard output on every call, whether or not a share
        // followed.
        System.out.print("response: : " + response.toString());
    }

    @Override
    public void onSuccess(JSONObject response, int requestCode) {

    }


    @Override
    public void onError(String result) {
        // Closes the dialog opened in getShareURL, so a failed link request does not leave it on
        // screen.
        ShowPopup.getInstance().dismissProgressDialog();
        Utils.showCustomToast(this, "Something went wrong. Please try again...");
    }
}
