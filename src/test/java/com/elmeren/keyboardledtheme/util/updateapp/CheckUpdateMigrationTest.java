/*
 * Calls App's start-up work and UpdateChecker.checkUpdate directly, then checks their effects on
 * preferences, the Room database, the app folder and App.listCategoryBackground. setUp swaps the
 * io and main-thread Rx schedulers for trampoline so Rx chains run on the calling thread. await
 * still polls, because network replies arrive on other threads. Each test first waits for App's
 * own start-up run to finish, so that run's writes do not overwrite the state the test sets up.
 */
package com.elmeren.keyboardledtheme.util.updateapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.elmeren.keyboardledtheme.App;
import com.elmeren.keyboardledtheme.common.models.ThemeObject;
import com.elmeren.keyboardledtheme.data.local.ThemeDb;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

// The start-up work App runs (getDataThemeWhenAppStart), against the stub server.
@RunWith(RobolectricTestRunner.class)
public class CheckUpdateMigrationTest {
    private App app;
    private SharedPreferences prefs;

    // The scheduler handlers are static: other test classes in this sandbox need the real ones.
    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Before
    public void setUp() {
        // Trampoline runs each scheduled task on the current thread, queued until the task in
        // progress returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = App.getInstance();
        prefs = app.mPrefs;
    }

    // Retrofit answers on OkHttp's own threads
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 50 ms, at most 100 times (about five seconds), and returns silently on
        // timeout, so an unmet condition surfaces in the assertions that follow.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void oldArtThemeBecomesAUserTheme() throws InterruptedException {
        // App's own start-up migration runs first, on its thread
        await(() -> prefs.getBoolean("is_migrated_old_themes", false));
        // Inserts an old-format row straight into art_db through the open helper, without any DAO;
        // clearing the migration flag afterwards makes the next getDataThemeWhenAppStart migrate
        // it.
        ThemeDb.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO art_db (iid, name, colors, speed, range, cross, radius, alpha, stoke_width, style, background_color,"
                        + " style_led, is_theme_default, is_ads_video_reward, is_ads_fullscreen) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                new Object[]{1, "Old neon", "-65536;-16711936;-16776961", 50f, 50f, 50f, 100f, 100f, 100f, "style_stroke", "-16777216",
                        "3", 0, 0, 0});
        prefs.edit().putBoolean("is_migrated_old_themes", false).apply();

        // No await follows: with the trampoline schedulers the migration has finished by the time
        // this returns.
        app.getDataThemeWhenAppStart();

        ArrayList<ThemeObject> mine = app.themeRepository.observeLocalThemeObjects().blockingGet();
        assertEquals(1, mine.size());
        assertEquals("Old neon", mine.get(0).getName());
        // The old row's style_led value "3" becomes the asset led_03.png.
        assertEquals("file:///android_asset/style_led/led_03.png", mine.get(0).getTypeKeyboard());
        assertTrue(new File(app.appDir, mine.get(0).getId() + "/theme.json").exists());
        assertTrue(prefs.getBoolean("is_migrated_old_themes", false));
        // The migrated theme.json stores the background image as the string "0".
        assertEquals("0", app.themeRepository.readThemeModel(app, mine.get(0).getId()).getBackground().getBackgroundImage());
    }

    @Test
    public void serverThemeChangeUpdatesTheStoredThemeAndTheVersion() throws InterruptedException {
        // Waits for App's own update check to reach version 2 before rewinding the version to 1;
        // otherwise that run could overwrite the setup.
        await(() -> prefs.getInt("last_version_theme_update", 0) == 2); // the check App started
        // Stored with an old preview and version so the update has something to replace.
        ThemeObject stored = new ThemeObject("202", "Gradient", 1, 2000, "0", false, "old.png", "Gradient 2", "null");
        ThemeDb.getInstance().themeObjectDAO().insertThemes(Collections.singletonList(stored));
        prefs.edit().putInt("last_version_theme_update", 1).apply();

        app.getDataThemeWhenAppStart();
        await(() -> prefs.getInt("last_version_theme_update", 0) == 2);

        List<ThemeObject> gradients = ThemeDb.getInstance().themeObjectDAO().getThemesByCategory(2000);
        assertEquals(1, gradients.size());
        assertEquals(2, gradients.get(0).getUpdateChange());
        // The preview is rewritten to the storage path for theme 202.
        assertTrue(gradients.get(0).getPreview().endsWith("/storage/themes/202/preview.png"));
        assertEquals(2, prefs.getInt("last_version_theme_update", 0));
    }

    @Test
    public void changedCategoriesLoadAgainFromTheServer() throws InterruptedException {
        // Both categories are marked loaded and gradient gets sort key 7; afterwards only gradient
        // is reset, which shows only its category changed on the server.
        prefs.edit().putBoolean("theme_gradient_state_load", true).putInt("theme_gradient_sort_key", 7)
                .putBoolean("theme_color_state_load", true).apply();

        UpdateChecker.checkUpdate();
        // checkUpdate returns before its network work ends, so the gradient version reaching 2
        // marks completion.
        await(() -> prefs.getInt("theme_gradient_version", 0) == 2);

        assertFalse(prefs.getBoolean("theme_gradient_state_load", true));
        assertEquals(0, prefs.getInt("theme_gradient_sort_key", -1));
        assertEquals(2, prefs.getInt("theme_gradient_version", 0));
        assertTrue(prefs.getBoolean("theme_color_state_load", false));
        // The check also refreshes the static category list, in this order.
        assertEquals(List.of("NEON", "SMOKE", "LIGHTING"), App.listCategoryBackground);
    }
}
