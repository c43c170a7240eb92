/*
 * Supplies the ThemeDao by fetching a ThemeDb from its provider on each get() and passing it to
 * AppModule.getThemeDao.
 */
package com.elmeren.keyboardledtheme.di;

import com.elmeren.keyboardledtheme.data.local.ThemeDb;
import com.elmeren.keyboardledtheme.data.local.dao.ThemeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThemeDaoFactory implements Factory<ThemeDao> {
  private final AppModule module;

  private final Provider<ThemeDb> dbProvider;

  public AppModule_ProvideThemeDaoFactory(AppModule module, Provider<ThemeDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ThemeDao get() {
    // The factory stores no DAO, so the DAO returned is tied to whatever ThemeDb the provider
    // gives at this call.
    return provideThemeDao(module, dbProvider.get());
  }

  /**
   * create only wraps the constructor, and no database is requested until get().
   */
  public static AppModule_ProvideThemeDaoFactory create(AppModule module,
      Provider<ThemeDb> dbProvider) {
    return new AppModule_ProvideThemeDaoFactory(module, dbProvider);
  }

  /**
   * Delegates to the module, which calls themeDAO() on the given database. The result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ThemeDao provideThemeDao(AppModule instance, ThemeDb db) {
    return Preconditions.checkNotNullFromProvides(instance.getThemeDao(db));
  }
}
