/*
 * Provides the injection step for CreateThemeFragment by casting the component to
 * CreateThemeFragmentComponent and this object to CreateThemeFragment. If either object is not of
 * that type, the call throws ClassCastException.
 */
package com.elmeren.keyboardledtheme.ui.main.createtheme;

import androidx.databinding.ViewDataBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CreateThemeFragment (the generated Hilt_CreateThemeFragment): injects it through its component.
 */
public abstract class BaseViewModelFragment extends BaseBindingFragment<ViewDataBinding, CreateThemeViewModel> {
    @Override
    protected void injectMembers(Object component) {
        ((CreateThemeFragmentComponent) component).injectCreateThemeFragment(UnsafeCasts.<CreateThemeFragment>unsafeCast(this));
    }
}
