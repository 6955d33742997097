/*
 * Shows test instructions full screen. A tap on the take-test label logs an analytics event
 * through AppController, reports position 0 with false to the supplied listener, and dismisses the
 * dialog.
 */
package com.torberen.volt.volt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.CustomItemClickListener;
import com.torberen.volt.volt.views.AppController;

public class TestInstructionsDialog extends Dialog {

  private CustomItemClickListener itemClickListener;

  public TestInstructionsDialog(Context context, CustomItemClickListener customItemClickListener) {
    super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    this.itemClickListener = customItemClickListener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_test_instruction);

    TextView takeTest = (TextView) findViewById(R.id.takeTest);

    takeTest.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The event is logged on every tap, even when no listener was supplied.
        AppController.getInstance().trackEvent("Launch test activity", "Starting the test", "User has started the test");
        // With a null listener the tap does nothing more, and the dialog stays open because
        // dismiss() sits inside this check.
        if (itemClickListener != null) {
          itemClickListener.onItemClick(0, false);
          dismiss();
        }
      }
    });
  }
}
