/*
 * A plain View that adds no drawing or state of its own; it has only the constructor that layout
 * inflation needs.
 */
package com.android.inputmethod.keyboard.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar under the emoji category tabs.
 */
public final class EmojiCategoryPageIndicatorView extends View {
    public EmojiCategoryPageIndicatorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
