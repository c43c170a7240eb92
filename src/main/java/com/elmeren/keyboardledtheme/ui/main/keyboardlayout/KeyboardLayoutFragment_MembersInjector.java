/*
 * Dagger members injector that fills the fragment's injected SharedPreferences field from a
 * provider. It assigns the protected field directly, which works because the injector is in the
 * same package.
 */
package com.elmeren.keyboardledtheme.ui.main.keyboardlayout;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyboardLayoutFragment_MembersInjector implements MembersInjector<KeyboardLayoutFragment> {
    private final Provider<SharedPreferences> mPrefsProvider;

    public KeyboardLayoutFragment_MembersInjector(Provider<SharedPreferences> provider) {
        this.mPrefsProvider = provider;
    }

    public static MembersInjector<KeyboardLayoutFragment> create(Provider<SharedPreferences> provider) {
        return new KeyboardLayoutFragment_MembersInjector(provider);
    }

    public static void injectMPrefs(KeyboardLayoutFragment keyboardLayoutFragment, SharedPreferences sharedPreferences) {
        keyboardLayoutFragment.mPrefs = sharedPreferences;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(KeyboardLayoutFragment keyboardLayoutFragment) {
        // A fresh provider.get() is called on each injection.
        injectMPrefs(keyboardLayoutFragment, this.mPrefsProvider.get());
    }
}
