/*
 * Dagger factory that builds a new CropImageViewModel on each get call. create returns one shared
 * factory instance, which InstanceHolder builds on first use.
 */
package com.elmeren.keyboardledtheme.ui.main.cropimage;

import dagger.internal.Factory;

public final class CropImageViewModel_Factory implements Factory<CropImageViewModel> {
  @Override
  public CropImageViewModel get() {
    return newInstance();
  }

  public static CropImageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CropImageViewModel newInstance() {
    return new CropImageViewModel();
  }

  private static final class InstanceHolder {
    private static final CropImageViewModel_Factory INSTANCE = new CropImageViewModel_Factory();
  }
}
