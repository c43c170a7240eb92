/*
 * Supplies WelcomeFragment.mPrefs to a component: injectMembers takes a value from the provider on
 * every call and passes it to the static injectMPrefs, which callers may also use directly.
 */
package com.elmeren.keyboardledtheme.ui.splash;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector: copies a SharedPreferences from the provider into WelcomeFragment.mPrefs.
 */
public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public WelcomeFragment_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<WelcomeFragment> create(Provider<SharedPreferences> mPrefsProvider) {
    return new WelcomeFragment_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // The provider is read at injection time, not at construction.
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(WelcomeFragment instance, SharedPreferences mPrefs) {
    // A plain field write, so a null value is stored unchanged.
    instance.mPrefs = mPrefs;
  }
}
