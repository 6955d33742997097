/*
 * Both buttons send the same JSON body of username, password and name, differing only in the URL.
 * A progress dialog covers the request until onSuccess or onError dismisses it. On a "yes" answer
 * the profile and credit fields are copied into UserPreferences. The screen then asks for a name
 * when none was saved, and otherwise opens MainLauncherActivity. Dismissing the name dialog in any
 * way also leads to the main screen.
 */
package com.torberen.volt.volt.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.dialogs.NameDialog;
import com.torberen.volt.volt.dialogs.ShowPopup;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign in or sign up by e-mail and password; a signed-in user with no name (extra "name"=true) is
 * asked for it first. Then the main screen opens.
 */
public class LoginActivity extends Activity implements ServerResponseListener {
    /**
     * name is sent on sign-in too, where it may simply be empty.
     */
    private EditText username, password, name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        username = (EditText) findViewById(R.id.username);
        password = (EditText) findViewById(R.id.password);
        name = (EditText) findViewById(R.id.name);
        findViewById(R.id.sign_in_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendToServer(Constants.LOGIN_URL);
            }
        });
        findViewById(R.id.sign_up_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendToServer(Constants.SIGN_UP_URL);
            }
        });
        findViewById(R.id.forgot_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
            }
        });
        // Lets a caller skip the form and go straight to the name prompt for an already signed-in
        // user.
        if (getIntent().getBooleanExtra("name", false))
            askName();
    }

    /**
     * Sign-in and sign-up share this body; only the endpoint differs.
     */
    private void sendToServer(String url) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", username.getText().toString().trim());
            // The password is sent untrimmed, unlike username and name, so spaces stay part of it.
            jsonObject.put("password", password.getText().toString());
            jsonObject.put("name", name.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shown before the request starts; both onSuccess and onError dismiss it.
        ShowPopup.getInstance().showProgressBar(LoginActivity.this);
        // Built without a request code, so the one-argument onSuccess carries the answer.
        new VolleyRequest(LoginActivity.this, url, jsonObject.toString(), this).executeToServer();
    }

    /**
     * The dismiss listener fires however the dialog closes, so the user always reaches the main
     * screen after this prompt.
     */
    private void askName() {
        NameDialog nameDialog = new NameDialog(this);
        nameDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                launchMainActivity();
            }
        });
        nameDialog.show();
    }

    private void launchMainActivity() {
        Intent mainIntent = new Intent(LoginActivity.this, MainLauncherActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing main screen and drops whatever sits above
        // it.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        // Closing this screen keeps Back from returning to the login form.
        finish();
    }

    @Override
    public void onSuccess(JSONObject jsonResponse) {
        ShowPopup.getInstance().dismissProgressDialog();
        // Anything but exactly "yes", including a missing key that optString turns into "", counts
        // as a failure and shows the server's msg.
        if (!jsonResponse.optString("response").equals("yes")) {
            Utils.showCustomToast(this, jsonResponse.optString("msg"));
            return;
        }
        // Missing keys fall back to optString's "", optBoolean's false and optInt's 0, so a
        // partial answer still signs the user in.
        UserPreferences.getInstance().setLoginstatus(true);
        UserPreferences.getInstance().setUsername(jsonResponse.optString("username"));
        UserPreferences.getInstance().saveName(jsonResponse.optString("name"));
        UserPreferences.getInstance().saveEmail(jsonResponse.optString("email"));
        UserPreferences.getInstance().setUserMobile(jsonResponse.optString("mobile"));
        UserPreferences.getInstance().setSubscribedUser(jsonResponse.optBoolean("is_subscribed"));
        UserPreferences.getInstance().setSubscriptionenDate(jsonResponse.optString("subscription_till"));
        UserPreferences.getInstance().setEarnedCredits(jsonResponse.optInt("earned_credit"));
        UserPreferences.getInstance().setPurchasedCredits(jsonResponse.optInt("puchased_credit"));
        // Checks the name just saved, so an empty or absent "name" from the server leads to the
        // prompt.
        if (TextUtils.isEmpty(UserPreferences.getInstance().getName()))
            askName();
        else
            launchMainActivity();
    }

    @Override
    public void onSuccess(JSONObject jsonResponse, int requestCode) {
    }

    @Override
    public void onError(String error) {
        ShowPopup.getInstance().dismissProgressDialog();
        // Network and server errors get one generic message; the error text is not shown.
        Utils.showCustomToast(LoginActivity.this, "Something went wrong. Please try again...");
    }
}
