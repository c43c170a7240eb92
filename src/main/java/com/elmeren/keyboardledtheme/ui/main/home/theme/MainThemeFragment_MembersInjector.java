/*
 * Built by create with a provider, and each injectMembers call asks that provider again, so
 * whether fragments share one instance depends on the provider's binding. The static injectMPrefs
 * writes the protected field directly, which is possible because both classes sit in the same
 * package.
 */
package com.elmeren.keyboardledtheme.ui.main.home.theme;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector: copies a SharedPreferences from the provider into MainThemeFragment.mPrefs.
 */
public final class MainThemeFragment_MembersInjector implements MembersInjector<MainThemeFragment> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public MainThemeFragment_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<MainThemeFragment> create(Provider<SharedPreferences> mPrefsProvider) {
    return new MainThemeFragment_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(MainThemeFragment instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(MainThemeFragment instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
