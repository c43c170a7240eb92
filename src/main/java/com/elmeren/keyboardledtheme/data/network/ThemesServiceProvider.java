/*
 * Hands out ThemesService proxies, each created by Retrofit from one of the cached clients in
 * RetrofitClients. The plain getter uses the S3 client. An int type selects one of five other
 * clients, which this code builds from the same address string.
 */
package com.elmeren.keyboardledtheme.data.network;

public class ThemesServiceProvider {

    /**
     * A new proxy is made on every call, but the Retrofit client behind it and its base URL are
     * fixed at first use.
     */
    public static ThemesService getThemesService() {
        return RetrofitClients
                .getS3Retrofit(ServerAddress.of("https://storage.example/themes/"))
                .create(ThemesService.class);
    }

    /**
     * Types 2 to 5 map to their own clients; any other value, such as 0, 1 or -7, falls to the
     * default client.
     */
    public static ThemesService getThemesServiceByType(int selectedType) {
        switch (selectedType) {
            case 2:
                return getTypeTwoService();
            case 3:
                return getTypeThreeService();
            case 4:
                return getTypeFourService();
            case 5:
                return getTypeFiveService();
            default:
                return getDefaultService();
        }
    }

    public static ThemesService getTypeFiveService() {
        return RetrofitClients
                .getTypeFiveRetrofit(ServerAddress.of("https://api.example/"))
                .create(ThemesService.class);
    }

    public static ThemesService getTypeFourService() {
        return RetrofitClients
                .getTypeFourRetrofit(ServerAddress.of("https://api.example/"))
                .create(ThemesService.class);
    }

    public static ThemesService getTypeThreeService() {
        return RetrofitClients
                .getTypeThreeRetrofit(ServerAddress.of("https://api.example/"))
                .create(ThemesService.class);
    }

    public static ThemesService getDefaultService() {
        return RetrofitClients
                .getDefaultRetrofit(ServerAddress.of("https://api.example/"))
                .create(ThemesService.class);
    }

    public static ThemesService getTypeTwoService() {
        return RetrofitClients
                .getTypeTwoRetrofit(ServerAddress.of("https://api.example/"))
                .create(ThemesService.class);
    }

}
