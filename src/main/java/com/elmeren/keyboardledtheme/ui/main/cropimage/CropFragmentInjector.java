/*
 * Declares one method that takes a CropFragment for injection.
 */
package com.elmeren.keyboardledtheme.ui.main.cropimage;

public interface CropFragmentInjector {
  void injectCropFragment(CropFragment fragment);
}
