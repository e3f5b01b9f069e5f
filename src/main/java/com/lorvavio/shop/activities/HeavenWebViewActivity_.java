/*
 * Generated subclass of HeavenWebViewActivity that fills in the URL extra and the web view, then
 * runs init(), and builds intents that start this screen. In onCreate, init_ reads the extras and
 * registers for view binding before setContentView inflates the layout. The setContentView
 * override then fires the notifier, and onViewChanged binds webView and calls init(). By that
 * point heavenUrl is already set for loading.
 */
package com.lorvavio.shop.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.webkit.WebView;

import com.lorvavio.shop.ScShopApp_;
import com.lorvavio.shop.h1000001010.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HeavenWebViewActivity_ extends HeavenWebViewActivity implements HasViews, OnViewChangedListener {
    public static final String HEAVEN_URL_EXTRA = "heavenUrl";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public final void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier the current one, so the registration in init_ attaches to
        // it. The previous notifier is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The override below fires view binding and init(), so the layout is set only after the
        // extras are injected.
        setContentView(R.layout.web_view);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.application = ScShopApp_.getInstance();
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras, or no heavenUrl key, the field keeps its null default.
        if (extras_ != null && extras_.containsKey(HEAVEN_URL_EXTRA)) {
            this.heavenUrl = extras_.getString(HEAVEN_URL_EXTRA);
        }
    }

    /**
     * Every layout set through here notifies the listener, and each notification binds webView
     * again and calls init() once more.
     */
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static HeavenWebViewActivity_.IntentBuilder_ intent(Context context) {
        return new HeavenWebViewActivity_.IntentBuilder_(context);
    }

    public final void onViewChanged(HasViews hasViews) {
        this.webView = (WebView) hasViews.findViewById(R.id.web_view);
        // init() runs last, after the views are bound.
        this.init();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, HeavenWebViewActivity_.class);
        }

        /**
         * Stores the URL under the same key that injectExtras_ reads back.
         */
        public IntentBuilder_ heavenUrl(String heavenUrl) {
            return super.extra(HeavenWebViewActivity_.HEAVEN_URL_EXTRA, heavenUrl);
        }

        /**
         * An Activity context receives the result; a plain Context just starts the activity and
         * requestCode is dropped.
         */
        public void startForResult(int requestCode) {
            if (this.context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
            } else {
                this.context.startActivity(this.intent, this.lastOptions);
            }
        }
    }
}
