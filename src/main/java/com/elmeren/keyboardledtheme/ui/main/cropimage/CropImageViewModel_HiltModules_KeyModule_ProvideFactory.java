/*
 * Dagger factory for the string key that names CropImageViewModel, taken from
 * CropImageViewModelKeys. provide checks that the key is not null before returning it, and create
 * returns one shared factory instance held in InstanceHolder.
 */
package com.elmeren.keyboardledtheme.ui.main.cropimage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CropImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CropImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CropImageViewModelKeys.getViewModelClassName();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  private static final class InstanceHolder {
    private static final CropImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CropImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
