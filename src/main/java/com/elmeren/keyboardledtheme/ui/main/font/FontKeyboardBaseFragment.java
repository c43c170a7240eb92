/*
 * Provides the injection step for FontKeyboardFragment by casting the component to
 * FontKeyboardComponent and this object to FontKeyboardFragment. If either object is not of that
 * type, the call throws ClassCastException.
 */
package com.elmeren.keyboardledtheme.ui.main.font;

import com.android.inputmethod.databinding.FragmentFontKeyboardBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FontKeyboardFragment (the generated Hilt_FontKeyboardFragment): injects it through its component.
 */
public abstract class FontKeyboardBaseFragment extends BaseBindingFragment<FragmentFontKeyboardBinding, FontViewModel> {
    @Override
    protected void injectMembers(Object component) {
        ((FontKeyboardComponent) component).injectFontKeyboardFragment(UnsafeCasts.<FontKeyboardFragment>unsafeCast(this));
    }
}
