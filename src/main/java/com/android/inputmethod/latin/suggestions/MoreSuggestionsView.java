/*
 * Adds nothing to MoreKeysKeyboardView but its (Context, AttributeSet) constructor, so the view
 * can be named in a layout and inflated.
 */
package com.android.inputmethod.latin.suggestions;

import android.content.Context;
import android.util.AttributeSet;

import com.android.inputmethod.keyboard.MoreKeysKeyboardView;

/**
 * The panel of further suggestions. The strip shows all the words it has room for and opens no
 * panel, so it stays empty.
 */
public final class MoreSuggestionsView extends MoreKeysKeyboardView {
    public MoreSuggestionsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
