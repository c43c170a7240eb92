/*
 * Dagger factory that makes a new SoundRepository from the injected SharedPreferences on every
 * get(). create wraps a provider in a factory, and newInstance builds a repository directly from a
 * preferences object.
 */
package com.elmeren.keyboardledtheme.data.repositories;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundRepository_Factory implements Factory<SoundRepository> {
    private final Provider<SharedPreferences> prefsProvider;

    public SoundRepository_Factory(Provider<SharedPreferences> provider) {
        this.prefsProvider = provider;
    }

    @Override
    public SoundRepository get() {
        return newInstance(this.prefsProvider.get());
    }

    public static SoundRepository_Factory create(Provider<SharedPreferences> provider) {
        return new SoundRepository_Factory(provider);
    }

    public static SoundRepository newInstance(SharedPreferences sharedPreferences) {
        return new SoundRepository(sharedPreferences);
    }
}
