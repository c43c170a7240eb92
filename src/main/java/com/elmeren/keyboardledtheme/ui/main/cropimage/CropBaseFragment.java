/*
 * Provides the injection step for CropFragment by casting the component to CropFragmentInjector
 * and this object to CropFragment. If either object is not of that type, the call throws
 * ClassCastException.
 */
package com.elmeren.keyboardledtheme.ui.main.cropimage;

import com.android.inputmethod.databinding.FragmentCropImageBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CropFragment (the generated Hilt_CropFragment): injects it through its component.
 */
public abstract class CropBaseFragment extends BaseBindingFragment<FragmentCropImageBinding, CropImageViewModel> {
    @Override
    protected void injectMembers(Object component) {
        ((CropFragmentInjector) component).injectCropFragment(UnsafeCasts.<CropFragment>unsafeCast(this));
    }
}
