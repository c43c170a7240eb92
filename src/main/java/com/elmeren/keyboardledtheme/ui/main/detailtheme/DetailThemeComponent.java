/*
 * Declares the injection hook that supplies a DetailThemeFragment's dependencies.
 */
package com.elmeren.keyboardledtheme.ui.main.detailtheme;

public interface DetailThemeComponent {

  void injectDetailThemeFragment(DetailThemeFragment fragment);

}
