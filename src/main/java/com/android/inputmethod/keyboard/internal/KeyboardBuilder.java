/*
 * Builds one Keyboard by reading layout XML with a pull parser and turning each Key element into a
 * positioned Key. Horizontal position restarts at each Row. mCurrentY grows by one row height at
 * each row's end and carries over between addRows calls, so several definitions stack into one
 * keyboard. Call addRows one or more times, then build. A later build returns the same keys plus
 * any added since.
 */
package com.android.inputmethod.keyboard.internal;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.android.inputmethod.keyboard.Key;
import com.android.inputmethod.keyboard.Keyboard;
import com.android.inputmethod.keyboard.KeyboardId;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a keyboard from a res/xml definition:
 * <pre>
 * &lt;Keyboard&gt;
 *   &lt;Row&gt;
 *     &lt;Key label="q" hint="1"/&gt;            letters: the code is the label's character
 *     &lt;Key code="64"/&gt;                      symbols: the label is the code's character
 *     &lt;Key code="-5" icon="delete" keyWidth="15%p"/&gt;
 *     &lt;Spacer keyWidth="5%p"/&gt;
 *   &lt;/Row&gt;
 * &lt;/Keyboard&gt;
 * </pre>
 * keyWidth is a percentage of the keyboard width (10%p when absent). Rows are the row height
 * tall; the gaps are taken off each key's drawn rectangle.
 */
public final class KeyboardBuilder {
    private final Resources mResources;
    private final KeyboardIconsSet mIconsSet;
    private final int mWidth;
    private final int mRowHeight;
    private final int mHorizontalGap;
    private final int mVerticalGap;
    private final int mBottomMargin;
    private final List<Key> mKeys = new ArrayList<>();
    /**
     * Top of the next row in pixels, which is also the keyboard's height before the bottom margin.
     */
    private int mCurrentY;

    public KeyboardBuilder(final Resources resources, final KeyboardIconsSet iconsSet,
                           final int width, final int rowHeight, final int horizontalGap,
                           final int verticalGap, final int bottomMargin) {
        mResources = resources;
        mIconsSet = iconsSet;
        mWidth = width;
        mRowHeight = rowHeight;
        mHorizontalGap = horizontalGap;
        mVerticalGap = verticalGap;
        mBottomMargin = bottomMargin;
    }

    /** Appends the rows of one definition below those already added. */
    public KeyboardBuilder addRows(final int xmlId, final boolean shifted, final int elementId) {
        try (XmlResourceParser parser = mResources.getXml(xmlId)) {
            int event;
            // x stays fractional and only each key's own x and width are rounded, so rounding
            // errors do not add up along a row. In a 1081 px keyboard the tenth 10%p key starts at
            // 972.9 and is placed at 973.
            float x = 0;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    final String tag = parser.getName();
                    if ("Row".equals(tag)) {
                        x = 0;
                    } else if ("Key".equals(tag) || "Spacer".equals(tag)) {
                        final float keyWidth = parseWidth(parser.getAttributeValue(null, "keyWidth"));
                        if ("Key".equals(tag)) {
                            mKeys.add(createKey(parser, Math.round(x), Math.round(keyWidth),
                                    shifted, elementId));
                        }
                        x += keyWidth;
                    }
                } else if (event == XmlPullParser.END_TAG && "Row".equals(parser.getName())) {
                    // The row's end, not its start, moves y down, so all keys of a row use the y
                    // at which it began.
                    mCurrentY += mRowHeight;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Parse and read errors become an unchecked exception naming the resource id;
            // try-with-resources closes the parser either way.
            throw new IllegalStateException("Bad keyboard layout " + xmlId, e);
        }
        return this;
    }

    public Keyboard build(final KeyboardId id) {
        return new Keyboard(id, mIconsSet, mKeys, mWidth, mCurrentY + mBottomMargin, mRowHeight);
    }

    /**
     * A missing width, or one not ending in %p, falls back to 10 %. For example, 15%p of 1000 px
     * is 150 px.
     */
    private float parseWidth(final String value) {
        float percent = 10f;
        if (value != null && value.endsWith("%p")) {
            percent = Float.parseFloat(value.substring(0, value.length() - 2));
        }
        return mWidth * percent / 100f;
    }

    private Key createKey(final XmlResourceParser parser, final int x, final int width,
                          final boolean shifted, final int elementId) {
        String label = parser.getAttributeValue(null, "label");
        final String codeValue = parser.getAttributeValue(null, "code");
        final String hint = parser.getAttributeValue(null, "hint");
        final int iconId = KeyboardIconsSet.getIconId(parser.getAttributeValue(null, "icon"));
        int code;
        // An explicit code wins. A label is derived from the code only when none is given and the
        // code is above CODE_SPACE, so space and lower codes keep a null label. With no code
        // attribute, the label's first code point becomes the code.
        if (codeValue != null) {
            code = Integer.parseInt(codeValue);
            if (label == null && code > Key.CODE_SPACE) label = new String(Character.toChars(code));
        } else {
            code = label.codePointAt(0);
        }
        // The switch key's label is ?123 on either alphabet element and ABC elsewhere. A shift key
        // with no icon gets =\< on symbols and ?123 otherwise.
        if (code == Key.CODE_SWITCH_ALPHA_SYMBOL) {
            label = elementId == KeyboardId.ELEMENT_ALPHABET
                    || elementId == KeyboardId.ELEMENT_ALPHABET_SHIFTED ? "?123" : "ABC";
        } else if (code == Key.CODE_SHIFT && iconId == KeyboardIconsSet.ICON_UNDEFINED) {
            label = elementId == KeyboardId.ELEMENT_SYMBOLS ? "=\\<" : "?123";
        }
        // Only single-letter labels are upper-cased, and the code follows the new letter; for
        // example, q with code 113 becomes Q with 81.
        if (shifted && label != null && label.length() == 1 && Character.isLetter(label.charAt(0))) {
            label = label.toUpperCase();
            code = label.codePointAt(0);
        }
        // Half of each gap is added to x and y, and the whole gap is taken off the size. For
        // example, x 100, width 108 and gap 8 give a key drawn from 104 with width 100.
        return new Key(code, label, hint, iconId, x + mHorizontalGap / 2,
                mCurrentY + mVerticalGap / 2, width - mHorizontalGap, mRowHeight - mVerticalGap,
                mHorizontalGap, mVerticalGap, null);
    }
}
