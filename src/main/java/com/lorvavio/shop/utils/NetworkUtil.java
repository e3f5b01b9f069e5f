/*
 * Reports whether the device currently has a connected active network, asking the system
 * ConnectivityManager.
 */
package com.lorvavio.shop.utils;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkUtil {

    /**
     * 通过Android提供的ConnectivityManager来判断当前设备是否是手机或平板等网络是否可用
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null info, which counts as disconnected.
        return connectivityManager.getActiveNetworkInfo() != null ? connectivityManager.getActiveNetworkInfo().isConnected() : false;
    }
}
