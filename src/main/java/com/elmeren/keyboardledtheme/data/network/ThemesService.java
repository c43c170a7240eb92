package com.elmeren.keyboardledtheme.data.network;

import com.elmeren.keyboardledtheme.common.models.PaginationImageStore;
import com.elmeren.keyboardledtheme.common.models.PaginationObj;
import com.elmeren.keyboardledtheme.common.models.RootImageStore;
import com.elmeren.keyboardledtheme.common.models.ThemeObjectList;
import com.elmeren.keyboardledtheme.data.model.CheckUpdate;
import com.elmeren.keyboardledtheme.data.model.ConfigAppRequest;
import com.elmeren.keyboardledtheme.data.model.ConfigAppResponse;

import g.a.a.b.l;
import g.a.a.b.r;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ThemesService {
    /**
     * The request body carries the page; it is the only argument, so no query parameters are sent.
     */
    @POST("GetThemeLedKeyboard_Ver2")
    l<ThemeObjectList> getListLEDThemes(@Body PaginationObj paginationLEDLESObj);

    @POST("getbackgroundledkeyboard")
    r<RootImageStore> getListImageStore(@Body PaginationImageStore paginationImageStore);

    /**
     * These four methods post to the same endpoint and differ only in the body the caller builds.
     */
    @POST("getledtheme82020")
    r<ThemeObjectList> getListBackgroundThemes(@Body PaginationObj paginationObj);

    @POST("getledtheme82020")
    r<ThemeObjectList> getListColorThemes(@Body PaginationObj paginationObj);

    @POST("getledtheme82020")
    r<ThemeObjectList> getListGradientThemes(@Body PaginationObj paginationObj);

    @POST("getledtheme82020")
    r<ThemeObjectList> getListHotThemes(@Body PaginationObj paginationObj);

    @POST("GetThemeLedUpdateVer2")
    r<ConfigAppResponse> getAppConfig(@Body ConfigAppRequest configAppRequest);

    /**
     * This returns a plain Call, so the caller must enqueue or execute it itself.
     */
    @GET("gettopthemecover")
    Call<ThemeObjectList> getListTopThemes();

    @GET("getthemeledcheckchange")
    r<CheckUpdate> getCheckUpdate();

    /**
     * The body is not buffered in memory, so the caller must read and close it. An absolute
     * fileUrl replaces the base URL.
     */
    @Streaming
    @GET
    r<ResponseBody> downloadFileByUrl(@Url String fileUrl);

}
