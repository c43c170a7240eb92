/*
 * Looks up this app's input method through InputMethodManager and the secure settings on every
 * call and keeps nothing between calls. One method finds the installed entry by package name; the
 * others compare that package against the enabled list, or the entry's id against the current
 * default input method.
 */
package com.android.inputmethod.latin.utils;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * Asks the system, each time, whether this package's input method is enabled and whether it is
 * the current one.
 */
public final class UncachedInputMethodManagerUtils {
    private UncachedInputMethodManagerUtils() {
    }

    public static InputMethodInfo getInputMethodInfoOf(final String packageName,
                                                       final InputMethodManager imm) {
        for (final InputMethodInfo imi : imm.getInputMethodList()) {
            // The first entry with a matching package wins; the result is null when the package
            // declares none.
            if (packageName.equals(imi.getPackageName())) return imi;
        }
        return null;
    }

    public static boolean isThisImeEnabled(final Context context, final InputMethodManager imm) {
        final String packageName = context.getPackageName();
        for (final InputMethodInfo imi : imm.getEnabledInputMethodList()) {
            if (packageName.equals(imi.getPackageName())) return true;
        }
        return false;
    }

    public static boolean isThisImeCurrent(final Context context, final InputMethodManager imm) {
        final InputMethodInfo imi = getInputMethodInfoOf(context.getPackageName(), imm);
        if (imi == null) return false;
        // The stored default input method is a full id, so it is compared with the entry's getId,
        // not its package name; a null setting gives false.
        final String currentImeId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
        return imi.getId().equals(currentImeId);
    }
}
