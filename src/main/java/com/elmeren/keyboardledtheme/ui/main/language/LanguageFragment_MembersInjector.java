/*
 * Dagger members injector for LanguageFragment. It takes SharedPreferences from its provider and
 * writes the package-private mPrefs field directly. create and injectMPrefs let generated
 * components build the injector or inject without an instance.
 */
package com.elmeren.keyboardledtheme.ui.main.language;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
    private final Provider<SharedPreferences> mPrefsProvider;

    public LanguageFragment_MembersInjector(Provider<SharedPreferences> provider) {
        this.mPrefsProvider = provider;
    }

    public static MembersInjector<LanguageFragment> create(Provider<SharedPreferences> provider) {
        return new LanguageFragment_MembersInjector(provider);
    }

    public static void injectMPrefs(LanguageFragment languageFragment, SharedPreferences sharedPreferences) {
        languageFragment.mPrefs = sharedPreferences;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(LanguageFragment languageFragment) {
        // The provider is queried on every injection.
        injectMPrefs(languageFragment, this.mPrefsProvider.get());
    }
}
