/*
 * One static instance holds the AccessibilityManager that init fetches from the Context, and a
 * later init replaces it. isTouchExplorationEnabled answers true only when that manager is
 * present, accessibility is enabled and touch exploration is on, so all three must hold.
 */
package com.android.inputmethod.accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * Tells whether touch exploration (a screen reader) is on. {@link #init(Context)} runs when the
 * keyboard service starts; before that the answer is false.
 */
public final class AccessibilityUtils {
    private static final AccessibilityUtils sInstance = new AccessibilityUtils();
    private AccessibilityManager mAccessibilityManager;

    private AccessibilityUtils() {
    }

    public static void init(final Context context) {
        sInstance.mAccessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static AccessibilityUtils getInstance() {
        return sInstance;
    }

    public boolean isTouchExplorationEnabled() {
        return mAccessibilityManager != null && mAccessibilityManager.isEnabled()
                && mAccessibilityManager.isTouchExplorationEnabled();
    }
}
