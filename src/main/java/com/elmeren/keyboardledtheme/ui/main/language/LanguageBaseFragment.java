/*
 * Base for the language screen, pairing FragmentLanguageBinding with LanguageViewModel.
 */
package com.elmeren.keyboardledtheme.ui.main.language;

import com.android.inputmethod.databinding.FragmentLanguageBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of LanguageFragment (the generated Hilt_LanguageFragment): injects it through its component.
 */
public abstract class LanguageBaseFragment extends BaseBindingFragment<FragmentLanguageBinding, LanguageViewModel> {
    /**
     * Both casts are unchecked: the component must implement LanguageFragmentComponent and this
     * must be a LanguageFragment, or the call fails with a ClassCastException.
     */
    @Override
    protected void injectMembers(Object component) {
        ((LanguageFragmentComponent) component).injectLanguageFragment(UnsafeCasts.<LanguageFragment>unsafeCast(this));
    }
}
