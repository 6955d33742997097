/*
 * Shows the dialog_credits layout as an untitled dialog. The earn button calls the listener's
 * dialogClick and then closes the dialog, while the cancel button only closes it.
 */
package com.torberen.volt.volt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.DialogListener;

/**
 * Says there are not enough credits; its earn button hands over to the listener.
 */
public class EarnCreditDialog extends Dialog {
	private DialogListener dialogListener;

	public EarnCreditDialog(Context context, DialogListener dialogListener) {
		super(context);
		this.dialogListener = dialogListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window feature requests once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_credits);
		findViewById(R.id.earn_credits_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogListener.dialogClick();
				dismiss();
			}
		});
		findViewById(R.id.cancel_credit_dialog).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
