/*
 * Holds one lazily built Retrofit client per server slot, six slots in all, each reached by its
 * own static getter. Each getter checks its field, builds the client through createRetrofitBuilder
 * on the first call, and returns that same object afterwards. All clients therefore share one
 * setup: Gson for bodies and RxJava 3 for return types. ThemesServiceProvider picks a getter and
 * creates ThemesService proxies from the client it returns.
 */
package com.elmeren.keyboardledtheme.data.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

// Each client is built once on first use; the base URL of later calls is ignored.
public class RetrofitClients {
    /**
     * Each field stays null until its getter first runs and is never reset, so a client lives for
     * the whole process.
     */
    private static Retrofit s3Retrofit;
    private static Retrofit typeTwoRetrofit;
    private static Retrofit typeThreeRetrofit;
    private static Retrofit typeFourRetrofit;
    private static Retrofit defaultRetrofit;
    private static Retrofit typeFiveRetrofit;

    /**
     * baseUrl matters only on the first call. After that the cached client keeps its original base
     * URL.
     */
    public static Retrofit getS3Retrofit(String baseUrl) {
        if (s3Retrofit == null) {
            s3Retrofit = createRetrofitBuilder(baseUrl).build();
        }
        return s3Retrofit;
    }

    public static Retrofit getTypeFiveRetrofit(String baseUrl) {
        if (typeFiveRetrofit == null) {
            typeFiveRetrofit = createRetrofitBuilder(baseUrl).build();
        }
        return typeFiveRetrofit;
    }

    public static Retrofit getTypeFourRetrofit(String baseUrl) {
        if (typeFourRetrofit == null) {
            typeFourRetrofit = createRetrofitBuilder(baseUrl).build();
        }
        return typeFourRetrofit;
    }

    public static Retrofit getTypeThreeRetrofit(String baseUrl) {
        if (typeThreeRetrofit == null) {
            typeThreeRetrofit = createRetrofitBuilder(baseUrl).build();
        }
        return typeThreeRetrofit;
    }

    public static Retrofit getDefaultRetrofit(String baseUrl) {
        if (defaultRetrofit == null) {
            defaultRetrofit = createRetrofitBuilder(baseUrl).build();
        }
        return defaultRetrofit;
    }

    public static Retrofit getTypeTwoRetrofit(String baseUrl) {
        if (typeTwoRetrofit == null) {
            typeTwoRetrofit = createRetrofitBuilder(baseUrl).build();
        }
        return typeTwoRetrofit;
    }

    /**
     * Returns an unbuilt builder so a caller can add settings before build(). ImageStoreRepository
     * builds from it directly and gets a fresh client outside the cached slots.
     */
    public static Retrofit.Builder createRetrofitBuilder(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        return builder;
    }
}
