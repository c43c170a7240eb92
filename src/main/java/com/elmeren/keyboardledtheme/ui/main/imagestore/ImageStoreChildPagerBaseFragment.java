package com.elmeren.keyboardledtheme.ui.main.imagestore;

import androidx.databinding.ViewDataBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;
import com.elmeren.keyboardledtheme.ui.base.BaseViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ImageStoreChildPagerFragment (the generated Hilt_ImageStoreChildPagerFragment): injects it through its component.
 */
public abstract class ImageStoreChildPagerBaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<B, VM> {
    @Override
    protected void injectMembers(Object component) {
        ((ImageStoreChildPagerFragmentInjector) component).injectImageStoreChildPagerFragment(UnsafeCasts.<ImageStoreChildPagerFragment>unsafeCast(this));
    }
}
