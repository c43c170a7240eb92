/*
 * Writes an old theme database by hand, with an art_db table and one row, then opens it through
 * AppModule.buildThemeDb. It checks that the row is still there and that the newer theme table
 * exists and is empty. The test runs under a plain Application, so the app's own start-up code
 * does not run.
 */
package com.elmeren.keyboardledtheme.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.elmeren.keyboardledtheme.data.local.ThemeDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

// AppModule's migration chain held WorkManager's steps, which fail on this database.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppModuleTest {
    @Test
    public void olderDatabaseOpensWithItsOldThemes() {
        Application app = RuntimeEnvironment.getApplication();
        // The file is named after the package, the same file buildThemeDb must open for the row to
        // be found.
        File file = app.getDatabasePath(app.getPackageName());
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `art_db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iid` INTEGER NOT NULL, `name` TEXT, `preview` TEXT, `data1` TEXT, `data2` TEXT, `colors` TEXT, `speed` REAL NOT NULL, `range` REAL NOT NULL, `cross` REAL NOT NULL, `radius` REAL NOT NULL, `alpha` REAL NOT NULL, `stoke_width` REAL NOT NULL, `style` TEXT, `font` TEXT, `background_color` TEXT, `font_size` TEXT, `style_led` TEXT, `background_color_save` TEXT, `is_theme_default` INTEGER NOT NULL, `is_ads_video_reward` INTEGER NOT NULL, `is_ads_fullscreen` INTEGER NOT NULL, `bg_keyboard_image` TEXT)");
        // Only the name and the NOT NULL columns are set; the other text columns stay null.
        old.execSQL("INSERT INTO art_db (iid, name, speed, range, cross, radius, alpha, stoke_width, is_theme_default, is_ads_video_reward, is_ads_fullscreen) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
                new Object[]{1, "Old", 1, 1, 1, 1, 1, 1, 0, 0, 0});
        // The user version marks the schema the migrations start from; with 7 stored, the open
        // below upgrades this file rather than creating a new one.
        old.setVersion(7);
        old.close();

        ThemeDb db = new AppModule().buildThemeDb(app);

        assertEquals("Old", db.themeOldDAO().getAllArt().get(0).name);
        // Querying the newer theme table shows it exists after the migration; none of the old rows
        // were copied into it.
        assertEquals(0, db.themeDAO().getThemesByPreview("null").size());
    }
}
