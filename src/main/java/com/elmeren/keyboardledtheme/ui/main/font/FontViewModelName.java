package com.elmeren.keyboardledtheme.ui.main.font;

public final class FontViewModelName {
  public static String getFontViewModelName() {
    // This string must match FontViewModel's fully qualified name, so renaming or moving the class
    // requires updating it.
    return "com.elmeren.keyboardledtheme.ui.main.font.FontViewModel";
  }
}
