package com.lorvavio.shop.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvavio.shop.h1000001010.R;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.web_view)
public class HeavenWebViewActivity extends BaseToolbarActivity {
    /**
     * Stays null when the starting intent carries no heavenUrl extra.
     */
    @Extra
    String heavenUrl;

    @ViewById
    WebView webView;

    @Override
    protected void init() {
        // The base setup runs before the page starts loading.
        super.init();
        // A plain client keeps the links of heaven pages in this web view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(heavenUrl);
    }
}
