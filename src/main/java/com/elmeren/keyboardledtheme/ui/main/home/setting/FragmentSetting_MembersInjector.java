/*
 * Supplies FragmentSetting's SharedPreferences: the held Provider is asked for an instance on each
 * injectMembers call, and the instance is written straight into the fragment's public mPrefs
 * field.
 */
package com.elmeren.keyboardledtheme.ui.main.home.setting;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSetting_MembersInjector implements MembersInjector<FragmentSetting> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public FragmentSetting_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<FragmentSetting> create(
      Provider<SharedPreferences> mPrefsProvider) {
    return new FragmentSetting_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(FragmentSetting instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * Static, so a caller can set the field with an already obtained SharedPreferences and no
   * Provider.
   */
  public static void injectMPrefs(FragmentSetting instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
