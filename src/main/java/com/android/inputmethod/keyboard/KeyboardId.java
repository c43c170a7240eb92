/*
 * Pairs a subtype with an element id; KeyboardSwitcher builds a new one for every layout it
 * creates.
 */
package com.android.inputmethod.keyboard;

import com.android.inputmethod.latin.RichInputMethodSubtype;

/**
 * Which keyboard this is: the layout element (letters, shifted letters, symbols) and the language.
 */
public final class KeyboardId {
    /**
     * setKeyboard treats 0 and 1 as letters, 5 as symbols and any other value as shifted symbols.
     */
    public static final int ELEMENT_ALPHABET = 0;
    public static final int ELEMENT_ALPHABET_SHIFTED = 1;
    public static final int ELEMENT_SYMBOLS = 5;
    public static final int ELEMENT_SYMBOLS_SHIFTED = 6;

    public final RichInputMethodSubtype mSubtype;
    public final int mElementId;

    public KeyboardId(final RichInputMethodSubtype subtype, final int elementId) {
        mSubtype = subtype;
        mElementId = elementId;
    }
}
