/*
 * Base for the key sound screen, pairing FragmentSoundKeyboardBinding with SoundViewModel.
 */
package com.elmeren.keyboardledtheme.ui.main.sound;

import com.android.inputmethod.databinding.FragmentSoundKeyboardBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SoundFragment (the generated Hilt_SoundFragment): injects it through its component.
 */
public abstract class SoundBaseFragment extends BaseBindingFragment<FragmentSoundKeyboardBinding, SoundViewModel> {
    /**
     * The component must implement SoundFragmentComponent and this must be a SoundFragment;
     * neither cast is checked here.
     */
    @Override
    protected void injectMembers(Object component) {
        ((SoundFragmentComponent) component).injectSoundFragment(UnsafeCasts.<SoundFragment>unsafeCast(this));
    }
}
