package com.torberen.volt.volt.activities;

import android.os.Bundle;
import android.webkit.WebView;

import com.torberen.volt.volt.R;

/**
 * The course payment page: opens the payment URL of the "data" extra.
 */
public class PaymentActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_webview);
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Loads whatever URL the caller put in the "data" extra, with JavaScript turned on above.
        webView.loadUrl(getIntent().getStringExtra("data"));
    }
}
