/*
 * Supplies the fully qualified SoundViewModel name as a string from one lazily built, shared
 * factory instance.
 */
package com.elmeren.keyboardledtheme.ui.main.sound;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the class name of SoundViewModel, its key in Hilt's view-model map.
 */
public final class SoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The string must match SoundViewModel's real class name; renaming or moving the class without
    // changing it breaks the key.
    return Preconditions.checkNotNullFromProvides("com.elmeren.keyboardledtheme.ui.main.sound.SoundViewModel");
  }

  private static final class InstanceHolder {
    private static final SoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
