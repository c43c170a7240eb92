/*
 * Supplies FontViewModelName's class-name string as a Dagger Factory<String>, with one shared
 * factory instance.
 */
package com.elmeren.keyboardledtheme.ui.main.font;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FontViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FontViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String name = FontViewModelName.getFontViewModelName();
    // Throws if the name is null; since the name is a constant literal, the check always passes.
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  /**
   * Holder idiom: the instance is created when create() first touches this class, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final FontViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FontViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
