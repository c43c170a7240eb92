package com.elmeren.keyboardledtheme.ui.main.sound;

import androidx.databinding.ViewDataBinding;
import com.elmeren.keyboardledtheme.ui.base.BaseBindingFragment;
import com.elmeren.keyboardledtheme.ui.base.BaseViewModel;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SoundFragment (the generated Hilt_SoundFragment): injects it through its component.
 */
public abstract class SoundBaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<B, VM> {
    @Override
    protected void injectMembers(Object component) {
        ((SoundFragmentComponent) component).injectSoundFragment(UnsafeCasts.<SoundFragment>unsafeCast(this));
    }
}
