/*
 * Builds the loading indicator as a plain Dialog rather than a fragment view: untitled, with a
 * transparent window, pinned near the bottom of the screen with no dimming, showing the
 * fragment_loading_dialog layout, and not dismissible by Back or by touching outside.
 */
package com.lorvavio.shop.fragments.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lorvavio.shop.h1000001010.R;

import org.androidannotations.annotations.EFragment;

@EFragment
public class LoadingDialogFragment extends DialogFragment {

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        /* 去掉titleBar. */
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        /* 处理背景和位置. */
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // With bottom gravity, y is a pixel offset up from the bottom edge, so the dialog sits 200
        // px above it.
        layoutParams.y = 200;
        // A zero dim amount keeps the content behind fully visible even before the dim flag is
        // cleared below.
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
        /* 去掉背景变暗. */
        window.setFlags(0, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setContentView(R.layout.fragment_loading_dialog);
        /* 禁止用户点击Back按钮取消. */
        // Set on the fragment: DialogFragment hands its own flag to the dialog after this method.
        setCancelable(false);
        /* 禁止用户点击屏幕取消. */
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
