/*
 * Fills a read-only instructions screen with per-action credit amounts read from UserPreferences,
 * one sentence per TextView: "earn" lines for rewarded actions and "lose" lines for spending ones.
 * The values are read once, in onCreate, so changes made elsewhere show only when the activity is
 * created again.
 */
package com.torberen.volt.volt.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.data.local.UserPreferences;

public class CreditInfoActivity extends BaseActivity {


    /**
     * One label per credit rule, each written once by setData.
     */
    private TextView
            test_credits,
            app_install_credits,
            watching_ad_credit,
            suggest_key_credit,
            mistake_hunter_credit,
            share_friend_credit,
            learn_word_credit,
            retake_test_credit,
            swipe_gif_credit,
            survey_credits,
            poster_credits;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_credit_info);
        // Views are looked up and filled before the title is set; the two steps do not depend on
        // each other.
        initializeViews();
        if (title_top != null)
            title_top.setText("Credit Instructions");
    }

    private void initializeViews() {
        test_credits = findViewById(R.id.test_credits);
        app_install_credits = findViewById(R.id.app_install_credits);
        watching_ad_credit = findViewById(R.id.watching_ad_credit);
        suggest_key_credit = findViewById(R.id.suggest_key_credit);
        mistake_hunter_credit = findViewById(R.id.mistake_hunter_credit);
        share_friend_credit = findViewById(R.id.share_friend_credit);
        learn_word_credit = findViewById(R.id.learn_word_credit);
        retake_test_credit = findViewById(R.id.retake_test_credit);
        swipe_gif_credit = findViewById(R.id.swipe_gif_credit);
        survey_credits = findViewById(R.id.survey_credits);
        // This field is bound to the motivational_credit view id, not a poster-named id.
        poster_credits = findViewById(R.id.motivational_credit);
        // Runs only after every lookup above, because it writes into each of these fields.
        setData();
    }

    private void setData() {
        test_credits.setText("You earn " + UserPreferences.getInstance().getTestCredits() + " credits by taking test");
        app_install_credits.setText("You earn " + UserPreferences.getInstance().getAppInstallationPoint() + " credits when your friend install this app from the same link shared by you");
        watching_ad_credit.setText("You earn " + UserPreferences.getInstance().getWatchingAdCredits() + " credits by watching ad video");
        suggest_key_credit.setText("You earn " + UserPreferences.getInstance().getSuggestKeyCredits() + " credits by suggesting a memory key");
        mistake_hunter_credit.setText("You earn " + UserPreferences.getInstance().getMistakeHunterCredits() + " credits by being a mistake hunter");
        share_friend_credit.setText("You earn " + UserPreferences.getInstance().getShareWithFriendCredits() + "  credits by sharing it with friends ");
        // The "lose" lines cover spending actions: learning a word, retaking a test, swiping a gif
        // and the motivational posters.
        learn_word_credit.setText("You lose " + UserPreferences.getInstance().getWORDCredits() + " credit when you Learn word");
        retake_test_credit.setText("You lose " + UserPreferences.getInstance().getRETAKE_TESTCredits() + " credits when you Retake test.");
        swipe_gif_credit.setText("You lose " + UserPreferences.getInstance().getGIFCredit() + " credits when you Swipe Gif.");
        survey_credits.setText("You earn " + UserPreferences.getInstance().getSurveyCredits() + " credits by completing survey");
        poster_credits.setText("You lose " + UserPreferences.getInstance().getPosterCredits() + " credits by learning motivational posters");
    }
}
