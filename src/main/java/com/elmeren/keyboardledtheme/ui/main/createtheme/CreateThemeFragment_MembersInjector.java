/*
 * Fills a CreateThemeFragment's SharedPreferences field through Dagger. injectMembers asks the
 * provider for a value on every call and passes it to the static injectMPrefs. injectMPrefs writes
 * it directly into the fragment's package-visible mPrefs field, so the fragment and this class
 * must stay in the same package.
 */
package com.elmeren.keyboardledtheme.ui.main.createtheme;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateThemeFragment_MembersInjector implements MembersInjector<CreateThemeFragment> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public CreateThemeFragment_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<CreateThemeFragment> create(
      Provider<SharedPreferences> mPrefsProvider) {
    return new CreateThemeFragment_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(CreateThemeFragment instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(CreateThemeFragment instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
