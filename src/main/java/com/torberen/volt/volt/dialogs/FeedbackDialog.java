/*
 * Collects free-text feedback in a dialog and posts it with the stored username to the feedback
 * endpoint, with the dialog itself as the response listener. The submit button requires non-blank
 * text and a network connection, builds a JSON body of "feedback" and "username", and sends it. A
 * "yes" reply swaps the input section for the lower section, and an error shows a toast. The other
 * row passes the context, cast to Activity, to Utils.openWA, so the dialog must be built with an
 * Activity context.
 */
package com.torberen.volt.volt.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.callbacks.ServerResponseListener;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.network.VolleyRequest;
import com.torberen.volt.volt.utility.Constants;
import com.torberen.volt.volt.utility.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackDialog extends Dialog implements ServerResponseListener {
	private LinearLayout lower_ll, upper_ll, ll_whatsapp;
	private TextView submit_btn;
	private EditText suggestion_box;
	private Context cx;

	public FeedbackDialog(Context cx) {
		super(cx, android.R.style.Theme_Black_NoTitleBar);
		this.cx = cx;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_feedback);
		// The transparent drawable replaces the theme's black window background, so only the
		// layout's own views are drawn.
		getWindow().setBackgroundDrawable(cx.getResources().getDrawable(R.color.color_transparent));

		setCancelable(true);
		initViews();

		submit_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (suggestion_box.getText().toString().trim().length() > 0) {
					sendDatatoServer();
				} else {
					Utils.showCustomToast(cx, "Please write some suggestion...");
				}
			}
		});

		ll_whatsapp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Utils.openWA((Activity) cx);
			}
		});
	}

	private void sendDatatoServer() {
		if (Utils.isNetworkAvailable(cx)) {
			JSONObject object = new JSONObject();
			if (suggestion_box.getText().toString().trim().length() > 0) {
				try {
					// The trimmed text is sent, so leading and trailing whitespace never reaches
					// the server.
					object.put("feedback", "" + suggestion_box.getText().toString().trim());
					object.put("username", UserPreferences.getInstance().getuserName());
					new VolleyRequest(cx, Constants.FEEDBACK_URL, object.toString(), this).executeToServer();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		} else {
			Utils.showCustomToast(cx, "Please check your network connectivity...");
		}
	}

	private void initViews() {
		submit_btn = (TextView) findViewById(R.id.submit_btn);
		suggestion_box = (EditText) findViewById(R.id.suggestion_text);
		upper_ll = (LinearLayout) findViewById(R.id.upper_ll);
		lower_ll = (LinearLayout) findViewById(R.id.lower_ll);
		ll_whatsapp = (LinearLayout) findViewById(R.id.ll_whatsapp);
	}

	@Override
	public void onSuccess(JSONObject object) {
		// optString returns "" when "response" is absent, so a missing key leaves the form
		// showing, the same as any value other than "yes".
		if (object.optString("response").equals("yes")) {
			lower_ll.setVisibility(View.VISIBLE);
			upper_ll.setVisibility(View.GONE);
		}

	}

	/**
	 * Left empty; this dialog builds its VolleyRequest without a request code.
	 */
	@Override
	public void onSuccess(JSONObject object, int requestCode) {

	}

	@Override
	public void onError(String object) {
		Utils.showCustomToast(cx, "Something went wrong . Try again later");
	}
}
