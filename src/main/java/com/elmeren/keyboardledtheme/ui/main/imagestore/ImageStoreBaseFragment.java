/*
 * Provides the injection step for ImageStoreFragment by casting the component to
 * ImageStoreFragmentInjector and this object to ImageStoreFragment. If either object is not of
 * that type, the call throws ClassCastException; the binding uses ImageStoreViewModel.
 */
package com.elmeren.keyboardledtheme.ui.main.imagestore;

import com.android.inputmethod.databinding.FragmentImageStoreBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ImageStoreFragment (the generated Hilt_ImageStoreFragment): injects it through its component.
 */
public abstract class ImageStoreBaseFragment extends BaseBindingFragment<FragmentImageStoreBinding, ImageStoreViewModel> {
    @Override
    protected void injectMembers(Object component) {
        ((ImageStoreFragmentInjector) component).injectImageStoreFragment(UnsafeCasts.<ImageStoreFragment>unsafeCast(this));
    }
}
