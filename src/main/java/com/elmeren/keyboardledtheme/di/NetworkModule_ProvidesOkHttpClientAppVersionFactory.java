/*
 * Supplies an OkHttpClient through HttpClientFactory. The factory has no dependencies, so create()
 * returns one shared instance while each get() still builds a new client.
 */
package com.elmeren.keyboardledtheme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientAppVersionFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providesOkHttpClientAppVersion();
  }

  public static NetworkModule_ProvidesOkHttpClientAppVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds the client through HttpClientFactory. The result goes through Preconditions.checkNotNullFromProvides.
   */
  public static OkHttpClient providesOkHttpClientAppVersion() {
    return Preconditions.checkNotNullFromProvides(HttpClientFactory.buildHttpClient());
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the shared factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesOkHttpClientAppVersionFactory INSTANCE = new NetworkModule_ProvidesOkHttpClientAppVersionFactory();
  }
}
