/*
 * Declares one injection method that accepts a FontKeyboardFragment instance.
 */
package com.elmeren.keyboardledtheme.ui.main.font;

public interface FontKeyboardComponent {

    void injectFontKeyboardFragment(FontKeyboardFragment fontKeyboardFragment);
}
