/*
 * Callback pair notified on a show event and a hide event.
 */
package com.elmeren.keyboardledtheme.listener;

public interface ConfirmListener {
    void onShow();
    void onHide();
}
