/*
 * Dagger factory for ImageStoreRepository. Each get() takes the SharedPreferences from the
 * provider and constructs a new repository, so every injection also builds a new Retrofit client
 * for the image server.
 */
package com.elmeren.keyboardledtheme.data.repositories;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageStoreRepository_Factory implements Factory<ImageStoreRepository> {
    private final Provider<SharedPreferences> mPrefProvider;

    public ImageStoreRepository_Factory(Provider<SharedPreferences> provider) {
        this.mPrefProvider = provider;
    }

    @Override
    public ImageStoreRepository get() {
        return newInstance(this.mPrefProvider.get());
    }

    public static ImageStoreRepository_Factory create(Provider<SharedPreferences> provider) {
        return new ImageStoreRepository_Factory(provider);
    }

    public static ImageStoreRepository newInstance(SharedPreferences sharedPreferences) {
        return new ImageStoreRepository(sharedPreferences);
    }
}
