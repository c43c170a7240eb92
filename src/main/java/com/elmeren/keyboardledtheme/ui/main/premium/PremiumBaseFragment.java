package com.elmeren.keyboardledtheme.ui.main.premium;

import androidx.databinding.ViewDataBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;
import com.elmeren.keyboardledtheme.ui.base.BaseViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PremiumFragment (the generated Hilt_PremiumFragment): injects it through its component.
 */
public abstract class PremiumBaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<B, VM> {
    @Override
    protected void injectMembers(Object component) {
        ((PremiumFragmentComponent) component).injectPremiumFragment(UnsafeCasts.<PremiumFragment>unsafeCast(this));
    }
}
