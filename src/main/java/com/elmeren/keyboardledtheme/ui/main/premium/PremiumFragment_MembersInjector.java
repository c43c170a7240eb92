/*
 * Fills a PremiumFragment's mPrefs with a SharedPreferences taken from a provider, either per
 * instance through injectMembers or directly through the static setter.
 */
package com.elmeren.keyboardledtheme.ui.main.premium;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector: copies a SharedPreferences from the provider into PremiumFragment.mPrefs.
 */
public final class PremiumFragment_MembersInjector implements MembersInjector<PremiumFragment> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public PremiumFragment_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<PremiumFragment> create(Provider<SharedPreferences> mPrefsProvider) {
    return new PremiumFragment_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(PremiumFragment instance) {
    // The provider is asked anew on each call, so whether instances share one SharedPreferences
    // depends on its binding.
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(PremiumFragment instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
