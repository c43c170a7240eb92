/*
 * Dagger factory for LanguageViewModel. get() pulls a LanguageRepository and SharedPreferences
 * from their providers and builds a new view model on every call, so nothing is cached here.
 * newInstance builds one from dependencies already at hand, and create wraps the two providers.
 */
package com.elmeren.keyboardledtheme.ui.main.language;

import android.content.SharedPreferences;

import com.elmeren.keyboardledtheme.data.repositories.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
    private final Provider<LanguageRepository> languageRepositoryProvider;
    private final Provider<SharedPreferences> prefsProvider;

    public LanguageViewModel_Factory(Provider<LanguageRepository> provider, Provider<SharedPreferences> provider2) {
        this.languageRepositoryProvider = provider;
        this.prefsProvider = provider2;
    }

    public static LanguageViewModel_Factory create(Provider<LanguageRepository> provider, Provider<SharedPreferences> provider2) {
        return new LanguageViewModel_Factory(provider, provider2);
    }

    public static LanguageViewModel newInstance(LanguageRepository languageRepository, SharedPreferences sharedPreferences) {
        return new LanguageViewModel(languageRepository, sharedPreferences);
    }

    @Override
    public LanguageViewModel get() {
        // A new instance on each call; the providers are asked again each time.
        return newInstance(this.languageRepositoryProvider.get(), this.prefsProvider.get());
    }
}
