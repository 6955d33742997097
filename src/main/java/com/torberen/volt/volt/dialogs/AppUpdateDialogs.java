/*
 * Shows a full-screen, non-cancelable prompt with an update message, an update button that reports
 * to a PagerInformer, and a skip button that is hidden when the update is required.
 */
package com.torberen.volt.volt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.PagerInformer;

public class AppUpdateDialogs extends Dialog {
    private TextView update_text;
    private int status;
    private String msg;
    private boolean isnecessory;
    private TextView skip_update, update_now;
    private PagerInformer pagerInformer;
    public AppUpdateDialogs(@NonNull Context context, boolean isnecessory, int status, String msg, PagerInformer pagerInformer) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.isnecessory = isnecessory;
        this.status = status;
        this.msg = msg;
        this.pagerInformer=pagerInformer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Color 0 is fully transparent, so only the layout's own drawing shows over the
        // full-screen theme.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_app_update);
        // Back presses and outside taps do not close it, and only the skip button calls dismiss.
        setCancelable(false);
        initViews();

    }

    private void initViews() {
        skip_update = findViewById(R.id.skip_update);
        update_text = findViewById(R.id.update_text);
        update_now = findViewById(R.id.update_now);
        // Concatenating with an empty string shows a null msg as the text null rather than
        // throwing.
        update_text.setText("" + msg);
        update_text.setGravity(Gravity.CENTER);
        // Skip is removed only when status is 1 and the update is flagged necessary; status 1 with
        // isnecessory false, or status 2 with true, both still show it.
        if (status == 1 && isnecessory) {
            skip_update.setVisibility(View.GONE);
        } else {
            skip_update.setVisibility(View.VISIBLE);
        }
        update_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap only calls inform(), and the dialog is not dismissed here.
                pagerInformer.inform();
            }
        });
        skip_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
