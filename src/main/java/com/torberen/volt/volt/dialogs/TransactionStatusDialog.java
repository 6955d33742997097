/*
 * Shows a status message in a dialog with a transparent window and forwards the OK tap to the
 * given PagerInformer. The informer decides what follows, since the dialog does not dismiss itself
 * on that tap.
 */
package com.torberen.volt.volt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.PagerInformer;

public class TransactionStatusDialog extends Dialog {

  private Context context;
  private String statusMessage;
  private TextView tv_transactionStatus;
  private PagerInformer pagerInformer;
  private TextView ok_btn;

  public TransactionStatusDialog(Context context, String statusMessage, PagerInformer informer) {
    super(context, android.R.style.Theme_Black_NoTitleBar);
    this.context = context;
    this.statusMessage = statusMessage;
    this.pagerInformer = informer;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setCanceledOnTouchOutside(false);
    setCancelable(false);

    // Replaces the theme's window background with a transparent colour, so only the area the
    // layout draws is visible.
    getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.color.color_transparent));

    setContentView(R.layout.transaction_status_dialog);
    tv_transactionStatus = (TextView) findViewById(R.id.transactionStatus);
    ok_btn = (TextView)findViewById(R.id.btn_ok);
    setCancelable(true);
    // Concatenating with "" turns a null message into the text "null" instead of passing null to
    // setText.
    tv_transactionStatus.setText("" + statusMessage);

    ok_btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        pagerInformer.inform();
      }
    });
  }

}
