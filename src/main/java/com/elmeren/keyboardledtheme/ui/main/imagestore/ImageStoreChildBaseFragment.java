/*
 * Provides the injection step for ImageStoreChildPagerFragment by casting the component to
 * ImageStoreChildPagerFragmentInjector and this object to ImageStoreChildPagerFragment. If either
 * object is not of that type, the call throws ClassCastException; the binding uses
 * ImageStoreViewModel.
 */
package com.elmeren.keyboardledtheme.ui.main.imagestore;

import com.android.inputmethod.databinding.FragmentBaseImageStoreBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ImageStoreChildPagerFragment (the generated Hilt_ImageStoreChildPagerFragment): injects it through its component.
 */
public abstract class ImageStoreChildBaseFragment extends BaseBindingFragment<FragmentBaseImageStoreBinding, ImageStoreViewModel> {
    @Override
    protected void injectMembers(Object component) {
        ((ImageStoreChildPagerFragmentInjector) component).injectImageStoreChildPagerFragment(UnsafeCasts.<ImageStoreChildPagerFragment>unsafeCast(this));
    }
}
