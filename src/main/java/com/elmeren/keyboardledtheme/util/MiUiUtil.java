/*
 * True only when Build.MANUFACTURER equals "xiaomi", ignoring case; the system software itself is
 * not checked.
 */
package com.elmeren.keyboardledtheme.util;

import android.os.Build;

public class MiUiUtil {

    /**
     * True on Xiaomi's MIUI devices.
     */
    public static boolean isMiUi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
