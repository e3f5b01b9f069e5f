package com.lorvavio.shop.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtil {

    private AppUtil() {}

    /**
     * The versionName of the app's own package, as the manifest gives it.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.printStackTrace(e);
            return "";
        }
    }
}
