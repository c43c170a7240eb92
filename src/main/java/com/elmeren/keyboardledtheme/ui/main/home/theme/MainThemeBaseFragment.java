package com.elmeren.keyboardledtheme.ui.main.home.theme;

import androidx.databinding.ViewDataBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;
import com.elmeren.keyboardledtheme.ui.base.BaseViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MainThemeFragment (the generated Hilt_MainThemeFragment): injects it through its component.
 */
public abstract class MainThemeBaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<B, VM> {
    @Override
    protected void injectMembers(Object component) {
        ((MainThemeFragmentInjector) component).injectMainThemeFragment(UnsafeCasts.<MainThemeFragment>unsafeCast(this));
    }
}
