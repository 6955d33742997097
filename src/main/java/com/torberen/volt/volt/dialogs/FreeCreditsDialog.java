/*
 * Full-screen dialog telling the user that one section (news, word videos or posters, chosen by
 * pagerType) no longer needs credits. onCreate picks the message from pagerType. The OK button
 * sets the matching first-time flag in UserPreferences to true and then dismisses. Any other
 * pagerType keeps the layout's own message text and sets no flag.
 */
package com.torberen.volt.volt.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.data.local.UserPreferences;

public class FreeCreditsDialog extends Dialog {
	private Context cx;
	private String pagerType;

	public FreeCreditsDialog(Context cx, String pagerType) {
		super(cx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.pagerType = pagerType;
		this.cx = cx;
	}

	public FreeCreditsDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(cx.getResources().getDrawable(R.color.color_transparent));
		setContentView(R.layout.dialog_free_credits);

		setCancelable(true);

		TextView msg = (TextView) findViewById(R.id.msg);
		LinearLayout dismiss_ll = (LinearLayout) findViewById(R.id.ok_button);
		dismiss_ll.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// pagerType must be non-null because equals is called on it, and the comparison is
				// case-sensitive: "News" matches no branch.
				if (pagerType.equals("news")) {
					UserPreferences.getInstance().setFirstTimeNews(true);
				} else if (pagerType.equals("video")) {
					UserPreferences.getInstance().setFirstTimeLearnVideo(true);
				} else if (pagerType.equals("poster")) {
					UserPreferences.getInstance().setFirstTimePosters(true);
				}
				dismiss();
			}
		});
		// These are the same three keys as in the click handler, so adding a section means
		// extending both chains.
		if (pagerType.equals("news")) {
			msg.setText("Now, You don't need any credits to learn news. Just hop in and start learning!!");
		} else if (pagerType.equals("video")) {
			msg.setText("Now, You don't need any credits to learn our word videos. Just hop in and start learning!!");
		} else if (pagerType.equals("poster")) {
			msg.setText("Now, You don't need any credits to learn  Motivational Posters. Just hop in and start learning!!");
		}
	}

}
