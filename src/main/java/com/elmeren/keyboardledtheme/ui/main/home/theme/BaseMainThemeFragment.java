/*
 * Provides the injection step for MainThemeFragment by casting the component to
 * MainThemeFragmentInjector and this object to MainThemeFragment. If either object is not of that
 * type, the call throws ClassCastException; the binding uses MainViewModel.
 */
package com.elmeren.keyboardledtheme.ui.main.home.theme;

import com.android.inputmethod.databinding.FragmentThemeMainBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MainThemeFragment (the generated Hilt_MainThemeFragment): injects it through its component.
 */
public abstract class BaseMainThemeFragment extends BaseBindingFragment<FragmentThemeMainBinding, MainViewModel> {
    @Override
    protected void injectMembers(Object component) {
        ((MainThemeFragmentInjector) component).injectMainThemeFragment(UnsafeCasts.<MainThemeFragment>unsafeCast(this));
    }
}
