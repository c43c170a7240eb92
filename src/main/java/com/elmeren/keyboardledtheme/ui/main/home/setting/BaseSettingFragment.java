/*
 * Provides the injection step for FragmentSetting by casting the component to
 * SettingFragmentInjector and this object to FragmentSetting. If either object is not of that
 * type, the call throws ClassCastException; the binding uses MainViewModel.
 */
package com.elmeren.keyboardledtheme.ui.main.home.setting;

import com.android.inputmethod.databinding.FragmentSettingMainBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FragmentSetting (the generated Hilt_FragmentSetting): injects it through its component.
 */
public abstract class BaseSettingFragment extends BaseBindingFragment<FragmentSettingMainBinding, MainViewModel> {
    @Override
    protected void injectMembers(Object component) {
        ((SettingFragmentInjector) component).injectFragmentSetting(UnsafeCasts.<FragmentSetting>unsafeCast(this));
    }
}
