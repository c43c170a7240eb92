/*
 * Fetches pages of store images through a ThemesService. Its Retrofit client is built by each
 * instance for itself, outside the cached clients in RetrofitClients.
 */
package com.elmeren.keyboardledtheme.data.repositories;

import android.content.SharedPreferences;

import com.elmeren.keyboardledtheme.common.models.PaginationImageStore;
import com.elmeren.keyboardledtheme.common.models.RootImageStore;
import com.elmeren.keyboardledtheme.data.network.RetrofitClients;
import com.elmeren.keyboardledtheme.data.network.ServerAddress;
import com.elmeren.keyboardledtheme.data.network.ThemesService;

import io.reactivex.rxjava3.core.Single;

public class ImageStoreRepository {


    private ThemesService themesService;



    public ImageStoreRepository(SharedPreferences preferences) {
        themesService = RetrofitClients.createRetrofitBuilder(ServerAddress.of("https://images.example/")).build().create(ThemesService.class);
    }
    public Single<RootImageStore> getImageStorePage(int page, int limit) {
        // No scheduler is set here; with RxJava3CallAdapterFactory.create(), the request runs on
        // whichever thread subscribes.
        return themesService.getListImageStore(new PaginationImageStore(page, limit));
    }


}
