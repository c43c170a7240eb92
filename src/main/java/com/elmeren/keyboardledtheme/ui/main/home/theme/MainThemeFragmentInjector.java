/*
 * Declares the hook that hands a MainThemeFragment to dependency injection.
 */
package com.elmeren.keyboardledtheme.ui.main.home.theme;

public interface MainThemeFragmentInjector {
  void injectMainThemeFragment(MainThemeFragment fragment);
}
