/*
 * Holds a fixed map of preference keys to long values and, on fetchRemoteConfig, writes all of
 * them into the given preferences, replacing what was there. onAdsNoFill deletes a single key.
 * Nothing here reads the values back.
 */
package com.elmeren.keyboardledtheme.util;

import android.content.SharedPreferences;

import com.elmeren.keyboardledtheme.App;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's remote settings (the ad intervals and the reminder delay), kept in the preferences
 * the ads and App read. There is no remote config service here, so the values are its defaults.
 */
public class RemoteConfigManager {
    private final SharedPreferences mPrefs;
    /**
     * The last default is 48 hours in milliseconds: 48*60*60*1000 = 172,800,000.
     */
    private final Map<String, Long> defaults = new HashMap<>();

    public RemoteConfigManager(App app, SharedPreferences prefs) {
        this.mPrefs = prefs;
        defaults.put("time_between_show_ads_full", 40000L);
        defaults.put("time_interval_refresh_ads_native", 90000L);
        defaults.put("remind_select_keyboard_duration", 48 * 60 * 60 * 1000L);
    }

    public void fetchRemoteConfig() {
        SharedPreferences.Editor editor = mPrefs.edit();
        for (Map.Entry<String, Long> entry : defaults.entrySet()) {
            editor.putLong(entry.getKey(), entry.getValue());
        }
        // apply updates the in-memory preferences at once and writes to disk later, so readers see
        // all three values together.
        editor.apply();
    }

    /**
     * An ad unit without fill falls back to the app's built-in unit id.
     */
    public void onAdsNoFill(String keyPrefAdsId) {
        // Removes the key entirely, so the next reader finds it absent and falls back to its own
        // default.
        mPrefs.edit().remove(keyPrefAdsId).apply();
    }
}
