/*
 * Base for the premium screen, pairing FragmentPremiumBinding with the shared MainViewModel.
 */
package com.elmeren.keyboardledtheme.ui.main.premium;

import com.android.inputmethod.databinding.FragmentPremiumBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PremiumFragment (the generated Hilt_PremiumFragment): injects it through its component.
 */
public abstract class BasePremiumFragment extends BaseBindingFragment<FragmentPremiumBinding, MainViewModel> {
    /**
     * Both casts are unchecked: the component must implement PremiumFragmentComponent and this
     * must be a PremiumFragment.
     */
    @Override
    protected void injectMembers(Object component) {
        ((PremiumFragmentComponent) component).injectPremiumFragment(UnsafeCasts.<PremiumFragment>unsafeCast(this));
    }
}
