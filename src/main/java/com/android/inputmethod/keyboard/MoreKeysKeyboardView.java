/*
 * A keyboard view that adds nothing to KeyboardView; it exists so layout XML can create it with
 * the two-argument constructor.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The small keyboard of a key's more keys; the LED painter draws its labels white.
 */
public class MoreKeysKeyboardView extends KeyboardView {
    public MoreKeysKeyboardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
