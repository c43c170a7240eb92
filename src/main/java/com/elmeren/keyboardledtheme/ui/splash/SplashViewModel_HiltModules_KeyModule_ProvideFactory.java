/*
 * Supplies the fully qualified SplashViewModel name as a string from one lazily created, shared
 * factory.
 */
package com.elmeren.keyboardledtheme.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the class name of SplashViewModel, its key in Hilt's view-model map.
 */
public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A string constant, so the not-null check always passes.
    return Preconditions.checkNotNullFromProvides("com.elmeren.keyboardledtheme.ui.splash.SplashViewModel");
  }

  private static final class InstanceHolder {
    /**
     * Initialised on first access to the holder, that is, on the first create() call.
     */
    private static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
