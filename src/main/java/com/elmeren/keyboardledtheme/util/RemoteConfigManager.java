package com.elmeren.keyboardledtheme.util;

import android.content.SharedPreferences;

import com.elmeren.keyboardledtheme.App;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's remote settings: the ad intervals and the reminder delay, from Firebase Remote
 * Config over these defaults, kept in the preferences the ads and App read.
 */
public class RemoteConfigManager {
    private static final String[] LONG_KEYS = {
            "time_between_show_ads_full", "time_interval_refresh_ads_native", "remind_select_keyboard_duration"};

    private final SharedPreferences mPrefs;
    private final FirebaseRemoteConfig mRemoteConfig;

    public RemoteConfigManager(App app, SharedPreferences prefs) {
        this.mPrefs = prefs;
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("time_between_show_ads_full", 40000L);
        defaults.put("time_interval_refresh_ads_native", 90000L);
        defaults.put("remind_select_keyboard_duration", 48 * 60 * 60 * 1000L);
        mRemoteConfig = FirebaseRemoteConfig.getInstance();
        mRemoteConfig.setDefaultsAsync(defaults);
    }

    /**
     * Activates the fetched values and stores them for the ads and App.
     */
    public void fetchRemoteConfig() {
        mRemoteConfig.fetchAndActivate();
        SharedPreferences.Editor editor = mPrefs.edit();
        for (String key : LONG_KEYS) {
            editor.putLong(key, mRemoteConfig.getLong(key));
        }
        editor.apply();
    }

    /**
     * An ad unit without fill falls back to the app's built-in unit id.
     */
    public void onAdsNoFill(String keyPrefAdsId) {
        mPrefs.edit().remove(keyPrefAdsId).apply();
    }
}
