/*
 * Provides the injection step for DetailThemeFragment by casting the component to
 * DetailThemeComponent and this object to DetailThemeFragment. If either object is not of that
 * type, the call throws ClassCastException.
 */
package com.elmeren.keyboardledtheme.ui.main.detailtheme;

import com.android.inputmethod.databinding.FragmentDetailThemeBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DetailThemeFragment (the generated Hilt_DetailThemeFragment): injects it through its component.
 */
public abstract class BaseDetailFragment extends BaseBindingFragment<FragmentDetailThemeBinding, DetailThemeViewModel> {
    @Override
    protected void injectMembers(Object component) {
        ((DetailThemeComponent) component).injectDetailThemeFragment(UnsafeCasts.<DetailThemeFragment>unsafeCast(this));
    }
}
