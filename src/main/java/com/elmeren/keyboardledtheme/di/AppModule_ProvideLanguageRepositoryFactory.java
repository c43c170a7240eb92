/*
 * Supplies a LanguageRepository on demand by pulling a ThemeDb and SharedPreferences from their
 * providers and handing them to AppModule.createLanguageRepository. The constructor only stores
 * the module and the two providers, so nothing is fetched until get() runs. The class caches
 * nothing, so each get() call asks both providers again and the module builds a new repository.
 */
package com.elmeren.keyboardledtheme.di;

import android.content.SharedPreferences;

import com.elmeren.keyboardledtheme.data.local.ThemeDb;
import com.elmeren.keyboardledtheme.data.repositories.LanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLanguageRepositoryFactory implements Factory<LanguageRepository> {
  private final AppModule module;

  private final Provider<ThemeDb> themeDbProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public AppModule_ProvideLanguageRepositoryFactory(AppModule module,
                                                    Provider<ThemeDb> themeDbProvider,
                                                    Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.themeDbProvider = themeDbProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LanguageRepository get() {
    // Java evaluates arguments left to right, so the ThemeDb provider is asked before the
    // preferences provider. A null from the module ends in a NullPointerException from the
    // precondition check.
    return provideLanguageRepository(module, themeDbProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideLanguageRepositoryFactory create(AppModule module,
                                                                  Provider<ThemeDb> themeDbProvider,
                                                                  Provider<SharedPreferences> prefsProvider) {
    return new AppModule_ProvideLanguageRepositoryFactory(module, themeDbProvider, prefsProvider);
  }

  /**
   * The static form lets callers that already hold a database and preferences skip the providers.
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LanguageRepository provideLanguageRepository(AppModule instance,
                                                             ThemeDb languageDb,
                                                             SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.createLanguageRepository(languageDb, prefs));
  }
}
