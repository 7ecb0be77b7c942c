package com.calrovel.android.vapp.ui.detail;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.ui.AbstractCalrovelActivity;

/**
 * Shows the web page given in the extra "url", such as a v-gift's landing page.
 */
public class VWebViewActivity extends AbstractCalrovelActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        WebView webView = findViewById(R.id.web_view);
        // Setting a plain WebViewClient keeps followed links inside this view instead of handing
        // them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
