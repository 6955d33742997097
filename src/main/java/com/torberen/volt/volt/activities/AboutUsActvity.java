/*
 * Shows the about-us layout and, only when the launching intent carries a data URI, also shows a
 * custom toast over it.
 */
package com.torberen.volt.volt.activities;

import android.app.Activity;
import android.os.Bundle;

import com.torberen.volt.volt.R;
import com.torberen.volt.volt.utility.Utils;

public class AboutUsActvity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutus);
		if (getIntent().getData() != null) {
			Utils.showCustomToast(AboutUsActvity.this, "Wow !! Finally!!!!");
		}
	}
}
