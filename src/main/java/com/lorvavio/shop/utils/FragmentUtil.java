/*
 * Swaps whatever fragment sits in the container contentViewId for the given one in a single
 * transaction, without adding it to the back stack.
 */
package com.lorvavio.shop.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentUtil {

    public static void commitTransaction(FragmentActivity activity, int contentViewId, Fragment fragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(contentViewId, fragment);
        // The commit is scheduled, not applied immediately.
        transaction.commit();
    }
}
