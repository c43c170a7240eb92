/*
 * Measures text with a Paint: the tight pixel bounds of one reference letter or digit, used to
 * place key labels, and the advance width of a whole string.
 */
package com.android.inputmethod.latin.utils;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Text measures the key painters use to place labels: the height and width of a reference letter
 * ("M") and digit ("8") in the paint's current typeface and size.
 */
public final class TypefaceUtils {
    private static final String REFERENCE_CHAR = "M";
    private static final String REFERENCE_DIGIT = "8";

    private TypefaceUtils() {
    }

    /**
     * getTextBounds fills the smallest box around the drawn glyphs, so the size covers the ink
     * only, without the side bearings that measureText includes.
     */
    private static Rect bounds(final String text, final Paint paint) {
        final Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    public static float getReferenceCharHeight(final Paint paint) {
        return bounds(REFERENCE_CHAR, paint).height();
    }

    public static float getReferenceCharWidth(final Paint paint) {
        return bounds(REFERENCE_CHAR, paint).width();
    }

    public static float getReferenceDigitWidth(final Paint paint) {
        return bounds(REFERENCE_DIGIT, paint).width();
    }

    /** The advance width of the whole string, with the paint's text scale applied. */
    public static float getStringWidth(final String string, final Paint paint) {
        // Null or empty text counts as zero wide, and the paint is not asked.
        if (string == null || string.isEmpty()) return 0;
        return paint.measureText(string);
    }
}
