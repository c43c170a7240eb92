/*
 * Supplies the ArtDao by taking a ThemeDb from its provider on each get() and passing it to
 * AppModule.getThemeOldDao, which reads themeOldDAO() off that database.
 */
package com.elmeren.keyboardledtheme.di;

import com.elmeren.keyboardledtheme.data.local.ThemeDb;
import com.elmeren.keyboardledtheme.data.local.dao.ArtDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThemeOldDaoFactory implements Factory<ArtDao> {
  private final AppModule module;

  private final Provider<ThemeDb> dbProvider;

  public AppModule_ProvideThemeOldDaoFactory(AppModule module, Provider<ThemeDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ArtDao get() {
    // A null DAO from the module ends in a NullPointerException from the precondition check and
    // never reaches the caller.
    return provideThemeOldDao(module, dbProvider.get());
  }

  public static AppModule_ProvideThemeOldDaoFactory create(AppModule module,
      Provider<ThemeDb> dbProvider) {
    return new AppModule_ProvideThemeOldDaoFactory(module, dbProvider);
  }

  /**
   * Delegates to getThemeOldDao on the module. The result goes through Preconditions.checkNotNullFromProvides.
   */
  public static ArtDao provideThemeOldDao(AppModule instance, ThemeDb db) {
    return Preconditions.checkNotNullFromProvides(instance.getThemeOldDao(db));
  }
}
