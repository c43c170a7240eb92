/*
 * Provides the injection step for ThemeChildPagerFragment by casting the component to
 * ThemeChildPagerFragmentInjector and this object to ThemeChildPagerFragment. If either object is
 * not of that type, the call throws ClassCastException; the binding uses MainViewModel.
 */
package com.elmeren.keyboardledtheme.ui.main.home.theme;

import androidx.databinding.ViewDataBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ThemeChildPagerFragment (the generated Hilt_ThemeChildPagerFragment): injects it through its component.
 */
public abstract class ThemeChildBaseFragment extends BaseBindingFragment<ViewDataBinding, MainViewModel> {
    @Override
    protected void injectMembers(Object component) {
        ((ThemeChildPagerFragmentInjector) component).injectThemeChildPagerFragment(UnsafeCasts.<ThemeChildPagerFragment>unsafeCast(this));
    }
}
