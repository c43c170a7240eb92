/*
 * Supplies a constant string through Dagger's Factory interface; get, provide and the shared
 * instance all return the same value.
 */
package com.elmeren.keyboardledtheme.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the class name of MainViewModel, its key in Hilt's view-model map.
 */
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The literal must match MainViewModel's class name exactly, or the key lookup fails.
    return Preconditions.checkNotNullFromProvides("com.elmeren.keyboardledtheme.ui.main.MainViewModel");
  }

  /**
   * The holder is initialized on the first create() call, which builds INSTANCE lazily and
   * thread-safely through class initialization.
   */
  private static final class InstanceHolder {
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
