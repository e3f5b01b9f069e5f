/*
 * Hosts a web view fragment that opens on the top-page URL, with toolbar buttons that reset it to
 * that page or load the job-offer site. The back key steps through the web view's history before
 * the activity handles it. When the connection check in init fails, a no-network dialog is shown
 * and no fragment is created. Each page the fragment reports through its heaven-page listener is
 * opened in a separate HeavenWebViewActivity.
 */
package com.lorvavio.shop.activities;

import android.view.KeyEvent;

import com.lorvavio.shop.fragments.WebViewFragment;
import com.lorvavio.shop.fragments.WebViewFragment_;
import com.lorvavio.shop.h1000001010.R;
import com.lorvavio.shop.utils.FragmentUtil;
import com.lorvavio.shop.utils.NetworkUtil;
import com.lorvavio.shop.utils.StringUtil;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_top)
public class TopActivity extends BaseToolbarActivity {
    private WebViewFragment fragment;

    @Override
    protected void init() {
        super.init();
        // Without a connection no fragment is built, so fragment stays null and the click and
        // back-key handlers below skip it.
        if (!NetworkUtil.isConnected(this)) {
            showNoNetworkDialog();
        } else {
            initFragment();
        }
    }

    @Click({R.id.back_button, R.id.shop_logo})
    void clickBackButton() {
        // The fragment is rebuilt only when it is away from the top URL. Rebuilding replaces the
        // old fragment, so its browsing history is lost.
        if (fragment != null && !StringUtil.equal(fragment.getUrl(), getString(R.string.top_url))) {
            initFragment();
        }
    }

    private void initFragment() {
        fragment = WebViewFragment_.builder()
                .firstPageUrlResource(R.string.top_url)
                .build();
        // The fragment calls back with a URL, and goHeavenPage opens that URL in its own activity
        // rather than in this web view.
        fragment.setHeavenPageLoadingListener(this::goHeavenPage);
        FragmentUtil.commitTransaction(this, R.id.web_view_container, fragment);
    }

    @Click(R.id.job_offer_button)
    void clickJobOfferButton() {
        if (fragment != null) {
            fragment.loadUrl(getString(R.string.job_offer_site_url));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when the fragment reports that it went back. Otherwise default
        // handling runs, which can close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && fragment != null && fragment.goBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    final void goHeavenPage(String url) {
        HeavenWebViewActivity_.intent(this).heavenUrl(url).start();
    }
}
