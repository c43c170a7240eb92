/*
 * Supplies the fully qualified class name of CropImageViewModel as a string key.
 */
package com.elmeren.keyboardledtheme.ui.main.cropimage;

public final class CropImageViewModelKeys {
  public static String getViewModelClassName() {
    return "com.elmeren.keyboardledtheme.ui.main.cropimage.CropImageViewModel";
  }
}
