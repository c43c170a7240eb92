/*
 * Holds a locale string such as "en_US" and turns it into a java.util.Locale and into the
 * language's name written in that language, for the space bar; a null or empty string always
 * becomes "en_US".
 */
package com.android.inputmethod.latin;

import java.util.Locale;

/**
 * The keyboard's current language, shown on the space bar.
 */
public final class RichInputMethodSubtype {
    private final String mLocale;

    public RichInputMethodSubtype(final String locale) {
        mLocale = locale == null || locale.isEmpty() ? "en_US" : locale;
    }

    public Locale getLocale() {
        // Only the first two parts count: "sr_RS_Latn" gives Locale("sr", "RS") and drops the
        // rest.
        final String[] parts = mLocale.split("_");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    /** "English (United States)", "Tiếng Việt": the language named in itself. */
    public String getFullDisplayName() {
        final Locale locale = getLocale();
        final String name = locale.getDisplayName(locale);
        // Some languages name themselves in lower case, so "français (France)" becomes "Français
        // (France)"; an empty name falls back to the raw locale string.
        return name.isEmpty() ? mLocale : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
