package com.elmeren.keyboardledtheme.data.repositories;

import android.content.SharedPreferences;

import com.elmeren.keyboardledtheme.common.models.PaginationImageStore;
import com.elmeren.keyboardledtheme.common.models.RootImageStore;
import com.elmeren.keyboardledtheme.data.network.RetrofitClients;
import com.elmeren.keyboardledtheme.data.network.ThemesService;

import g.a.a.b.r;

public class ImageStoreRepository {


    private ThemesService themesService;



    public ImageStoreRepository(SharedPreferences preferences) {
        // This client bypasses the cache in RetrofitClients, so each repository instance builds
        // its own. The preferences are not used.
        themesService = RetrofitClients.createRetrofitBuilder("https://images.example/").build().create(ThemesService.class);
    }
    public r<RootImageStore> getImageStorePage(int page, int limit) {
        return themesService.getListImageStore(new PaginationImageStore(page, limit));
    }


}
