/*
 * Hub screen for credits: it shows the balance and opens history, credit rules, earning and prizes
 * screens. Listeners are attached once in onCreate. All balance display is redone in onResume, so
 * returning from a screen that changed credits, such as a prize redemption, shows the new value.
 * onResume picks subscribed or unsubscribed layouts and then applies a final 5000-credit threshold
 * that decides the large counter's text for every user.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.views.CountingTextView;

public class CreditSummaryActivity extends BaseActivity {

    private CountingTextView totalCreditsPoints;

    private TextView
            mCheckHistoryButton,
            mEarnPointsButton,
            mCheckPrizesButton,
            tv_redeem_points,
            tv_non_redeem_points,
            credit_info_button;
    private RelativeLayout earnedPointsLayout;
    /**
     * pointsLay is shown for unsubscribed users and lay_points for subscribed ones.
     */
    private LinearLayout pointsLay, lay_points;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPagerAddLayout(R.layout.activity_credit_summary, false);
        if (title_top != null)
            title_top.setText("Credit Details");
        // Must run before the listeners below are attached, or those fields would still be null.
        initializeViews();
        mCheckHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreditSummaryActivity.this, CreditsHistoryActivity.class);
                // Reuses an existing history screen in the back stack instead of stacking a
                // duplicate.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        credit_info_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreditSummaryActivity.this, CreditInfoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        mEarnPointsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreditSummaryActivity.this, EarnCreditsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
        mCheckPrizesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreditSummaryActivity.this, CheckPrizesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribers see lay_points and the expiry text; earnedPointsLayout is hidden for them.
        if (UserPreferences.getInstance().isSubscribedUser()) {
            lay_points.setVisibility(View.VISIBLE);
            pointsLay.setVisibility(View.GONE);
            earnedPointsLayout.setVisibility(View.GONE);
            tv_non_redeem_points.setVisibility(View.VISIBLE);
            String s = "Unlimited points till " + UserPreferences.getInstance().getSubscriptionenDate();
            tv_non_redeem_points.setText(s);
        } else {
            lay_points.setVisibility(View.GONE);
            pointsLay.setVisibility(View.VISIBLE);
        }
        tv_redeem_points.setText("" + UserPreferences.getInstance().getEarnedCredits());
        // The text set here on totalCreditsPoints is replaced by the threshold check below.
        if(UserPreferences.getInstance().isSubscribedUser()) {
            totalCreditsPoints.setText("Unlimited");
            String points = "" + UserPreferences.getInstance().getEarnedCredits();
            tv_redeem_points.setText( points);
        }
        else
        {
            // Unsubscribed users do not see the separate redeem figure; the balance goes on the
            // large counter with a leading space.
            tv_redeem_points.setVisibility(View.GONE);
            String points = " " + UserPreferences.getInstance().getEarnedCredits();
            totalCreditsPoints.setText(points);

        }

        int purchased_credits = UserPreferences.getInstance().getPurchasedCredits();
        int earned_credits = UserPreferences.getInstance().getEarnedCredits();
        int total_credits = purchased_credits + earned_credits;

        // Runs after both branches, so it decides the counter for subscribers too. With 3000
        // earned and 2500 purchased the total 5500 shows "Unlimited". With 1200 earned and 300
        // purchased the counter counts up from 0 to 1500.
        if (UserPreferences.getInstance().getEarnedCredits() > 5000
                || UserPreferences.getInstance().getPurchasedCredits() > 5000
                || total_credits > 5000) {
            totalCreditsPoints.setText("Unlimited");
        } else {


            totalCreditsPoints.animateFromZero(UserPreferences.getInstance().getEarnedCredits() + UserPreferences.getInstance().getPurchasedCredits());

        }
    }

    /**
     * Everything onResume touches is looked up here, and onCreate always runs before onResume.
     */
    private void initializeViews() {
        pointsLay = findViewById(R.id.pointsLay);
        lay_points = findViewById(R.id.lay_points);
        totalCreditsPoints = findViewById(R.id.totalCredits);
        mCheckHistoryButton = findViewById(R.id.check_history_button);
        mEarnPointsButton = findViewById(R.id.earn_credits);
        mCheckPrizesButton = findViewById(R.id.checkPrizes);
        tv_redeem_points = findViewById(R.id.redeemPoints);
        tv_non_redeem_points = findViewById(R.id.nonRedeemPoints);
        credit_info_button = findViewById(R.id.credit_info_button);
        earnedPointsLayout = findViewById(R.id.earnedPointsLayout);
    }
}
