/*
 * Returns the detail-theme view model's fully qualified class name as a constant string.
 */
package com.elmeren.keyboardledtheme.ui.main.detailtheme;

public final class DetailThemeViewModelName {
  public static String getDetailThemeViewModelName() {
    return "com.elmeren.keyboardledtheme.ui.main.detailtheme.DetailThemeViewModel";
  }
}
