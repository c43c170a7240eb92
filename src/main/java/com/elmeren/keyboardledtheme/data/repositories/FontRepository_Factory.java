/*
 * Dagger factory that builds a FontRepository from an injected SharedPreferences. Each get() asks
 * the provider again and returns a new repository. The static newInstance lets code build one
 * without a factory object.
 */
package com.elmeren.keyboardledtheme.data.repositories;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontRepository_Factory implements Factory<FontRepository> {
    private final Provider<SharedPreferences> prefsProvider;

    public FontRepository_Factory(Provider<SharedPreferences> provider) {
        this.prefsProvider = provider;
    }

    @Override
    public FontRepository get() {
        return newInstance(this.prefsProvider.get());
    }

    public static FontRepository_Factory create(Provider<SharedPreferences> provider) {
        return new FontRepository_Factory(provider);
    }

    public static FontRepository newInstance(SharedPreferences sharedPreferences) {
        return new FontRepository(sharedPreferences);
    }
}
