/*
 * Retrofit interface for the GIF panel's server: each call returns a Single that emits the parsed
 * JSON once, so callers choose the schedulers. BASE is the root the relative paths resolve
 * against.
 */
package com.elmeren.keyboardledtheme.data.network;

import com.elmeren.keyboardledtheme.common.models.Gif;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The GIF server of the keyboard's GIF panel.
 */
public interface GifService {
    String BASE = "https://gifs.example/";

    /** The category names; each one is also a query. */
    @GET("categories")
    Single<List<String>> getCategories();

    /** The GIFs that match every word of the query; all of them for an empty one. */
    @GET("search")
    Single<List<Gif>> search(@Query("q") String query);
}
