/*
 * Dagger factory that builds a LanguageRepository from a ThemeDb and a SharedPreferences. It asks
 * both providers anew on each get() and returns a new repository every time.
 */
package com.elmeren.keyboardledtheme.data.repositories;

import android.content.SharedPreferences;

import com.elmeren.keyboardledtheme.data.local.ThemeDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<ThemeDb> themeDBProvider;

    /**
     * The ThemeDb provider comes first and the preferences provider second, the reverse of the
     * field order. newInstance takes the same order, and swapped arguments do not compile because
     * the generic types differ.
     */
    public LanguageRepository_Factory(Provider<ThemeDb> provider, Provider<SharedPreferences> provider2) {
        this.themeDBProvider = provider;
        this.preferencesProvider = provider2;
    }

    @Override
    public LanguageRepository get() {
        return newInstance(this.themeDBProvider.get(), this.preferencesProvider.get());
    }

    public static LanguageRepository_Factory create(Provider<ThemeDb> provider, Provider<SharedPreferences> provider2) {
        return new LanguageRepository_Factory(provider, provider2);
    }

    public static LanguageRepository newInstance(ThemeDb themeDb, SharedPreferences sharedPreferences) {
        return new LanguageRepository(themeDb, sharedPreferences);
    }
}
