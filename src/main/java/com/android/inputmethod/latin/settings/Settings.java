package com.android.inputmethod.latin.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Holds the current {@link SettingsValues}. The keyboard service calls {@link #init(Context)} and
 * {@link #loadSettings()} again whenever a preference it reads changes; until then the defaults
 * apply.
 */
public final class Settings {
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
        sInstance.loadSettings();
    }

    public void loadSettings() {
        if (mPrefs != null) mSettingsValues = new SettingsValues(mPrefs);
    }

    public SettingsValues getCurrent() {
        return mSettingsValues;
    }
}
