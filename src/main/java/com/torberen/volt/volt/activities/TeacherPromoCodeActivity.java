/*
 * Lets a user redeem a promo code. After checking the network and the input, it posts the
 * username, the trimmed code and the device id to the apply-promo endpoint through VolleyRequest,
 * with this activity as the listener. A progress popup is shown before the request, and each
 * callback dismisses it. A "yes" reply replaces the stored purchased and earned credit balances
 * with the server's values. The user is moved on to the credit summary only when the reply grants
 * more than zero credits.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherPromoCodeActivity extends BaseActivity implements ServerResponseListener {

    private TextView apply_btn;
    private EditText et_promo_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initPagerAddLayout(R.layout.activity_teacher_promo_code, false);
        initializeViews();
        // title_top is checked for null before its text is set.
        if (title_top != null) {
            title_top.setText("Promo code");
        }
    }

    private void initializeViews() {
        apply_btn = findViewById(R.id.apply_btn);
        et_promo_code = findViewById(R.id.et_promo_code);
        apply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network is checked before the input. Whitespace-only input counts as empty,
                // so it shows the prompt instead of sending a request.
                if (Utils.isNetworkAvailable(TeacherPromoCodeActivity.this)) {
                    if (et_promo_code.getText().toString().trim().length() > 0)
                        sendDataToServer();
                    else
                        Utils.showCustomToast(TeacherPromoCodeActivity.this, "Please enter your promo code...");
                } else {
                    Utils.showCustomToast(TeacherPromoCodeActivity.this, "Network not available...");
                }
            }
        });
    }

    private void sendDataToServer() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", UserPreferences.getInstance().getuserName());
            jsonObject.put("promo_code", et_promo_code.getText().toString().trim());
            jsonObject.put("device_id", Utils.getDeviceID(this));
            // The popup is shown before the request is sent, and each of the three callbacks below
            // dismisses it.
            ShowPopup.getInstance().showProgressBar(TeacherPromoCodeActivity.this);
            VolleyRequest volleyRequest = new VolleyRequest(this, Constants.APPLY_PROMO_CODE, jsonObject.toString(), this);
            volleyRequest.executeToServer();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(JSONObject response) {
        ShowPopup.getInstance().dismissProgressDialog();
        if (response != null) {
            // The reply is trimmed and compared with "yes" ignoring case. Any other value shows
            // the server's "msg" text instead.
            if (response.optString("response").trim().equalsIgnoreCase("yes")) {
                // Both balances are overwritten with the server's totals rather than added to the
                // stored values.
                UserPreferences.getInstance().setPurchasedCredits(response.optInt("purchased_credit_points"));
                UserPreferences.getInstance().setEarnedCredits(response.optInt("earned_credit_points"));
                // When "credits" is 0 or missing, the balances are still updated but the screen
                // stays open with no message. A value of 50, for example, shows "Congratulations
                // you have earned 50 credits" and then moves on.
                if (response.optInt("credits") > 0) {
                    Utils.showCustomToast(TeacherPromoCodeActivity.this, "Congratulations you have earned " + response.optString("credits") + " credits");
                    Intent intent = new Intent(this, CreditSummaryActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses a CreditSummaryActivity that is already in
                    // the task and removes the activities above it, instead of stacking a new
                    // copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            } else {
                Utils.showCustomToast(TeacherPromoCodeActivity.this, response.optString("msg"));
            }
        }
    }

    @Override
    public void onSuccess(JSONObject response, int requestCode) {
        ShowPopup.getInstance().dismissProgressDialog();
    }

    @Override
    public void onError(String error) {
        // A fixed message is shown in place of the error text that was passed in.
        ShowPopup.getInstance().dismissProgressDialog();
        Utils.showCustomToast(TeacherPromoCodeActivity.this, "Some error occurred. Please try again later...");
    }
}
