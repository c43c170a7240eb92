package com.android.inputmethod.keyboard.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The emoji palette shown in place of the keys.
 */
public final class EmojiPalettesView extends ConstraintLayout {
    public EmojiPalettesView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
