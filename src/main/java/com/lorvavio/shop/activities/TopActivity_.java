package com.lorvavio.shop.activities;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavio.shop.ScShopApp_;
import com.lorvavio.shop.h1000001010.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TopActivity_ extends TopActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public final void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in around init_ and super.onCreate so listeners registered there
        // attach to this activity, then the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after onCreate so onViewChanged, and with it init(), runs only once
        // views exist.
        setContentView(R.layout.activity_top);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.application = ScShopApp_.getInstance();
    }

    public final void setContentView(int layoutResID) {
        // Every setContentView overload notifies listeners so view binding runs whichever overload
        // is used.
        super.setContentView(layoutResID);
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

    public static TopActivity_$IntentBuilder_ intent(Context context) {
        return new TopActivity_$IntentBuilder_(context);
    }

    public static TopActivity_$IntentBuilder_ intent(Fragment fragment) {
        return new TopActivity_$IntentBuilder_(fragment);
    }

    public static TopActivity_$IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new TopActivity_$IntentBuilder_(supportFragment);
    }

    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before SDK 5 key code 4 (back) was routed manually to onBackPressed on its first press
        // only; repeats are ignored.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }

        return super.onKeyDown(keyCode, event);
    }

    public final void onViewChanged(HasViews hasViews) {
        // Each view lookup may return null if the layout lacks that id; clicks are wired only for
        // views that exist.
        this.toolbarLayout = hasViews.findViewById(R.id.toolbar_layout);
        View jobOfferButton = hasViews.findViewById(R.id.job_offer_button);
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

        // The shop logo shares the back button's handler, so both return to the top page.
        View shopLogo = hasViews.findViewById(R.id.shop_logo);
        if (shopLogo != null) {
            shopLogo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    TopActivity_.this.clickBackButton();
                }
            });
        }

        // init() runs last, after toolbarLayout and the click listeners are bound.
        this.init();
    }
}
