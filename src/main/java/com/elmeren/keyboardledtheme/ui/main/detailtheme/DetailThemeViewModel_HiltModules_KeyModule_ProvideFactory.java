package com.elmeren.keyboardledtheme.ui.main.detailtheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  public static DetailThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Preconditions.checkNotNullFromProvides guards the key name before it is returned, so a missing name fails here rather
   * than later.
   */
  public static String provide() {
    String name = DetailThemeViewModelName.getDetailThemeViewModelName();
    Preconditions.checkNotNullFromProvides(name);
    return name;
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * Holder idiom: the single instance is created lazily and thread-safely the first time create()
   * is called.
   */
  private static final class InstanceHolder {
    private static final DetailThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailThemeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
