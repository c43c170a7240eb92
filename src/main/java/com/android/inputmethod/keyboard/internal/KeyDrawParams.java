/*
 * Holds the mutable text-drawing values shared by one view's keys. updateSizes derives every text
 * size from a row height, and the other fields keep their defaults unless set directly.
 */
package com.android.inputmethod.keyboard.internal;

import android.graphics.Typeface;

/**
 * Text sizes and drawing values shared by all keys of one keyboard view.
 */
public final class KeyDrawParams {
    public Typeface mTypeface = Typeface.DEFAULT;
    /** Size of single-letter labels. */
    public int mLetterSize;
    /** Size of longer labels ("?123", the space bar's language). */
    public int mLabelSize;
    public int mHintLabelSize;
    public int mHintLetterSize;
    public int mAnimAlpha = 255;
    public int mTextShadowColor = 0;
    public float mLabelOffCenterRatio = 0f;
    public float mHintLabelVerticalAdjustment = 0f;

    /** Sizes follow the row height: letters at 45 %, labels at 30 %, hints at 22 %. */
    public void updateSizes(final int rowHeight) {
        // For example, a 160 px row gives letters 72, labels 48 and hints 35 (35.2 rounded).
        mLetterSize = Math.round(rowHeight * 0.45f);
        mLabelSize = Math.round(rowHeight * 0.30f);
        mHintLabelSize = Math.round(rowHeight * 0.22f);
        mHintLetterSize = mHintLabelSize;
    }
}
