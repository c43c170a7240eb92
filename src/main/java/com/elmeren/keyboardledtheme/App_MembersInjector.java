/*
 * Fills the four injected fields of an App from Dagger providers. The constructor, or create,
 * stores one provider per field. injectMembers asks each provider for a value and assigns it
 * through the matching static helper, in this order: theme repository, language repository, update
 * migration, preferences. The static helpers can also set a single field directly.
 */
package com.elmeren.keyboardledtheme;

import android.content.SharedPreferences;

import com.elmeren.keyboardledtheme.data.repositories.LanguageRepository;
import com.elmeren.keyboardledtheme.data.repositories.ThemeRepository;
import com.elmeren.keyboardledtheme.util.updateapp.CheckUpdateMigration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  // Providers are stored instead of values, so no dependency is obtained until injectMembers runs.
  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<CheckUpdateMigration> mCheckUpdateMigrationProvider;

  private final Provider<SharedPreferences> mPrefsProvider;

  public App_MembersInjector(
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CheckUpdateMigration> mCheckUpdateMigrationProvider,
      Provider<SharedPreferences> mPrefsProvider) {
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.mCheckUpdateMigrationProvider = mCheckUpdateMigrationProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  // Static factory that does the same as the constructor; both keep the providers as given, with
  // no null checks.
  public static MembersInjector<App> create(
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<CheckUpdateMigration> mCheckUpdateMigrationProvider,
      Provider<SharedPreferences> mPrefsProvider) {
    return new App_MembersInjector(themeRepositoryProvider, languageRepositoryProvider, mCheckUpdateMigrationProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectThemeRepository(instance, themeRepositoryProvider.get());
    injectLanguageRepository(instance, languageRepositoryProvider.get());
    injectMCheckUpdateMigration(instance, mCheckUpdateMigrationProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  // Assigns the field directly, so App must keep these fields non-private and reachable from this
  // package.
  public static void injectThemeRepository(App instance, ThemeRepository themeRepository) {
    instance.themeRepository = themeRepository;
  }

  public static void injectLanguageRepository(App instance, LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  public static void injectMCheckUpdateMigration(App instance,
      CheckUpdateMigration mCheckUpdateMigration) {
    instance.mCheckUpdateMigration = mCheckUpdateMigration;
  }

  public static void injectMPrefs(App instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
