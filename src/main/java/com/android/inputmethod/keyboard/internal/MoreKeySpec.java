/*
 * Holds one more-keys entry as three final values fixed by the constructor, which stores its
 * arguments as given without checks.
 */
package com.android.inputmethod.keyboard.internal;

/**
 * One entry of a key's more-keys list: the text it types and, if it is drawn as an icon, the
 * {@link KeyboardIconsSet} icon id.
 */
public final class MoreKeySpec {
    public final int mCode;
    public final String mLabel;
    public final int mIconId;

    public MoreKeySpec(final int code, final String label, final int iconId) {
        mCode = code;
        mLabel = label;
        mIconId = iconId;
    }
}
