/*
 * Supplies FragmentMore's SharedPreferences: a Provider is held, and each injectMembers call takes
 * one instance from it and writes it straight into the fragment's mPrefs field.
 */
package com.elmeren.keyboardledtheme.ui.main.home.more;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMore_MembersInjector implements MembersInjector<FragmentMore> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public FragmentMore_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<FragmentMore> create(
      Provider<SharedPreferences> mPrefsProvider) {
    return new FragmentMore_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(FragmentMore instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * Static, so a caller that already holds a SharedPreferences can set the field without a
   * Provider.
   */
  public static void injectMPrefs(FragmentMore instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
