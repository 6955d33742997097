/*
 * Shows a full-screen, non-cancellable completion screen whose retake button starts TestActivity
 * again with the test type string given to the constructor, then dismisses the dialog.
 */
package com.torberen.volt.volt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.activities.TestActivity;

public class TestCompletedDialog extends Dialog {

    private Context mContext;
    private String testType;

    public TestCompletedDialog(Context context, String testType) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.mContext = context;
        this.testType = testType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_test_completed);
        // Back presses and outside touches are both blocked, so within this class the retake
        // button is the only path to dismiss().
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.retake_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TestActivity.class);
                // The "testType" extra key matches the one LastChapterViewPagerFragment uses when
                // it starts the same activity.
                intent.putExtra("testType", testType);
                mContext.startActivity(intent);
                dismiss();
            }
        });
    }
}
