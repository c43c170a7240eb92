/*
 * Holds the fixed description of one key plus a pressed flag. Keyboard.getKey hit-tests a touch
 * with isOnKey and, when no key claims it, ranks keys by squaredDistanceToEdge. The drawing side
 * asks the select methods for sizes and typeface from KeyDrawParams, and calls getIcon for the
 * drawable. Only mPressed changes after construction, through onPressed and onReleased.
 */
package com.android.inputmethod.keyboard;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.android.inputmethod.keyboard.internal.KeyDrawParams;
import com.android.inputmethod.keyboard.internal.KeyboardIconsSet;
import com.android.inputmethod.keyboard.internal.MoreKeySpec;

/**
 * One key as laid out on a {@link Keyboard}: its code, what it shows, and where it is, in pixels
 * relative to the keyboard view. x/y/width/height are the drawn rectangle; the gaps around it
 * still belong to the key for touches.
 */
public class Key {
    /**
     * Enter and space use the character values of the newline and space characters; function keys
     * take negative codes, so they can never equal a character value.
     */
    public static final int CODE_ENTER = 10;
    public static final int CODE_SPACE = 32;
    public static final int CODE_SHIFT = -1;
    public static final int CODE_SWITCH_ALPHA_SYMBOL = -3;
    public static final int CODE_DELETE = -5;
    public static final int CODE_SETTINGS = -6;
    public static final int CODE_SHORTCUT = -7;
    public static final int CODE_LANGUAGE_SWITCH = -10;
    public static final int CODE_EMOJI = -11;

    private final int mCode;
    private final String mLabel;
    private final String mHintLabel;
    private final int mIconId;
    private final int mX;
    private final int mY;
    private final int mWidth;
    private final int mHeight;
    private final int mHorizontalGap;
    private final int mVerticalGap;
    /**
     * Stored as passed, and getMoreKeys hands out this same array reference.
     */
    private final MoreKeySpec[] mMoreKeys;
    /**
     * The only mutable field: onPressed sets it and onReleased clears it.
     */
    private boolean mPressed;

    public Key(final int code, final String label, final String hintLabel, final int iconId,
               final int x, final int y, final int width, final int height,
               final int horizontalGap, final int verticalGap, final MoreKeySpec[] moreKeys) {
        mCode = code;
        mLabel = label;
        mHintLabel = hintLabel;
        mIconId = iconId;
        mX = x;
        mY = y;
        mWidth = width;
        mHeight = height;
        mHorizontalGap = horizontalGap;
        mVerticalGap = verticalGap;
        mMoreKeys = moreKeys;
    }

    public int getCode() {
        return mCode;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getHintLabel() {
        return mHintLabel;
    }

    public int getIconId() {
        return mIconId;
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    /**
     * Same value as getWidth, because the drawn width has no extra padding.
     */
    public int getDrawWidth() {
        return mWidth;
    }

    public MoreKeySpec[] getMoreKeys() {
        return mMoreKeys;
    }

    public boolean ismPressed() {
        return mPressed;
    }

    public void onPressed() {
        mPressed = true;
    }

    public void onReleased() {
        mPressed = false;
    }

    /** Every key of this keyboard can be typed. */
    public boolean isEnabled() {
        return true;
    }

    /** Modifier and function keys (negative codes), space and enter show no preview popup. */
    public boolean noKeyPreview() {
        return mCode < 0 || mCode == CODE_SPACE || mCode == CODE_ENTER;
    }

    public boolean hasHintLabel() {
        return mHintLabel != null;
    }

    public boolean hasShiftedLetterHint() {
        return false;
    }

    public boolean isAlignHintLabelToBottom(final int defaultLabelFlags) {
        return false;
    }

    public boolean isAlignLabelOffCenter() {
        return false;
    }

    /** Labels longer than one character are shrunk to fit the key. */
    public boolean needsAutoXScale() {
        return mLabel != null && mLabel.length() > 1;
    }

    public boolean needsAutoScale() {
        return needsAutoXScale();
    }

    public int selectTextSize(final KeyDrawParams params) {
        // A one-character label uses the letter size; longer labels and a null label use the label
        // size.
        return mLabel != null && mLabel.length() == 1 ? params.mLetterSize : params.mLabelSize;
    }

    public int selectHintTextSize(final KeyDrawParams params) {
        return params.mHintLabelSize;
    }

    public Typeface selectTypeface(final KeyDrawParams params) {
        return params.mTypeface;
    }

    /**
     * Returns null when the set has no drawable for mIconId; otherwise the drawable's alpha is set
     * before it is returned.
     */
    public Drawable getIcon(final KeyboardIconsSet iconSet, final int alpha) {
        final Drawable icon = iconSet.getIconDrawable(mIconId);
        if (icon != null) icon.setAlpha(alpha);
        return icon;
    }

    /** True when the point lies on the key or in the gaps around it. */
    public boolean isOnKey(final int x, final int y) {
        // Half of each gap goes to each side, with the odd pixel going right or down. With x=100,
        // width=50 and gap=5 the key covers 98 to 152, and a neighbour at x=155 starts at 153, so
        // touch areas meet without overlapping.
        return x >= mX - mHorizontalGap / 2 && x < mX + mWidth + (mHorizontalGap + 1) / 2
                && y >= mY - mVerticalGap / 2 && y < mY + mHeight + (mVerticalGap + 1) / 2;
    }

    public int squaredDistanceToEdge(final int x, final int y) {
        // Distance is measured to the nearest pixel of the drawn rectangle and is 0 inside it.
        // With x=100 and width 50 the last pixel is 149, so a touch at 160 gives dx=11 and a touch
        // at 90 gives dx=10.
        final int dx = x < mX ? mX - x : (x >= mX + mWidth ? x - (mX + mWidth - 1) : 0);
        final int dy = y < mY ? mY - y : (y >= mY + mHeight ? y - (mY + mHeight - 1) : 0);
        return dx * dx + dy * dy;
    }
}
