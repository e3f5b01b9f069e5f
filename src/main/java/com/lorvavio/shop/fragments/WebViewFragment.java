/*
 * A fragment holding one web view. It first loads the page whose URL comes from a string resource
 * id argument. Links under the heaven site URL go to a listener instead of loading. Between a page
 * start and the next page finish, a single loading dialog is shown. The host must call
 * setHeavenPageLoadingListener before any heaven link can be followed, because the client calls
 * the listener with no null check.
 */
package com.lorvavio.shop.fragments;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvavio.shop.fragments.dialogs.LoadingDialogFragment;
import com.lorvavio.shop.fragments.dialogs.LoadingDialogFragment_;
import com.lorvavio.shop.h1000001010.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.web_view)
public class WebViewFragment extends Fragment {

    public interface HeavenPageLoadingListener {
        void onHeavenPageLoading(String url);
    }

    /**
     * A string resource id rather than the URL itself; init resolves it with getString.
     */
    @FragmentArg
    int firstPageUrlResource;

    @ViewById
    WebView webView;

    private HeavenPageLoadingListener heavenPageLoadingListener;
    /**
     * Non-null only while a loading dialog is shown. onPageStarted and onPageFinished use this to
     * pair each show with one dismiss.
     */
    private LoadingDialogFragment loadingDialog;

    @AfterViews
    void init() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Heaven-site URLs go to the listener and never load here; every other URL loads
                // in place.
                if (url.startsWith(getString(R.string.heaven_site_url))) {
                    heavenPageLoadingListener.onHeavenPageLoading(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // One indicator at a time, however many pages start before the first finishes.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialogFragment_.builder().build();
                    loadingDialog.show(getFragmentManager(), null);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A finish with no matching start, or a second finish in a row, finds null here
                // and does nothing.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });
        // The page first loaded must be this string. Then the starts and finishes it causes show
        // and dismiss the dialog.
        webView.loadUrl(getString(firstPageUrlResource));
    }

    public void setHeavenPageLoadingListener(HeavenPageLoadingListener listener) {
        heavenPageLoadingListener = listener;
    }

    public String getUrl() {
        // Reads the live web view, so it is usable only while the view exists; WebViewFragment_
        // clears webView in onDestroyView.
        return webView.getUrl();
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Goes back one page and returns true only when the web view had history to go back through.
     */
    public boolean goBack() {
        // With no back history the web view is left alone and false tells the caller to handle
        // back itself.
        if (!webView.canGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }
}
