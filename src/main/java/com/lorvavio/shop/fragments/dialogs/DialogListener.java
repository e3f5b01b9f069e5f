/*
 * Marker listener type grouping three single-method callbacks, one per dialog button: negative,
 * neutral and positive clicks.
 */
package com.lorvavio.shop.fragments.dialogs;

import java.util.EventListener;

public interface DialogListener extends EventListener {

    interface NegativeListener {
        void onNegativeClick();
    }

    interface NeutralListener {
        void onNeutralClick();
    }

    interface PositiveListener {
        void onPositiveClick();
    }
}
