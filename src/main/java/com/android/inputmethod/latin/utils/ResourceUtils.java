/*
 * Turns the layout-slider values held in SettingsValues into pixel sizes for the keyboard view.
 * Every size goes through one dp-to-pixel rounding helper. The total height is the rounded row
 * height times the row count, plus the bottom margin.
 */
package com.android.inputmethod.latin.utils;

import android.content.res.Resources;
import android.util.TypedValue;

import com.android.inputmethod.latin.settings.SettingsValues;

/**
 * Keyboard sizes in pixels from the layout sliders (0-100, 50 by default): a row is 36 dp plus
 * 0.4 dp per step (56 dp at 50), gaps are a tenth of a dp per step (5 dp at 50), and the bottom
 * margin is one dp per step when it is enabled.
 */
public final class ResourceUtils {
    public static final int DEFAULT_ROW_COUNT = 4;

    private ResourceUtils() {
    }

    /**
     * Converts using the screen density and rounds to the nearest pixel: at density 2.625, 5 dp is
     * 13.125 and becomes 13 px.
     */
    private static int dp(final Resources res, final float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                res.getDisplayMetrics()));
    }

    public static int getRowHeight(final Resources res, final SettingsValues values) {
        return dp(res, 36f + values.mKeyHeightValue * 0.4f);
    }

    public static int getVerticalGap(final Resources res, final SettingsValues values) {
        return dp(res, values.mVerticalGapValue / 10f);
    }

    public static int getHorizontalGap(final Resources res, final SettingsValues values) {
        return dp(res, values.mHorizontalGapValue / 10f);
    }

    public static int getBottomMargin(final Resources res, final SettingsValues values) {
        return values.mMarginBottomEnabled ? dp(res, values.mMarginBottomValue) : 0;
    }

    public static int getKeyboardHeight(final Resources res, final SettingsValues values) {
        // With the number row shown there are five rows: at density 2 and the default 56 dp row, 5
        // × 112 px = 560 px before the margin is added. The row height is rounded once and then
        // multiplied.
        final int rows = DEFAULT_ROW_COUNT + (values.mShowNumberRow ? 1 : 0);
        return rows * getRowHeight(res, values) + getBottomMargin(res, values);
    }

    public static int getDefaultKeyboardHeight(final Resources res) {
        // Uses a SettingsValues built from a null argument, so the height follows whatever values
        // that constructor starts with.
        return getKeyboardHeight(res, new SettingsValues(null));
    }
}
