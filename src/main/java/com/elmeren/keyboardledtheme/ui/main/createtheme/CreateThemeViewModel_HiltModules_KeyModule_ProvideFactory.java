/*
 * Provides the CreateThemeViewModel class-name key as a String binding. All callers of create()
 * share one factory instance, and provide() reads the key from CreateThemeViewModelKey.
 */
package com.elmeren.keyboardledtheme.ui.main.createtheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CreateThemeViewModelKey.getViewModelClassName();
    // Fails fast if the key method ever returns null, rather than handing null to the binding.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class is initialised only when create() first touches it, which gives lazy,
   * once-only construction of the shared instance.
   */
  private static final class InstanceHolder {
    private static final CreateThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateThemeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
