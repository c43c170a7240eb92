/*
 * Supplies the ThemeObjectDao by taking a ThemeDb from its provider on each get() call and handing
 * it to the module.
 */
package com.elmeren.keyboardledtheme.di;

import com.elmeren.keyboardledtheme.data.local.ThemeDb;
import com.elmeren.keyboardledtheme.data.local.dao.ThemeObjectDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThemeObjectDaoFactory implements Factory<ThemeObjectDao> {
  private final AppModule module;

  private final Provider<ThemeDb> dbProvider;

  public AppModule_ProvideThemeObjectDaoFactory(AppModule module, Provider<ThemeDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ThemeObjectDao get() {
    // The factory keeps no DAO of its own, so every call repeats the provider lookup and the
    // module call.
    return provideThemeObjectDao(module, dbProvider.get());
  }

  public static AppModule_ProvideThemeObjectDaoFactory create(AppModule module,
      Provider<ThemeDb> dbProvider) {
    // create is a plain shortcut for the constructor, and the provider is left untouched until
    // get().
    return new AppModule_ProvideThemeObjectDaoFactory(module, dbProvider);
  }

  /**
   * Delegates to the module, which calls themeObjectDAO() on the given database. The result goes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static ThemeObjectDao provideThemeObjectDao(AppModule instance, ThemeDb db) {
    return Preconditions.checkNotNullFromProvides(instance.getThemeObjectDao(db));
  }
}
