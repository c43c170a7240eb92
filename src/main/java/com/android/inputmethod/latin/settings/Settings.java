/*
 * Keeps one shared SettingsValues and replaces it whole with a fresh read of every preference on
 * any change, whatever the key. A caller holding getCurrent's result therefore keeps a fixed set
 * of values, and calls getCurrent again to see newer ones.
 */
package com.android.inputmethod.latin.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Holds the current {@link SettingsValues}. After {@link #init(Context)} they are read again
 * whenever a preference changes (the settings panel, the app's screens); until then the defaults
 * apply.
 */
public final class Settings implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final Settings sInstance = new Settings();
    private SharedPreferences mPrefs;
    private SettingsValues mSettingsValues = new SettingsValues(null);

    private Settings() {
    }

    public static Settings getInstance() {
        return sInstance;
    }

    public static void init(final Context context) {
        sInstance.mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The prefs hold listeners only weakly; sInstance lives in a static field, so this
        // listener stays registered.
        sInstance.mPrefs.registerOnSharedPreferenceChangeListener(sInstance);
        sInstance.loadSettings();
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences prefs, final String key) {
        loadSettings();
    }

    public void loadSettings() {
        if (mPrefs != null) mSettingsValues = new SettingsValues(mPrefs);
    }

    public SettingsValues getCurrent() {
        return mSettingsValues;
    }
}
