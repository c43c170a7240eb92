/*
 * A FrameLayout with nothing added; the (Context, AttributeSet) constructor is the one
 * LayoutInflater calls when the view is declared in XML.
 */
package com.android.inputmethod.dictionarypack;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the install / cancel / delete buttons of a dictionary row (dictionary_line).
 */
public final class ButtonSwitcher extends FrameLayout {
    public ButtonSwitcher(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
