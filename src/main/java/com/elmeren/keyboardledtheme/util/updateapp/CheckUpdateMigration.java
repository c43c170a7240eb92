/*
 * checkMigration starts three independent steps. The first is a one-time conversion of the old
 * theme rows, and the second copies the old sound choice. The third requests the server's theme
 * changes made after the stored update version. The first two read the given preferences; the
 * request runs on the io scheduler and its answer goes to applyThemeChanges. Errors in either
 * stream are only printed.
 */
package com.elmeren.keyboardledtheme.util.updateapp;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.common.models.theme.ThemeModel;
import com.elmeren.keyboardledtheme.data.local.entity.ArtEntity;
import com.elmeren.keyboardledtheme.data.model.ConfigAppRequest;
import com.elmeren.keyboardledtheme.data.model.ConfigAppResponse;
import com.elmeren.keyboardledtheme.data.network.ThemesServiceProvider;
import com.elmeren.keyboardledtheme.data.repositories.SoundRepository;
import com.elmeren.keyboardledtheme.data.repositories.ThemeRepository;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Start-up work after an app update: the old themes of art_db become theme folders and rows (once),
 * the old sound choice becomes the sound id, and the server's theme changes are saved.
 */
public class CheckUpdateMigration {
    ThemeRepository themeRepository;
    SoundRepository soundRepository;
    SharedPreferences prefs;

    public CheckUpdateMigration(ThemeRepository themeRepository, SoundRepository soundRepository, SharedPreferences prefs) {
        this.themeRepository = themeRepository;
        this.soundRepository = soundRepository;
        this.prefs = prefs;
    }

    public void checkMigration() {
        // The flag is set only at the end of migrateOldThemes, so if observeOldThemes errors it
        // stays false and the migration runs again on the next start.
        if (!prefs.getBoolean("is_migrated_old_themes", false)) {
            themeRepository.observeOldThemes().subscribe(this::migrateOldThemes, Throwable::printStackTrace);
        }
        String soundFile = prefs.getString("name_file_audio_assets", "");
        // Copies only when an old file name exists and SOUND_KEYBOARD_ID is still absent, so a
        // sound chosen under the new key is never overwritten.
        if (!soundFile.isEmpty() && !prefs.contains("SOUND_KEYBOARD_ID")) {
            soundRepository.saveSelectedSound(soundFile);
        }
        // Sends the last saved theme update version, so the reply can hold only what changed after
        // it.
        ThemesServiceProvider.getDefaultService()
                .getAppConfig(new ConfigAppRequest(themeRepository.getLastThemeUpdateVersion()))
                .subscribeOn(Schedulers.io())
                .subscribe(this::applyThemeChanges, Throwable::printStackTrace);
    }

    /**
     * Each old row becomes a user theme with a new numeric id; its background image, if the file
     * is still there, is stored as the theme's original background.
     */
    void migrateOldThemes(List<ArtEntity> oldThemes) {
        // Ids are the start time plus the row index: a start of 5000 gives "5000", "5001" and
        // "5002" for three rows, distinct within one run.
        long firstId = System.currentTimeMillis();
        for (int i = 0; i < oldThemes.size(); i++) {
            ArtEntity art = oldThemes.get(i);
            String idTheme = String.valueOf(firstId + i);
            try {
                // "0" remains when the path is null, the file is gone, or decoding returns null.
                String backgroundName = "0";
                if (art.bgKeyboardImage != null && new File(art.bgKeyboardImage).exists()) {
                    Bitmap background = BitmapFactory.decodeFile(art.bgKeyboardImage);
                    if (background != null) {
                        // saveBackgroundImage returns a map, and only its "background_image_name"
                        // entry is used.
                        backgroundName = themeRepository.saveBackgroundImage(background, idTheme, true).get("background_image_name");
                    }
                }
                ThemeModel themeModel = ThemeModel.createThemeModelFromOld(idTheme, art.name, backgroundName, art);
                themeRepository.writeThemeJson(themeModel);
                // The style number is zero-padded to two digits: style 3 becomes "led_03", style
                // 12 "led_12".
                themeRepository.insertThemeRecord(idTheme, art.name,
                        String.format(Locale.US, "led_%02d", themeModel.getKey().getLed().getStyleLed()));
            } catch (Exception e) {
                Timber.d("migrate old theme %s failed: %s", art.name, e);
            }
        }
        // Set even when some themes failed, so those are never tried again.
        prefs.edit().putBoolean("is_migrated_old_themes", true).apply();
    }

    void applyThemeChanges(ConfigAppResponse response) {
        ConfigAppResponse.Config config = response.getConfigUpdate();
        if (config == null) {
            return;
        }
        // A missing or empty category list leaves App.listCategoryBackground as it was.
        if (config.getStoreCategories() != null && !config.getStoreCategories().isEmpty()) {
            App.listCategoryBackground = config.getStoreCategories();
        }
        // Only a newer version saves anything; an equal or older one changes nothing.
        // saveUpdatedThemes receives the new version along with the themes.
        if (config.getVersionUpdate() > themeRepository.getLastThemeUpdateVersion()) {
            themeRepository.saveUpdatedThemes(response.getThemeObjects(), config.getVersionUpdate());
        }
    }
}
