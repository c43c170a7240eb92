/*
 * Sets SplashFragment.mPrefs from a SharedPreferences provider, either per instance through
 * injectMembers or directly through the static setter.
 */
package com.elmeren.keyboardledtheme.ui.splash;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector: copies a SharedPreferences from the provider into SplashFragment.mPrefs.
 */
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public SplashFragment_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<SharedPreferences> mPrefsProvider) {
    return new SplashFragment_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The provider is queried on every call rather than cached in this injector.
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * Needs mPrefs to stay non-private, since it is assigned from this class.
   */
  public static void injectMPrefs(SplashFragment instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
