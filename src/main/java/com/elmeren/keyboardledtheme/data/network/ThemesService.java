/*
 * Declares the HTTP calls that Retrofit turns into requests. Paged theme and image lists are
 * POSTed with a JSON pagination body, config and update checks use GET or POST, and any file can
 * be streamed by its full URL. The return type, Observable, Single or a plain Call, decides how a
 * caller starts each request.
 */
package com.elmeren.keyboardledtheme.data.network;

import com.elmeren.keyboardledtheme.common.models.PaginationImageStore;
import com.elmeren.keyboardledtheme.common.models.PaginationObj;
import com.elmeren.keyboardledtheme.common.models.RootImageStore;
import com.elmeren.keyboardledtheme.common.models.ThemeObjectList;
import com.elmeren.keyboardledtheme.data.model.CheckUpdate;
import com.elmeren.keyboardledtheme.data.model.ConfigAppRequest;
import com.elmeren.keyboardledtheme.data.model.ConfigAppResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ThemesService {
    @POST("GetThemeLedKeyboard_Ver2")
    Observable<ThemeObjectList> getListLEDThemes(@Body PaginationObj paginationLEDLESObj);

    @POST("getbackgroundledkeyboard")
    Single<RootImageStore> getListImageStore(@Body PaginationImageStore paginationImageStore);

    /**
     * This method and the next three send the same request to the same path with the same body
     * type; only the Java name differs.
     */
    @POST("getledtheme82020")
    Single<ThemeObjectList> getListBackgroundThemes(@Body PaginationObj paginationObj);

    @POST("getledtheme82020")
    Single<ThemeObjectList> getListColorThemes(@Body PaginationObj paginationObj);

    @POST("getledtheme82020")
    Single<ThemeObjectList> getListGradientThemes(@Body PaginationObj paginationObj);

    @POST("getledtheme82020")
    Single<ThemeObjectList> getListHotThemes(@Body PaginationObj paginationObj);

    @POST("GetThemeLedUpdateVer2")
    Single<ConfigAppResponse> getAppConfig(@Body ConfigAppRequest configAppRequest);

    /**
     * A plain Call does not run on subscription; the caller must execute or enqueue it.
     */
    @GET("gettopthemecover")
    Call<ThemeObjectList> getListTopThemes();

    @GET("getthemeledcheckchange")
    Single<CheckUpdate> getCheckUpdate();

    @Streaming
    @GET
    Single<ResponseBody> downloadFileByUrl(@Url String fileUrl);

}
