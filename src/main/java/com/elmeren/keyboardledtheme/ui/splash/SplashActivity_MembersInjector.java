/*
 * Sets SplashActivity.mPrefs from a SharedPreferences provider, either per instance through
 * injectMembers or directly through the static setter.
 */
package com.elmeren.keyboardledtheme.ui.splash;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector: copies a SharedPreferences from the provider into SplashActivity.mPrefs.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public SplashActivity_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SharedPreferences> mPrefsProvider) {
    return new SplashActivity_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each call asks the provider again, so one injector can fill many activities.
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * Writes the field directly, which needs mPrefs to stay package-visible in the same package.
   */
  public static void injectMPrefs(SplashActivity instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
