/*
 * Implements a Dagger MembersInjector that fills a ThemeChildPagerFragment's mPrefs field from a
 * Provider. injectMembers fetches a SharedPreferences from the provider on each call and passes it
 * to the static injectMPrefs. That method assigns the field directly, which works because the
 * field is protected and this class is in the same package.
 */
package com.elmeren.keyboardledtheme.ui.main.home.theme;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeChildPagerFragment_MembersInjector implements MembersInjector<ThemeChildPagerFragment> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public ThemeChildPagerFragment_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<ThemeChildPagerFragment> create(
      Provider<SharedPreferences> mPrefsProvider) {
    return new ThemeChildPagerFragment_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(ThemeChildPagerFragment instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(ThemeChildPagerFragment instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
