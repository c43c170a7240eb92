package com.elmeren.keyboardledtheme.ui.main.imagestore;

import androidx.databinding.ViewDataBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;
import com.elmeren.keyboardledtheme.ui.base.BaseViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ImageStoreFragment (the generated Hilt_ImageStoreFragment): injects it through its component.
 */
public abstract class ImageStoreBaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<B, VM> {
    @Override
    protected void injectMembers(Object component) {
        ((ImageStoreFragmentInjector) component).injectImageStoreFragment(UnsafeCasts.<ImageStoreFragment>unsafeCast(this));
    }
}
