/*
 * Lets a user request a password by email. Tapping the button trims the field and checks it
 * against an email pattern; only on a match is {"email": value} posted to FORGOT_PASSWORD_URL
 * through VolleyRequest, with this activity as listener. A progress popup shown before sending is
 * dismissed in onSuccess(JSONObject), in onError, or at once when there is no network. On success
 * the server message is shown and the screen closes.
 */
package com.torberen.volt.volt.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends Activity implements ServerResponseListener {
    private EditText email_edit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        initViews();
    }

    private void initViews() {
        email_edit = (EditText) findViewById(R.id.email_edit);
        ((TextView) findViewById(R.id.btn_get_password)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty, whitespace-only and non-matching input are all ignored without any
                // message.
                if(email_edit != null && email_edit.getText().toString().trim().length() > 0){
                    Pattern emailPattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
                    Matcher matcher = emailPattern.matcher(email_edit.getText().toString().trim());
                    if(matcher.matches())
                        sendEmailToServer(email_edit.getText().toString().trim());
                }
            }
        });
    }

    private void sendEmailToServer(String email) {
        JSONObject jsonObject = new JSONObject();
        // The popup is shown before the network check, so the offline branch must dismiss it
        // itself.
        ShowPopup.getInstance().showProgressBar(ForgotPasswordActivity.this);
        try {
            jsonObject.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(Utils.isNetworkAvailable(ForgotPasswordActivity.this)){
            // Passing this routes the result to the onSuccess and onError methods below.
            VolleyRequest volleyRequest = new VolleyRequest(ForgotPasswordActivity.this, Constants.FORGOT_PASSWORD_URL, jsonObject.toString(), this);
            volleyRequest.executeToServer();
        }else {
            ShowPopup.getInstance().dismissProgressDialog();
            Utils.showCustomToast(ForgotPasswordActivity.this, "Connection error...");
        }
    }

    @Override
    public void onSuccess(JSONObject jsonResponse, int requestCode) {
    }

    @Override
    public void onSuccess(JSONObject jsonResponse) {
        ShowPopup.getInstance().dismissProgressDialog();
        parseData(jsonResponse);

        // Only success closes the screen; on error the user stays here to try again.
        finish();
    }

    private void parseData(JSONObject jsonResponse) {
        // optString yields an empty string when "server_msg" is absent, so a blank toast is shown
        // in that case.
        Utils.showCustomToast(this, jsonResponse.optString("server_msg"));
    }

    @Override
    public void onError(String error) {
        ShowPopup.getInstance().dismissProgressDialog();
        // A fixed message is shown; the error text passed in is not displayed.
        Utils.showCustomToast(ForgotPasswordActivity.this, "Something went wrong. Please try again...");
    }
}
