/*
 * Supplies the LangDao by taking a ThemeDb from its provider on each get() and passing it to
 * AppModule.getMessageThreadDao, which reads languageDao() off that database.
 */
package com.elmeren.keyboardledtheme.di;

import com.elmeren.keyboardledtheme.data.local.ThemeDb;
import com.elmeren.keyboardledtheme.data.local.dao.LangDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMessageThreadDaoFactory implements Factory<LangDao> {
  private final AppModule module;

  private final Provider<ThemeDb> dbProvider;

  public AppModule_ProvideMessageThreadDaoFactory(AppModule module, Provider<ThemeDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LangDao get() {
    // The database is fetched here and not in the constructor, so building this factory needs no
    // database.
    return provideMessageThreadDao(module, dbProvider.get());
  }

  /**
   * create is a plain alias for the constructor.
   */
  public static AppModule_ProvideMessageThreadDaoFactory create(AppModule module,
      Provider<ThemeDb> dbProvider) {
    return new AppModule_ProvideMessageThreadDaoFactory(module, dbProvider);
  }

  /**
   * The DAO comes from whatever ThemeDb is passed in. Its result goes through Preconditions.checkNotNullFromProvides.
   */
  public static LangDao provideMessageThreadDao(AppModule instance, ThemeDb db) {
    return Preconditions.checkNotNullFromProvides(instance.getMessageThreadDao(db));
  }
}
