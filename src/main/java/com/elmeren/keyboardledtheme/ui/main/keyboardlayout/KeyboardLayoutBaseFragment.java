/*
 * Base for the keyboard layout screen, binding it to FragmentKeyboardLayoutBinding and the shared
 * MainViewModel.
 */
package com.elmeren.keyboardledtheme.ui.main.keyboardlayout;

import com.android.inputmethod.databinding.FragmentKeyboardLayoutBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;
import com.elmeren.keyboardledtheme.ui.main.MainViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of KeyboardLayoutFragment (the generated Hilt_KeyboardLayoutFragment): injects it through its component.
 */
public abstract class KeyboardLayoutBaseFragment extends BaseBindingFragment<FragmentKeyboardLayoutBinding, MainViewModel> {
    /**
     * The component is cast to KeyboardLayoutInjector and this to KeyboardLayoutFragment without
     * checks, so both must hold for every instance.
     */
    @Override
    protected void injectMembers(Object component) {
        ((KeyboardLayoutInjector) component).injectKeyboardLayoutFragment(UnsafeCasts.<KeyboardLayoutFragment>unsafeCast(this));
    }
}
