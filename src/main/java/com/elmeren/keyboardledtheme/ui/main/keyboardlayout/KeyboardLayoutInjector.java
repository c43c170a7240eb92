/*
 * Component contract that injects a KeyboardLayoutFragment.
 */
package com.elmeren.keyboardledtheme.ui.main.keyboardlayout;

public interface KeyboardLayoutInjector {
    void injectKeyboardLayoutFragment(KeyboardLayoutFragment keyboardLayoutFragment);
}
