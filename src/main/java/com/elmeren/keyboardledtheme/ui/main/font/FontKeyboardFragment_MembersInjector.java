/*
 * Fills FontKeyboardFragment's package-visible mPrefs field from a SharedPreferences provider, as
 * Dagger's MembersInjector for that fragment.
 */
package com.elmeren.keyboardledtheme.ui.main.font;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FontKeyboardFragment_MembersInjector implements MembersInjector<FontKeyboardFragment> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public FontKeyboardFragment_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<FontKeyboardFragment> create(
      Provider<SharedPreferences> mPrefsProvider) {
    return new FontKeyboardFragment_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(FontKeyboardFragment instance) {
    // Each call asks the provider again; whether every fragment gets the same preferences object
    // depends on how the provider is scoped.
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * Static, so it can be called directly with an instance already at hand; it overwrites the field
   * with no null check.
   */
  public static void injectMPrefs(FontKeyboardFragment instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
