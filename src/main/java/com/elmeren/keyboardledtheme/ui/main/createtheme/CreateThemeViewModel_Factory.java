/*
 * Builds CreateThemeViewModel instances from two Dagger providers. get() pulls a repository and a
 * SharedPreferences from their providers on every call and hands them to newInstance, so each call
 * constructs a new view model. The static create and newInstance methods let callers build the
 * factory, or the view model itself, without holding an instance.
 */
package com.elmeren.keyboardledtheme.ui.main.createtheme;

import android.content.SharedPreferences;

import com.elmeren.keyboardledtheme.data.repositories.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateThemeViewModel_Factory implements Factory<CreateThemeViewModel> {
  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public CreateThemeViewModel_Factory(Provider<ThemeRepository> themeRepositoryProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CreateThemeViewModel get() {
    // Arguments are resolved in constructor order: repository first, then preferences.
    return newInstance(themeRepositoryProvider.get(), prefsProvider.get());
  }

  public static CreateThemeViewModel_Factory create(
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new CreateThemeViewModel_Factory(themeRepositoryProvider, prefsProvider);
  }

  public static CreateThemeViewModel newInstance(ThemeRepository themeRepository,
      SharedPreferences prefs) {
    return new CreateThemeViewModel(themeRepository, prefs);
  }
}
