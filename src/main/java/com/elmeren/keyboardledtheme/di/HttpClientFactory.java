/*
 * Builds a new OkHttpClient on each call, with fixed timeouts and request logging.
 */
package com.elmeren.keyboardledtheme.di;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

public abstract class HttpClientFactory {
  public static OkHttpClient buildHttpClient() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.SECONDS;
    // three 30-second timeouts on the builder
    builder.connectTimeout(30L, unit);
    builder.writeTimeout(30L, unit);
    builder.readTimeout(30L, unit);
    HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
    // BASIC logs the request line and the response status, not headers or bodies. Because it is
    // added with addInterceptor, it sees each call once rather than each network hop.
    logger.setLevel(HttpLoggingInterceptor.Level.BASIC);
    builder.addInterceptor(logger);
    return builder.build();
  }
}
