package com.lorvavio.shop.activities;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lorvavio.shop.ScShopApp;
import com.lorvavio.shop.h1000001010.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity
public abstract class BaseToolbarActivity extends FragmentActivity {
    /**
     * Filled from ScShopApp_.getInstance(), so it stays null if that application has not been
     * created.
     */
    @App
    ScShopApp application;

    @ViewById
    View toolbarLayout;

    /**
     * Subclasses that override this must call super.init(). The subclass built by
     * AndroidAnnotations calls it once the views are bound.
     */
    @AfterViews
    protected void init() {
    }

    /**
     * Not generic, unlike the framework's, so that the generated subclasses implement HasViews.
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * Neither the back key nor a touch outside dismisses this dialog; its only button closes the
     * screen.
     */
    protected void showNoNetworkDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.no_network_message)
                .setCancelable(false)
                .setPositiveButton(R.string.close, (dialog, which) -> finish())
                .show();
    }
}
