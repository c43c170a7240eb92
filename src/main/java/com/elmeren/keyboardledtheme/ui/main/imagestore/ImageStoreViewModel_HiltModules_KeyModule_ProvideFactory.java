/*
 * Supplies the fully qualified ImageStoreViewModel name as a string, through a single shared
 * factory instance.
 */
package com.elmeren.keyboardledtheme.ui.main.imagestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the class name of ImageStoreViewModel, its key in Hilt's view-model map.
 */
public final class ImageStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The value is a constant, so the not-null check can never fail here.
    return Preconditions.checkNotNullFromProvides("com.elmeren.keyboardledtheme.ui.main.imagestore.ImageStoreViewModel");
  }

  /**
   * The holder class gives lazy, thread-safe creation of the one instance on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final ImageStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageStoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
