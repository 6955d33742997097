/*
 * Shows the page from the "url" extra in a WebView with JavaScript and DOM storage enabled, and
 * puts the upper-cased "title" extra in the inherited title bar when that view exists.
 */
package com.torberen.volt.volt.activities;

import android.os.Bundle;
import android.webkit.WebView;

import com.torberen.volt.volt.R;

public class WebViewActivity extends BaseActivity {
    private WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAddlayout(R.layout.activity_webview);
        if (title_top != null){
            title_top.setText(getIntent().getStringExtra("title").toUpperCase());
        }

        webView = (WebView) findViewById(R.id.webView );
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
