/*
 * Supplies a ThemeRepository by pulling a ThemeDb and SharedPreferences from their providers and
 * passing them to AppModule.createThemeRepository. The constructor only stores the module and the
 * providers, so the dependencies are resolved at get() time, not when the factory is built.
 * Nothing is cached, so each get() asks both providers again and the module builds a new
 * ThemeRepository.
 */
package com.elmeren.keyboardledtheme.di;

import android.content.SharedPreferences;

import com.elmeren.keyboardledtheme.data.local.ThemeDb;
import com.elmeren.keyboardledtheme.data.repositories.ThemeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThemeRepositoryFactory implements Factory<ThemeRepository> {
  private final AppModule module;

  private final Provider<ThemeDb> themeDbProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public AppModule_ProvideThemeRepositoryFactory(AppModule module,
                                                 Provider<ThemeDb> themeDbProvider,
                                                 Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.themeDbProvider = themeDbProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ThemeRepository get() {
    // The ThemeDb provider is called before the preferences provider, because Java evaluates
    // arguments left to right.
    return provideThemeRepository(module, themeDbProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideThemeRepositoryFactory create(AppModule module,
                                                               Provider<ThemeDb> themeDbProvider,
                                                               Provider<SharedPreferences> prefsProvider) {
    // create passes the three arguments through unchanged.
    return new AppModule_ProvideThemeRepositoryFactory(module, themeDbProvider, prefsProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies. The module's result goes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static ThemeRepository provideThemeRepository(AppModule instance,
                                                       ThemeDb themeDb,
                                                       SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.createThemeRepository(themeDb, prefs));
  }
}
