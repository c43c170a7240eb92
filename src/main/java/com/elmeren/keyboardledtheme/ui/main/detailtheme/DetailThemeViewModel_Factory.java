/*
 * Dagger factory for DetailThemeViewModel. get() takes a ThemeRepository from the stored provider
 * and calls newInstance, which only calls the constructor, so every get() returns a new view
 * model.
 */
package com.elmeren.keyboardledtheme.ui.main.detailtheme;

import com.elmeren.keyboardledtheme.data.repositories.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailThemeViewModel_Factory implements Factory<DetailThemeViewModel> {
  private final Provider<ThemeRepository> themeRepositoryProvider;

  public DetailThemeViewModel_Factory(Provider<ThemeRepository> themeRepositoryProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  public static DetailThemeViewModel_Factory create(
      Provider<ThemeRepository> themeRepositoryProvider) {
    return new DetailThemeViewModel_Factory(themeRepositoryProvider);
  }

  public static DetailThemeViewModel newInstance(ThemeRepository themeRepository) {
    return new DetailThemeViewModel(themeRepository);
  }

  @Override
  public DetailThemeViewModel get() {
    return newInstance(themeRepositoryProvider.get());
  }
}
