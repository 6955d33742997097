/*
 * Takes a credit pack passed in as a CreditPointsModel extra, lets the user enter a mobile number
 * and an optional coupon, and then hands the pack to PayUMoneyActivity. Applying a coupon posts
 * the amount and code through VolleyRequest tagged REQUEST2. The REQUEST2 response updates the
 * shown prices and writes the coupon code, final price and discount into the model, which is what
 * gets forwarded to payment. A REQUEST1 response carries a payment status: on success the credits
 * are recorded in the database and in UserPreferences, and a TransactionStatusDialog is shown. A
 * progress popup is opened before each request and dismissed in every callback.
 */
package com.torberen.volt.volt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.PagerInformer;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.dialogs.TransactionStatusDialog;
import com.torberen.volt.volt.model.CreditPointsModel;
import com.torberen.volt.volt.model.CreditsModel;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyNowActivity extends BaseActivity implements ServerResponseListener,PagerInformer {



    private TextView  debitCardPayButoon,apply_btn;
    private TextView original_amount,discounted_amount,final_amount;
    private EditText et_coupon;
    private LinearLayout discount_ll,original_ll;

    /**
     * The last coupon sent to the server, used to block resending the same code
     * (case-insensitive). It is cleared when the server rejects a code. It starts as null, and
     * equalsIgnoreCase returns false against null, so the first apply always goes through.
     */
    private String applied_coupon_code;
    private EditText user_phone;


    /**
     * Comes from the intent. The coupon response fills in its coupon fields before it is forwarded
     * to payment.
     */
    private CreditPointsModel creditPointsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_payment);

        // Views and listeners are set up only when extras are present, because every price display
        // reads creditPointsModel.
        if(getIntent().getExtras()!=null){
            creditPointsModel = (CreditPointsModel) getIntent().getExtras().get("credit_point_model");
            initializeViews();
        }

        if(title_top!=null)
            title_top.setText("Buy Credits");
    }

    private void initializeViews(){

        original_ll = (LinearLayout)findViewById(R.id.original_ll);
        discounted_amount = (TextView)findViewById(R.id.discounted_amount);
        user_phone = (EditText)findViewById(R.id.et_get_phone);
        et_coupon = (EditText) findViewById(R.id.et_coupon);
        original_amount = (TextView)findViewById(R.id.original_amount);
        final_amount = (TextView)findViewById(R.id.final_amount);
        discount_ll = (LinearLayout)findViewById(R.id.discount_ll);
        debitCardPayButoon = (TextView) findViewById(R.id.pay_with_card_button);
        apply_btn = (TextView)findViewById(R.id.apply_btn);
        // Shows the undiscounted price until a coupon is accepted.
        final_amount.setText(creditPointsModel.getInitial_price()+" Rs");

        debitCardPayButoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobileNumbert = user_phone.getText().toString();
                // The trimmed text must be exactly 10 characters. It is saved to preferences
                // before leaving, and finish() removes this screen from the back stack.
                if(mobileNumbert!=null && mobileNumbert.length()==10) {

                    UserPreferences.getInstance().setUserMobile(mobileNumbert);
                    Intent activity1 = new Intent(BuyNowActivity.this, PayUMoneyActivity.class);
                    activity1.putExtra("activity_name", "BuyNow");
                    // Carries any coupon fields set by an earlier successful REQUEST2 response.
                    activity1.putExtra("credit_point_model", creditPointsModel);
                    startActivity(activity1);
                    finish();
                }else{
                    Utils.showCustomToast(BuyNowActivity.this,"Give a valid mobile number");
                }
            }
        });

        apply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject object = null;
                // A valid phone number is required before a coupon can be applied, just as for
                // paying.
                if(user_phone.getText().toString().trim().length()>0 && user_phone.getText().toString().trim().length()==10) {
                    if (et_coupon.getText().toString().trim().length() > 0) {
                        object = new JSONObject();
                        try {

                            if(!et_coupon.getText().toString().trim().equalsIgnoreCase(applied_coupon_code)) {
                                if (Utils.isNetworkAvailable(BuyNowActivity.this)){
                                    // Recorded before the request is sent, so pressing again while
                                    // it is in flight shows the "already applied" message.
                                    applied_coupon_code = et_coupon.getText().toString().trim();
                                    // Resets the display to the undiscounted price while the new
                                    // code is checked, so an earlier discount is not shown against
                                    // it.
                                    final_amount.setText(creditPointsModel.getInitial_price()+" Rs");
                                    discount_ll.setVisibility(View.GONE);
                                    original_ll.setVisibility(View.GONE);
                                    // The body looks like {"amount": <initial price>, "coupan":
                                    // "<code>"}, with the key spelled as the server expects.
                                    object.put("amount", creditPointsModel.getInitial_price());
                                    object.put("coupan", et_coupon.getText().toString().trim());
                                    getDiscount(object);

                                }else {
                                    Utils.showCustomToast(BuyNowActivity.this,"Please check your network connectivity...");
                                }
                            }else{
                                Utils.showCustomToast(BuyNowActivity.this,"You have already applied this coupon");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Utils.showCustomToast(BuyNowActivity.this, "Please enter coupon");
                    }
                }else{
                    Utils.showCustomToast(BuyNowActivity.this,"Please enter valid mobile number");
                }


            }
        });
    }

    /**
     * A null body sends nothing. The REQUEST2 tag routes the reply to the coupon branch of
     * onSuccess.
     */
    private void getDiscount(JSONObject obj){
        if (obj != null) {

            if (Utils.isNetworkAvailable(this)) {
                ShowPopup.getInstance().showProgressBar(this);
                VolleyRequest volleyRequest = new VolleyRequest(this, Constants.APPLY_COUPON_URL, obj.toString(), Constants.REQUEST2, this);
                volleyRequest.executeToServer();
            } else {
                Utils.showCustomToast(this, "Please connect to network...");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(JSONObject response) {
        // This overload only closes the progress popup. All responses are handled by the
        // two-argument version.
        ShowPopup.getInstance().dismissProgressDialog();

    }

    /**
     * The previous total is earned plus purchased credits. For example, earned 20, purchased 30
     * and credits 50 give initial 50 and final 100, and purchased becomes 80. The long and int
     * casts drop any fraction of credits.
     */
    private void insertCredits(double credits){
        int initialCredits = UserPreferences.getInstance().getEarnedCredits()+UserPreferences.getInstance().getPurchasedCredits();
        CreditsModel creditsModel = new CreditsModel();
        creditsModel.setId_list("");
        creditsModel.setInitial_credits(initialCredits);
        creditsModel.setEarned(false);
        creditsModel.setFinal_credits((long) (initialCredits + credits));
        creditsModel.setCredit_points((long)credits);
        creditsModel.setCredit_source("Buy Now");
        creditsModel.setDate(Utils.getCurrentTimeStamp());
        creditsModel.setTimeStamp(Calendar.getInstance().getTimeInMillis());
        creditsModel.setStatus("Credited");
        VoltDatabase voltDatabase = VoltDatabase.getInstance(getApplicationContext());
        voltDatabase.getCreditDao().insertCreditsModel(creditsModel);
        UserPreferences.getInstance().setPurchasedCredits((int) (UserPreferences.getInstance().getPurchasedCredits() + credits));
    }

    @Override
    public void onSuccess(JSONObject response, int responsebodyType) {
        ShowPopup.getInstance().dismissProgressDialog();
        if (responsebodyType == Constants.REQUEST1) {
            String message = "";


            String status = response.optString("status");


            // Only "success" adds credits. Any status other than the three listed shows no dialog.
            if (status.equalsIgnoreCase("success")) {
                int addedCredits = response.optInt("add_user_credit");
                insertCredits(addedCredits);
                message = "Your order id is: " + response.optString("order_id") + "\n Payment Successfully done";

                TransactionStatusDialog transactionSuccessMsg = new TransactionStatusDialog(this, message, this);
                transactionSuccessMsg.show();


            } else if (status.equalsIgnoreCase("failed")) {
                message = "Payment has failed";
                TransactionStatusDialog transactionSuccessMsg = new TransactionStatusDialog(this, message, this);
                transactionSuccessMsg.show();

            } else if (status.equalsIgnoreCase("cancelled")) {
                message = "Payment has cancelled.";
                TransactionStatusDialog transactionSuccessMsg = new TransactionStatusDialog(this, message, this);
                transactionSuccessMsg.show();
            }
        } else if (responsebodyType == Constants.REQUEST2) {
            if (response != null) {
                if (response.opt("response").equals("yes")) {
                    discount_ll.setVisibility(View.VISIBLE);
                    discounted_amount.setText(response.optInt("discount")+" Rs");

                    // The original-price row is shown only when the payable amount is actually
                    // below the pack's initial price.
                    if(response.optInt("total_payable_amount") < creditPointsModel.getInitial_price()){
                        original_ll.setVisibility(View.VISIBLE);
                    }

                    applied_coupon_code = et_coupon.getText().toString().trim();
                    original_amount.setText(creditPointsModel.getInitial_price()+" Rs");
                    // Rounded up, so a payable amount of 449.5 is shown as 450 Rs. The same value
                    // is stored as the final price below.
                    final_amount.setText((int) Math.ceil(response.optDouble("total_payable_amount"))+" Rs");

                    creditPointsModel.setCoupon_code(et_coupon.getText().toString().trim());
                    // The total amount keeps the undiscounted price, while the final price and the
                    // discount are rounded up from the server's values.
                    creditPointsModel.setTotal_amount(creditPointsModel.getInitial_price());
                    creditPointsModel.setFinal_price((int) Math.ceil(response.optDouble("total_payable_amount")));
                    creditPointsModel.setDiscount((int) Math.ceil(response.optDouble("discount")));



                } else {
                    // On rejection the coupon fields are cleared from the model and the discount
                    // rows are hidden, so the same code can be tried again. The server's own
                    // message is then shown.
                    applied_coupon_code = "";
                    creditPointsModel.setCoupon_code(null);
                    creditPointsModel.setFinal_price(0);
                    creditPointsModel.setDiscount(0);
                    discount_ll.setVisibility(View.GONE);
                    original_ll.setVisibility(View.GONE);
                    Utils.showCustomToast(this,response.optString("msg"));
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        ShowPopup.getInstance().dismissProgressDialog();
        // The progress popup is closed and a generic retry message is shown, whatever the failure.
        Utils.showCustomToast(this,"Something went wrong. Please try again...");
    }

    @Override
    public void inform() {
        finish();
    }
}
