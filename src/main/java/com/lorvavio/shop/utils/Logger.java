/*
 * Static logging front end whose verbose, debug, info, warn and error methods each take an
 * optional tag, falling back to DEFAULT_TAG, and an optional Throwable. Every call funnels through
 * the three-argument log, which supplies a null Throwable, into the four-argument log, whose body
 * is empty; println and printStackTrace are empty as well.
 */
package com.lorvavio.shop.utils;

import android.util.Log;

/**
 * Log utility class; all output is currently disabled.
 */
public final class Logger {

    /**
     * Tag used by every overload that takes no tag argument.
     */
    private static final String DEFAULT_TAG = "SC-SHOP-APP";

    public static final void println(Object message) {
    }

    public static final void printStackTrace(Throwable t) {
    }

    public static final void v(Object o) {
        Logger.log(Log.VERBOSE, DEFAULT_TAG, o);
    }

    public static final void v(Object tag, Object o) {
        Logger.log(Log.VERBOSE, tag, o);
    }

    public static final void d(Object o) {
        Logger.log(Log.DEBUG, DEFAULT_TAG, o);
    }

    public static final void d(Object tag, Object o) {
        Logger.log(Log.DEBUG, tag, o);
    }

    public static final void i(Object o) {
        Logger.log(Log.INFO, DEFAULT_TAG, o);
    }

    public static final void i(Object tag, Object o) {
        Logger.log(Log.INFO, tag, o);
    }

    public static final void w(Object o) {
        Logger.log(Log.WARN, DEFAULT_TAG, o);
    }

    /**
     * With two arguments, w and e treat a Throwable second argument as the exception and anything
     * else as the tag, because overload choice follows the static type.
     */
    public static final void w(Object o, Throwable t) {
        Logger.log(Log.WARN, DEFAULT_TAG, o, t);
    }

    public static final void w(Object tag, Object o) {
        Logger.log(Log.WARN, tag, o);
    }

    public static final void w(Object tag, Object o, Throwable t) {
        Logger.log(Log.WARN, tag, o, t);
    }

    public static final void e(Object o) {
        Logger.log(Log.ERROR, DEFAULT_TAG, o);
    }

    public static final void e(Object o, Throwable t) {
        Logger.log(Log.ERROR, DEFAULT_TAG, o, t);
    }

    public static final void e(Object tag, Object o) {
        Logger.log(Log.ERROR, tag, o);
    }

    public static final void e(Object tag, Object o, Throwable t) {
        Logger.log(Log.ERROR, tag, o, t);
    }

    private static final void log(int priority, Object tag, Object o) {
        Logger.log(priority, tag, o, null);
    }

    private static final void log(int priority, Object tag, Object o, Throwable t) {
    }
}
