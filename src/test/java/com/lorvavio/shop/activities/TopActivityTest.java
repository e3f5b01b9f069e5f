/*
 * Robolectric tests that run TopActivity_ through its lifecycle and check what the user sees. They
 * cover the web view fragment on the top URL, the toolbar buttons, the no-network dialog, back-key
 * handling, routing of heaven-site links, and the loading dialog. The helpers find the fragment in
 * its container, find the web view by id, and send a full back key press. Several tests idle the
 * main looper before asserting, because fragment transactions and dialog button actions are posted
 * rather than run at once.
 */
package com.lorvavio.shop.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvavio.shop.fragments.WebViewFragment;
import com.lorvavio.shop.fragments.dialogs.LoadingDialogFragment;
import com.lorvavio.shop.h1000001010.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TopActivityTest {
    /**
     * The test application's resources supply every expected string, so the assertions follow
     * whatever the resource files hold.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final String topUrl = app.getString(R.string.top_url);

    private TopActivity start() {
        // setup() drives create, start and resume, so the fragment and its web view exist when a
        // test begins.
        return Robolectric.buildActivity(TopActivity_.class).setup().get();
    }

    private Fragment fragment(TopActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.web_view_container);
    }

    private WebView webView(TopActivity activity) {
        return (WebView) activity.findViewById(R.id.web_view);
    }

    private void back(TopActivity activity) {
        // Both down and up are sent, because Activity acts on back only when a tracked down is
        // followed by an up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void startShowsTopPageUnderToolbar() {
        TopActivity activity = start();
        assertTrue(fragment(activity) instanceof WebViewFragment);
        assertEquals(topUrl, webView(activity).getUrl());
        // toolbarLayout is the field bound in BaseToolbarActivity; the three buttons must be
        // inside it.
        assertNotNull(activity.toolbarLayout.findViewById(R.id.back_button));
        assertNotNull(activity.toolbarLayout.findViewById(R.id.shop_logo));
        assertNotNull(activity.toolbarLayout.findViewById(R.id.job_offer_button));
    }

    @Test
    public void withoutNetworkOnlyDialogShowsAndClosesScreen() {
        ConnectivityManager connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity see no connectivity when it starts.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        TopActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.no_network_message), shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(fragment(activity));
        // None of the toolbar buttons may finish the screen; only the dialog's button does, as the
        // next assertions check.
        for (int id : new int[] {R.id.back_button, R.id.shop_logo, R.id.job_offer_button}) {
            activity.findViewById(id).performClick();
        }
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted click handling, so finish() has taken effect before isFinishing is
        // checked.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // A back press on a finishing screen must not throw; there is nothing more to assert.
        back(activity);
    }

    @Test
    public void intentOpensTopScreen() {
        TopActivity activity = start();
        // With an Activity as the context, start() launches the screen as a plain start.
        TopActivity_.intent(activity).start();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopActivity_.class.getName(), started.getComponent().getClassName());

        TopActivity_.intent(fragment(activity)).startForResult(7);
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TopActivity_.class.getName(), forResult.intent.getComponent().getClassName());
        // The support library packs the fragment's index into the upper 16 bits of the request
        // code, so masking keeps the 7 that was passed.
        assertEquals(7, forResult.requestCode & 0xffff);
    }

    @Test
    public void jobOfferButtonLoadsJobOfferSite() {
        TopActivity activity = start();
        activity.findViewById(R.id.job_offer_button).performClick();
        assertEquals(app.getString(R.string.job_offer_site_url), webView(activity).getUrl());
    }

    @Test
    public void backButtonAndLogoRebuildFragmentOnlyOffTopUrl() {
        TopActivity activity = start();
        for (int id : new int[] {R.id.back_button, R.id.shop_logo}) {
            Fragment onTop = fragment(activity);
            activity.findViewById(id).performClick();
            assertSame(onTop, fragment(activity));

            activity.findViewById(R.id.job_offer_button).performClick();
            activity.findViewById(id).performClick();
            // The fragment replacement is committed asynchronously, so the looper is idled before
            // comparing.
            shadowOf(activity.getMainLooper()).idle();
            assertNotSame(onTop, fragment(activity));
            assertEquals(topUrl, webView(activity).getUrl());
        }
    }

    @Test
    public void backKeyGoesBackThroughHistoryThenClosesScreen() {
        TopActivity activity = start();
        ShadowWebView shadowWebView = shadowOf(webView(activity));
        // With two history entries, the first back goes to topUrl. With one entry left, canGoBack
        // is false and the second back closes the screen.
        shadowWebView.pushEntryToHistory(topUrl);
        shadowWebView.pushEntryToHistory("https://shop.example/item");
        back(activity);
        assertEquals(topUrl, webView(activity).getUrl());
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void heavenPagesOpenInHeavenScreenAndOthersLoadInPlace() {
        TopActivity activity = start();
        WebView webView = webView(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A URL outside the heaven site returns false so the web view loads it itself, and no
        // activity is started.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://shop.example/item"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Any URL that starts with the heaven site prefix is routed; the appended page keeps the
        // prefix.
        String heavenUrl = app.getString(R.string.heaven_site_url) + "page";
        assertTrue(client.shouldOverrideUrlLoading(webView, heavenUrl));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HeavenWebViewActivity_.class.getName(), started.getComponent().getClassName());
        // The started intent carries the URL as an extra, and the heaven screen loads it once it
        // is set up.
        HeavenWebViewActivity heaven = Robolectric.buildActivity(HeavenWebViewActivity_.class, started).setup().get();
        assertEquals(heavenUrl, heaven.webView.getUrl());
    }

    @Test
    public void loadingDialogShowsWhilePageLoads() {
        TopActivity activity = start();
        WebView webView = webView(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The second start while a dialog is already shown must not add another.
        client.onPageStarted(webView, topUrl, null);
        client.onPageStarted(webView, topUrl, null);
        List<Fragment> shown = loadingDialogs(activity);
        assertEquals(1, shown.size());
        Dialog dialog = ((DialogFragment) shown.get(0)).getDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());

        client.onPageFinished(webView, topUrl);
        assertTrue(loadingDialogs(activity).isEmpty());
    }

    private List<Fragment> loadingDialogs(TopActivity activity) {
        // Showing and dismissing a DialogFragment go through posted transactions, so the looper is
        // idled before listing fragments.
        shadowOf(activity.getMainLooper()).idle();
        List<Fragment> dialogs = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        // Only loading dialogs are counted; the web view fragment also sits in the list.
        dialogs.removeIf(fragment -> !(fragment instanceof LoadingDialogFragment));
        return dialogs;
    }
}
