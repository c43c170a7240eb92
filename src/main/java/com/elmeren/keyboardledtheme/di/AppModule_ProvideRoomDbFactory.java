/*
 * Supplies the ThemeDb by asking its provider for the Application and passing it to
 * AppModule.buildThemeDb. This class keeps no instance, so each get() call runs buildThemeDb again
 * and makes a new Room database object for the same file.
 */
package com.elmeren.keyboardledtheme.di;

import android.app.Application;

import com.elmeren.keyboardledtheme.data.local.ThemeDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRoomDbFactory implements Factory<ThemeDb> {
  private final AppModule module;

  private final Provider<Application> contextProvider;

  public AppModule_ProvideRoomDbFactory(AppModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeDb get() {
    // A null from buildThemeDb surfaces here as a NullPointerException from the precondition
    // check.
    return provideRoomDb(module, contextProvider.get());
  }

  public static AppModule_ProvideRoomDbFactory create(AppModule module,
      Provider<Application> contextProvider) {
    return new AppModule_ProvideRoomDbFactory(module, contextProvider);
  }

  /**
   * Needs the Application, not an Activity, so the database is tied to the app context. The result
   * goes through Preconditions.checkNotNullFromProvides.
   */
  public static ThemeDb provideRoomDb(AppModule instance, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.buildThemeDb(context));
  }
}
