/*
 * Provides the injection step for FragmentMore by casting the component to MoreFragmentInjector
 * and this object to FragmentMore. If either object is not of that type, the call throws
 * ClassCastException; the binding uses MainViewModel.
 */
package com.elmeren.keyboardledtheme.ui.main.home.more;

import com.android.inputmethod.databinding.FragmentMoreBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FragmentMore (the generated Hilt_FragmentMore): injects it through its component.
 */
public abstract class BaseMoreFragment extends BaseBindingFragment<FragmentMoreBinding, MainViewModel> {
    @Override
    protected void injectMembers(Object component) {
        ((MoreFragmentInjector) component).injectFragmentMore(UnsafeCasts.<FragmentMore>unsafeCast(this));
    }
}
