/*
 * Supplies SharedPreferences by taking the Application from its provider on each get() and handing
 * it to AppModule.getSharedPreferences, which returns the app's default preferences.
 */
package com.elmeren.keyboardledtheme.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> contextProvider;

  public AppModule_ProvideSharedPreferenceFactory(AppModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached in this factory, so each call goes back through the module to
    // PreferenceManager.
    return provideSharedPreference(module, contextProvider.get());
  }

  /**
   * create only wraps the constructor, and the Application provider is not called until get().
   */
  public static AppModule_ProvideSharedPreferenceFactory create(AppModule module,
      Provider<Application> contextProvider) {
    return new AppModule_ProvideSharedPreferenceFactory(module, contextProvider);
  }

  /**
   * The module asks PreferenceManager for the default preferences of the given Application. Its
   * result goes through Preconditions.checkNotNullFromProvides.
   */
  public static SharedPreferences provideSharedPreference(AppModule instance, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.getSharedPreferences(context));
  }
}
