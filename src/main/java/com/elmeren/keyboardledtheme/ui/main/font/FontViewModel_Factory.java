/*
 * Builds FontViewModel for Dagger, taking a FontRepository from a provider on each get call.
 */
package com.elmeren.keyboardledtheme.ui.main.font;

import com.elmeren.keyboardledtheme.data.repositories.FontRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontViewModel_Factory implements Factory<FontViewModel> {
  private final Provider<FontRepository> fontRepositoryProvider;

  public FontViewModel_Factory(Provider<FontRepository> fontRepositoryProvider) {
    this.fontRepositoryProvider = fontRepositoryProvider;
  }

  @Override
  public FontViewModel get() {
    // A new view model is made on every call; whether the repository is shared depends on the
    // provider's scope.
    return newInstance(fontRepositoryProvider.get());
  }

  public static FontViewModel_Factory create(Provider<FontRepository> fontRepositoryProvider) {
    return new FontViewModel_Factory(fontRepositoryProvider);
  }

  /**
   * Lets callers construct the view model directly with a repository they already hold, bypassing
   * the provider.
   */
  public static FontViewModel newInstance(FontRepository fontRepository) {
    return new FontViewModel(fontRepository);
  }
}
