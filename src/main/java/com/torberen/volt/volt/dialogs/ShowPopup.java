package com.torberen.volt.volt.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog of the app: showing a new one replaces the last; dismissing is safe when
 * nothing is shown or its activity is already gone.
 */
public class ShowPopup {

	/**
	 * The instance is created on first use and kept for the life of the process. It holds the
	 * shown dialog, and through it that dialog's context, until dismissed.
	 */
	private static ShowPopup showPopup;
	private ProgressDialog progressDialog;

	public static ShowPopup getInstance() {
		if (showPopup == null) {
			showPopup = new ShowPopup();
		}
		return showPopup;
	}

	public void showProgressBar(Context context) {
		// Uses the default message, and the dialog can be cancelled.
		showProgressBar(context, "Please wait...", true);
	}

	public void showProgressBar(Context context, String message, boolean cancelable) {
		// Any earlier dialog is closed first, so at most one is ever tracked.
		dismissProgressDialog();
		// A finishing activity cannot show a new window. In that case nothing is shown and
		// progressDialog stays null.
		if (context instanceof Activity && ((Activity) context).isFinishing()) {
			return;
		}
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(message);
		progressDialog.setCancelable(cancelable);
		progressDialog.show();
	}

	public synchronized void dismissProgressDialog() {
		if (progressDialog == null) {
			return;
		}
		Context context = progressDialog.getContext();
		Activity activity = context instanceof Activity ? (Activity) context : null;
		// Dismissing a dialog whose activity is destroyed would fail. The reference is dropped
		// either way, so the next call starts clean.
		if (progressDialog.isShowing() && (activity == null || !activity.isDestroyed())) {
			progressDialog.dismiss();
		}
		progressDialog = null;
	}
}
