/*
 * Builds the app's shared data objects: a Room ThemeDb, the default SharedPreferences, four DAOs
 * read off that ThemeDb, and two repositories that take the database and the preferences together.
 * The methods keep no state, so the only ordering comes from their parameters. ThemeDb and
 * SharedPreferences need just the Application, and every DAO or repository method needs a ThemeDb
 * first. Each AppModule_* factory below calls one of these methods and wraps its result in a null
 * check.
 */
package com.elmeren.keyboardledtheme.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.elmeren.keyboardledtheme.data.local.ThemeDb;
import com.elmeren.keyboardledtheme.data.local.dao.ArtDao;
import com.elmeren.keyboardledtheme.data.local.dao.LangDao;
import com.elmeren.keyboardledtheme.data.local.dao.ThemeDao;
import com.elmeren.keyboardledtheme.data.local.dao.ThemeObjectDao;
import com.elmeren.keyboardledtheme.data.repositories.LanguageRepository;
import com.elmeren.keyboardledtheme.data.repositories.ThemeRepository;

public class AppModule {

    /**
     * Does no work of its own: a new LanguageRepository is made on each call, and it gets the
     * database and preferences exactly as passed in.
     */
    public LanguageRepository createLanguageRepository(ThemeDb db, SharedPreferences prefs) {
        return new LanguageRepository(db, prefs);
    }

    public LangDao getMessageThreadDao(ThemeDb db) {
        return db.languageDao();
    }

    /**
     * The database file is named after the app's package name. allowMainThreadQueries lets DAO
     * calls run on the UI thread without Room throwing.
     */
    public ThemeDb buildThemeDb(Application app) {
        // Each step must match a version step of ThemeDb's schema. fallbackToDestructiveMigration means
        // a missing path drops all data rather than failing.
        return Room.databaseBuilder(
                        app, ThemeDb.class, app.getPackageName())
                .fallbackToDestructiveMigration()
                .addMigrations(
                        ThemeDb.MIGRATION_1_2,
                        ThemeDb.MIGRATION_2_3,
                        ThemeDb.MIGRATION_3_4,
                        ThemeDb.MIGRATION_4_5,
                        ThemeDb.MIGRATION_5_6,
                        ThemeDb.MIGRATION_6_7,
                        ThemeDb.MIGRATION_7_8,
                        ThemeDb.MIGRATION_8_9,
                        ThemeDb.MIGRATION_9_10,
                        ThemeDb.MIGRATION_10_11,
                        ThemeDb.MIGRATION_11_12,
                        ThemeDb.MIGRATION_12_13)
                .addCallback(new RoomDatabase.Callback(){
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        super.onCreate(db);
                    }

                    @Override
                    public void onOpen(@NonNull SupportSQLiteDatabase db) {
                        super.onOpen(db);
                    }
                })
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }

    /**
     * Returns the app's default preferences file, the same one that androidx preference screens
     * write to by default.
     */
    public SharedPreferences getSharedPreferences(Application app) {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    public ThemeDao getThemeDao(ThemeDb db) {
        return db.themeDAO();
    }

    public ThemeObjectDao getThemeObjectDao(ThemeDb db) {
        return db.themeObjectDAO();
    }

    public ArtDao getThemeOldDao(ThemeDb db) {
        return db.themeOldDAO();
    }

    public ThemeRepository createThemeRepository(ThemeDb db, SharedPreferences prefs) {
        return new ThemeRepository(db, prefs);
    }
}
