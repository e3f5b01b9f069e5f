/*
 * Extends TopActivity to inject dependencies and wire up views when the activity is created.
 * onCreate injects the application, then calls setContentView. That call notifies onViewChanged,
 * which finds the toolbar, binds the click listeners and only then calls init. So init always runs
 * after the layout and listeners exist. The nested IntentBuilder_ starts this activity from a
 * Context, a platform Fragment or a support Fragment.
 */
package com.lorvavio.shop.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavio.shop.ScShopApp_;
import com.lorvavio.shop.h1000001010.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TopActivity_ extends TopActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public final void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this activity's notifier current and returns the one it replaced.
        // init_ therefore registers this activity on its own notifier, and the previous notifier
        // is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the notifier is restored. The override below notifies this activity's
        // own notifier, which triggers onViewChanged and then init.
        setContentView(R.layout.activity_top);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.application = ScShopApp_.getInstance();
    }

    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies, so any later call rebinds the listeners and runs
        // init again.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public final void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TopActivity_.IntentBuilder_ intent(Context context) {
        return new TopActivity_.IntentBuilder_(context);
    }

    public static TopActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new TopActivity_.IntentBuilder_(fragment);
    }

    public static TopActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new TopActivity_.IntentBuilder_(supportFragment);
    }

    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before Eclair the back key was routed manually to onBackPressed on its first press only;
        // repeats are ignored.
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }

        // The call always falls through to TopActivity.onKeyDown, so web view back navigation
        // still gets its chance.
        return super.onKeyDown(keyCode, event);
    }

    public final void onViewChanged(HasViews hasViews) {
        // toolbarLayout is a field inherited from the base toolbar activity.
        this.toolbarLayout = hasViews.findViewById(R.id.toolbar_layout);
        View jobOfferButton = hasViews.findViewById(R.id.job_offer_button);
        // A listener is bound only when the layout contains the view, so a missing button is
        // skipped silently.
        if (jobOfferButton != null) {
            jobOfferButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    TopActivity_.this.clickJobOfferButton();
                }
            });
        }

        View backButton = hasViews.findViewById(R.id.back_button);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    TopActivity_.this.clickBackButton();
                }
            });
        }

        // The shop logo and the back button both lead to clickBackButton, matching the two IDs in
        // the @Click annotation.
        View shopLogo = hasViews.findViewById(R.id.shop_logo);
        if (shopLogo != null) {
            shopLogo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    TopActivity_.this.clickBackButton();
                }
            });
        }

        // init runs last so that it sees the finished layout and listeners.
        this.init();
    }

    /**
     * Remembers which fragment launched the activity, so that a result can be sent back to that
     * fragment.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TopActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity serves as the Context for building the intent.
            super(fragment.getActivity(), TopActivity_.class);
            this.fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), TopActivity_.class);
            this.fragmentSupport_ = fragment;
        }

        /**
         * A support fragment is tried first, then a platform fragment, then an Activity context.
         * With a non-Activity context the request code is dropped and a plain startActivity is
         * used, so no result is delivered.
         */
        public void startForResult(int requestCode) {
            if (this.fragmentSupport_ != null) {
                this.fragmentSupport_.startActivityForResult(this.intent, requestCode);
            } else {
                if (this.fragment_ != null) {
                    this.fragment_.startActivityForResult(this.intent, requestCode, this.lastOptions);
                } else {
                    if (this.context instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
                    } else {
                        this.context.startActivity(this.intent, this.lastOptions);
                    }
                }
            }
        }
    }
}
