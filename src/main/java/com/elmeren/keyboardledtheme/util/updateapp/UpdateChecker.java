/*
 * checkUpdate fetches the versions on the io scheduler and passes them to applyVersions.
 * applyVersions compares each tab's server version with the one in preferences, under the tab key
 * from CommonUtil plus a suffix. It then publishes the whole array to App.versionUpdate and may
 * replace App.listCategoryBackground.
 */
package com.elmeren.keyboardledtheme.util.updateapp;

import android.content.SharedPreferences;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.data.model.CheckUpdate;
import com.elmeren.keyboardledtheme.data.network.ThemesServiceProvider;
import com.elmeren.keyboardledtheme.util.CommonUtil;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Asks the theme server which theme lists changed. A tab whose version went up loads again from
 * the server's first page (its cursor and "list complete" flag are reset).
 */
public class UpdateChecker {
    // Theme tabs in the order of App.versionUpdate: hot, LED, gradient, colour, wallpaper
    private static final int[] TYPES = {1, 2, 3, 4, 5};

    public static void checkUpdate() {
        SharedPreferences prefs = App.getInstance().mPrefs;
        ThemesServiceProvider.getDefaultService()
                .getCheckUpdate()
                .subscribeOn(Schedulers.io())
                .subscribe(checkUpdate -> applyVersions(prefs, checkUpdate), Throwable::printStackTrace);
    }

    static void applyVersions(SharedPreferences prefs, CheckUpdate checkUpdate) {
        // With no items nothing changes, not even App.versionUpdate.
        if (checkUpdate.getItems() == null || checkUpdate.getItems().isEmpty()) {
            return;
        }
        // Built in the same order as TYPES, so versions[i] belongs to TYPES[i].
        int[] versions = {checkUpdate.getHotVersion(0), checkUpdate.getLedVersion(0), checkUpdate.getGradientVersion(0),
                checkUpdate.getColorVersion(0), checkUpdate.getWallpaperVersion(0)};
        SharedPreferences.Editor editor = prefs.edit();
        for (int i = 0; i < TYPES.length; i++) {
            String typeKey = CommonUtil.getThemeTypeKey(TYPES[i]);
            // Example: with stored hot version 3 and server version 5, it writes 5, sets the sort
            // key to 0 and sets the load flag to false. A server value of 3 or less leaves all
            // three keys alone.
            if (versions[i] > prefs.getInt(typeKey.concat("_version"), 0)) {
                editor.putInt(typeKey.concat("_version"), versions[i])
                        .putInt(typeKey.concat("_sort_key"), 0)
                        .putBoolean(typeKey.concat("_state_load"), false);
            }
        }
        // One apply covers all tabs, even when nothing was put.
        editor.apply();
        // Set whether or not any tab changed.
        App.versionUpdate = versions;
        if (checkUpdate.getListCategoryBackground(0) != null && !checkUpdate.getListCategoryBackground(0).isEmpty()) {
            App.listCategoryBackground = checkUpdate.getListCategoryBackground(0);
        }
    }
}
