/*
 * Creates App instances for Dagger: get constructs a plain App, then sets its theme repository,
 * language repository, migration checker and preferences from the four providers through
 * App_MembersInjector, in that order.
 */
package com.elmeren.keyboardledtheme;

import android.content.SharedPreferences;

import com.elmeren.keyboardledtheme.data.repositories.LanguageRepository;
import com.elmeren.keyboardledtheme.data.repositories.ThemeRepository;
import com.elmeren.keyboardledtheme.util.updateapp.CheckUpdateMigration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class App_Factory implements Factory<App> {
  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CheckUpdateMigration> mCheckUpdateMigrationProvider;

  private final Provider<SharedPreferences> mPrefsProvider;

  public App_Factory(Provider<ThemeRepository> themeRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CheckUpdateMigration> mCheckUpdateMigrationProvider,
      Provider<SharedPreferences> mPrefsProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.mCheckUpdateMigrationProvider = mCheckUpdateMigrationProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  @Override
  public App get() {
    // The App constructor runs first, so getInstance already points at this object before any
    // field is injected.
    App instance = newInstance();
    App_MembersInjector.injectThemeRepository(instance, themeRepositoryProvider.get());
    App_MembersInjector.injectLanguageRepository(instance, languageRepositoryProvider.get());
    App_MembersInjector.injectMCheckUpdateMigration(instance, mCheckUpdateMigrationProvider.get());
    App_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the providers are not queried until get runs.
   */
  public static App_Factory create(Provider<ThemeRepository> themeRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CheckUpdateMigration> mCheckUpdateMigrationProvider,
      Provider<SharedPreferences> mPrefsProvider) {
    return new App_Factory(themeRepositoryProvider, languageRepositoryProvider, mCheckUpdateMigrationProvider, mPrefsProvider);
  }

  /**
   * Builds an App with no injected fields; callers that need the repositories and preferences go
   * through get.
   */
  public static App newInstance() {
    return new App();
  }
}
