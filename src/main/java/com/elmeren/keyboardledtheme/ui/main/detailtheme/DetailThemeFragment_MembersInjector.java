/*
 * Sets the fragment's package-visible mPrefs field from a SharedPreferences provider.
 * injectMembers asks the provider for one instance per call and hands it to the static
 * injectMPrefs; create and the constructor only store the provider.
 */
package com.elmeren.keyboardledtheme.ui.main.detailtheme;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailThemeFragment_MembersInjector implements MembersInjector<DetailThemeFragment> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public DetailThemeFragment_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<DetailThemeFragment> create(
      Provider<SharedPreferences> mPrefsProvider) {
    return new DetailThemeFragment_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(DetailThemeFragment instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(DetailThemeFragment instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
