/*
 * Supplies the fully qualified CreateThemeViewModel class name as a string key.
 */
package com.elmeren.keyboardledtheme.ui.main.createtheme;

public final class CreateThemeViewModelKey {
    public static String getViewModelClassName() {
        return "com.elmeren.keyboardledtheme.ui.main.createtheme.CreateThemeViewModel";
    }
}
