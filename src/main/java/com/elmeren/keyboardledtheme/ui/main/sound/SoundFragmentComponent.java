/*
 * Declares the call that fills a SoundFragment's injected members from a component.
 */
package com.elmeren.keyboardledtheme.ui.main.sound;

public interface SoundFragmentComponent {
    void injectSoundFragment(SoundFragment fragment);
}
