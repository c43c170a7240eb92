package com.elmeren.keyboardledtheme.data.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

// Each client is built once on first use; the base URL of later calls is ignored.
public class RetrofitClients {
    /**
     * Each field is filled on the first call to its getter and then reused by every later call.
     */
    private static Retrofit getS3Retrofit;
    private static Retrofit typeTwoRetrofit;
    private static Retrofit typeThreeRetrofit;
    private static Retrofit typeFourRetrofit;
    private static Retrofit defaultRetrofit;
    private static Retrofit typeFiveRetrofit;

    /**
     * str matters only on the first call. After that the cached client keeps its original base
     * URL.
     */
    public static Retrofit getS3Retrofit(String str) {
        if (getS3Retrofit == null) {
            getS3Retrofit = createRetrofitBuilder(str).build();
        }
        return getS3Retrofit;
    }

    public static Retrofit getTypeFiveRetrofit(String str) {
        if (typeFiveRetrofit == null) {
            typeFiveRetrofit = createRetrofitBuilder(str).build();
        }
        return typeFiveRetrofit;
    }

    public static Retrofit getTypeFourRetrofit(String str) {
        if (typeFourRetrofit == null) {
            typeFourRetrofit = createRetrofitBuilder(str).build();
        }
        return typeFourRetrofit;
    }

    public static Retrofit getTypeThreeRetrofit(String str) {
        if (typeThreeRetrofit == null) {
            typeThreeRetrofit = createRetrofitBuilder(str).build();
        }
        return typeThreeRetrofit;
    }

    public static Retrofit getDefaultRetrofit(String str) {
        if (defaultRetrofit == null) {
            defaultRetrofit = createRetrofitBuilder(str).build();
        }
        return defaultRetrofit;
    }

    public static Retrofit getTypeTwoRetrofit(String str) {
        if (typeTwoRetrofit == null) {
            typeTwoRetrofit = createRetrofitBuilder(str).build();
        }
        return typeTwoRetrofit;
    }

    /**
     * This returns a fresh builder on every call and caches nothing. Retrofit rejects a base URL
     * whose path does not end in "/".
     */
    public static Retrofit.Builder createRetrofitBuilder(String str) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(str);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        return builder;
    }
}
