/*
 * A full-screen login chooser: each of four buttons passes a source tag ("SIGNIN", "SIGNUP", "FB"
 * or "GMAIL") to fireIntent. fireIntent starts LoginActivity with that tag and the pager type when
 * a network is available, or shows a toast otherwise, then dismisses the dialog. The buttons are
 * found and wired in onCreate, so clicks only reach onClick once the dialog has been shown.
 */
package com.torberen.volt.volt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.activities.LoginActivity;
import com.torberen.volt.volt.callbacks.PagerListener;
import com.torberen.volt.volt.utility.Utils;

public class LoginDialog extends Dialog implements View.OnClickListener {

    private int requestType=-1;
    TextView signUpButton;
    TextView signInButton;

    ImageView fbLoginButton;
    ImageView gmailLoginButton;
    Context context;
    private PagerListener pagerListener;
    String pagerType;

    public LoginDialog(Context context,int requestType,PagerListener pagerListener,String pagerType){
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.context=context;
        this.requestType =requestType;
        this.pagerListener=pagerListener;
        this.pagerType=pagerType;
    }

    /**
     * This shorter constructor leaves requestType at -1 and pagerListener null.
     */
    public LoginDialog(Context context,String pagerType){
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.pagerType=pagerType;
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background means only the layout's own drawing shows over the
        // fullscreen theme.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_login);
        setCancelable(true);

        signInButton=(TextView)findViewById(R.id.signInButton);
        signUpButton = (TextView) findViewById(R.id.signUpButton);

        fbLoginButton=(ImageView)findViewById(R.id.fbLoginButton);
        gmailLoginButton=(ImageView)findViewById(R.id.gmailLoginButton);

        signInButton.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
        fbLoginButton.setOnClickListener(this);
        gmailLoginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A view id outside these four cases falls through without starting anything or
        // dismissing.
        switch (v.getId()){
            case R.id.signInButton:
                fireIntent("SIGNIN");
                break;
            case R.id.signUpButton:
                fireIntent("SIGNUP");
                break;
            case R.id.fbLoginButton:
                fireIntent("FB");
                break;
            case R.id.gmailLoginButton:
                fireIntent("GMAIL");
                break;
        }


    }

    private void fireIntent(String source) {
        if(Utils.isNetworkAvailable(context)){
            Intent in=new Intent(context,LoginActivity.class);
            // If LoginActivity is already in the task, CLEAR_TOP removes the activities above it.
            // SINGLE_TOP then hands this intent to that existing instance rather than creating a
            // new one.
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            in.putExtra("pagerType",pagerType);
            in.putExtra("sourcetype",source);
            context.startActivity(in);
        }else {
            Utils.showCustomToast(context,"Please check your network connectivity...");
        }

        // Dismissal happens on both branches, so after the offline toast the user must reopen the
        // dialog to retry.
        dismiss();
    }

    private void closeDialog(){
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                dismiss();
            }
        },1000);
    }
}
