/*
 * Declares the hook that hands a ThemeChildPagerFragment to dependency injection.
 */
package com.elmeren.keyboardledtheme.ui.main.home.theme;

public interface ThemeChildPagerFragmentInjector {
  void injectThemeChildPagerFragment(ThemeChildPagerFragment fragment);
}
