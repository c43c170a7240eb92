/*
 * Room database for the keyboard: it exposes one DAO per table and a chain of migrations, and its
 * constructor records the instance Room builds so static code can reach the database without
 * injection. Every migration step runs the same table creation, which does nothing for tables
 * already present. A file at any older version therefore ends up with all four current tables, and
 * the rows already stored are left untouched.
 */
package com.elmeren.keyboardledtheme.data.local;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.elmeren.keyboardledtheme.data.local.dao.ArtDao;
import com.elmeren.keyboardledtheme.data.local.dao.LangDao;
import com.elmeren.keyboardledtheme.data.local.dao.ThemeDao;
import com.elmeren.keyboardledtheme.data.local.dao.ThemeObjectDao;

/**
 * The app database; ThemeDb_Impl holds the schema (version 13). The last instance built is kept for
 * the static helpers that have no injected database.
 */
public abstract class ThemeDb extends RoomDatabase {

    /**
     * Set in the constructor, so it is null until Room has built the database and is replaced if a
     * second database is built; getInstance returns the last one.
     */
    private static ThemeDb instance;

    // Every step brings an older file up to the current tables: missing tables are created, the
    // old themes in art_db stay for CheckUpdateMigration.
    public static final Migration MIGRATION_1_2 = new TablesMigration(1, 2);
    public static final Migration MIGRATION_2_3 = new TablesMigration(2, 3);
    public static final Migration MIGRATION_3_4 = new TablesMigration(3, 4);
    public static final Migration MIGRATION_4_5 = new TablesMigration(4, 5);
    public static final Migration MIGRATION_5_6 = new TablesMigration(5, 6);
    public static final Migration MIGRATION_6_7 = new TablesMigration(6, 7);
    public static final Migration MIGRATION_7_8 = new TablesMigration(7, 8);
    public static final Migration MIGRATION_8_9 = new TablesMigration(8, 9);
    public static final Migration MIGRATION_9_10 = new TablesMigration(9, 10);
    public static final Migration MIGRATION_10_11 = new TablesMigration(10, 11);
    public static final Migration MIGRATION_11_12 = new TablesMigration(11, 12);
    /**
     * Room runs these one step at a time, so a version 5 file goes through steps 5-6 to 12-13 and
     * repeats the same CREATE statements each time. Each step has to be registered with the
     * database builder, or Room finds no path.
     */
    public static final Migration MIGRATION_12_13 = new TablesMigration(12, 13);

    public ThemeDb() {
        instance = this;
    }

    public static ThemeDb getInstance() {
        return instance;
    }

    public abstract LangDao languageDao();

    public abstract ThemeDao themeDAO();

    public abstract ThemeObjectDao themeObjectDAO();

    public abstract ArtDao themeOldDAO();

    /**
     * A single migration class serves every step: the start and end versions only tell Room which
     * step it covers, and migrate does the same work for each.
     */
    static class TablesMigration extends Migration {
        TablesMigration(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // IF NOT EXISTS leaves a table that is already present as it is, with its rows and
            // columns, and creates only the tables that are missing.
            db.execSQL("CREATE TABLE IF NOT EXISTS `art_db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iid` INTEGER NOT NULL, `name` TEXT, `preview` TEXT, `data1` TEXT, `data2` TEXT, `colors` TEXT, `speed` REAL NOT NULL, `range` REAL NOT NULL, `cross` REAL NOT NULL, `radius` REAL NOT NULL, `alpha` REAL NOT NULL, `stoke_width` REAL NOT NULL, `style` TEXT, `font` TEXT, `background_color` TEXT, `font_size` TEXT, `style_led` TEXT, `background_color_save` TEXT, `is_theme_default` INTEGER NOT NULL, `is_ads_video_reward` INTEGER NOT NULL, `is_ads_fullscreen` INTEGER NOT NULL, `bg_keyboard_image` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `lang_db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `display_name` TEXT, `locale` TEXT, `extra_values` TEXT, `is_ascii` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `is_auxiliary` INTEGER NOT NULL, `icon_res` INTEGER NOT NULL, `name_res` INTEGER NOT NULL, `subtype_id` INTEGER NOT NULL, `subtype_tag` TEXT, `subtype_mode` TEXT, `override_enable` INTEGER NOT NULL, `prefer_subtype` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `ThemeEntityTable` (`id` TEXT NOT NULL, `name` TEXT, `isTopTheme` TEXT, `isHotTheme` TEXT, `urlCoverTopTheme` TEXT, `downloadCount` INTEGER, `preview` TEXT, `purchase` TEXT, `typeKeyboard` TEXT, `urlTheme` TEXT, `viewAds` TEXT, PRIMARY KEY(`id`))");
            // These column lists have to match the entity definitions exactly, because Room checks
            // the schema after migrating and fails on a mismatch.
            db.execSQL("CREATE TABLE IF NOT EXISTS `ThemeObjectTable` (`id_theme` TEXT NOT NULL, `categoryName` TEXT, `downloadCount` INTEGER NOT NULL, `idCategory` INTEGER NOT NULL, `isHot` TEXT, `isPurchase` INTEGER, `preview` TEXT, `previewThumb` TEXT, `themeName` TEXT, `urlTheme` TEXT, `isLoading` INTEGER, `sortKey` INTEGER NOT NULL, `update_change` INTEGER NOT NULL, PRIMARY KEY(`id_theme`))");
        }
    }
}
