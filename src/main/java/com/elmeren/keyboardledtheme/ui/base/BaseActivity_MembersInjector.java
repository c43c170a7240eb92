/*
 * Used by the Hilt component to fill BaseActivity's injected field. create builds an injector
 * around a provider, and every injectMembers call asks that provider again for the value.
 */
package com.elmeren.keyboardledtheme.ui.base;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector: copies a SharedPreferences from the provider into BaseActivity.mPrefs.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public BaseActivity_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<SharedPreferences> mPrefsProvider) {
    return new BaseActivity_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * Static, so it needs no injector instance. It assigns the public field directly and accepts
   * whatever value it is given.
   */
  public static void injectMPrefs(BaseActivity instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
