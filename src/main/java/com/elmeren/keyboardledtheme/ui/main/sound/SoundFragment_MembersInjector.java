/*
 * Sets SoundFragment.mPrefs from a SharedPreferences provider, either per instance through
 * injectMembers or directly through the static setter.
 */
package com.elmeren.keyboardledtheme.ui.main.sound;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector: copies a SharedPreferences from the provider into SoundFragment.mPrefs.
 */
public final class SoundFragment_MembersInjector implements MembersInjector<SoundFragment> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public SoundFragment_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<SoundFragment> create(Provider<SharedPreferences> mPrefsProvider) {
    return new SoundFragment_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(SoundFragment instance) {
    // The fragment reads mPrefs in onCreatedView, so this must run before its view is created.
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(SoundFragment instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
