/*
 * Dagger factory that builds a new ThemeRepository from a ThemeDb and a SharedPreferences on every
 * get(), fetching each dependency from its provider at that moment.
 */
package com.elmeren.keyboardledtheme.data.repositories;

import android.content.SharedPreferences;

import com.elmeren.keyboardledtheme.data.local.ThemeDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeRepository_Factory implements Factory<ThemeRepository> {
    private final Provider<SharedPreferences> prefsProvider;
    private final Provider<ThemeDb> themeDbProvider;

    /**
     * The ThemeDb provider is the first argument and the preferences provider the second. Swapping
     * them at a call site does not compile, since the generic types differ.
     */
    public ThemeRepository_Factory(Provider<ThemeDb> provider, Provider<SharedPreferences> provider2) {
        this.themeDbProvider = provider;
        this.prefsProvider = provider2;
    }

    @Override
    public ThemeRepository get() {
        return newInstance(this.themeDbProvider.get(), this.prefsProvider.get());
    }

    public static ThemeRepository_Factory create(Provider<ThemeDb> provider, Provider<SharedPreferences> provider2) {
        return new ThemeRepository_Factory(provider, provider2);
    }

    public static ThemeRepository newInstance(ThemeDb themeDb, SharedPreferences sharedPreferences) {
        return new ThemeRepository(themeDb, sharedPreferences);
    }
}
