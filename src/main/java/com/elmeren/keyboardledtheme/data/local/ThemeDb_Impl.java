/*
 * Supplies the concrete Room database behind ThemeDb over four tables: art_db, lang_db,
 * ThemeEntityTable and ThemeObjectTable. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and checks those tables and passes lifecycle events on to registered callbacks.
 * createInvalidationTracker lists the same four tables for change tracking. clearAllTables empties
 * every table in one transaction and then compacts the file. Four DAO accessors each build their
 * implementation lazily, once per database instance, bound to this database so they share its
 * connection. getRequiredTypeConverters reports the converters each DAO implementation asks for.
 */
package com.elmeren.keyboardledtheme.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elmeren.keyboardledtheme.data.local.dao.ArtDao;
import com.elmeren.keyboardledtheme.data.local.dao.ArtDaoImpl;
import com.elmeren.keyboardledtheme.data.local.dao.LangDao;
import com.elmeren.keyboardledtheme.data.local.dao.LangDaoImpl;
import com.elmeren.keyboardledtheme.data.local.dao.ThemeDao;
import com.elmeren.keyboardledtheme.data.local.dao.ThemeEntityDaoImpl;
import com.elmeren.keyboardledtheme.data.local.dao.ThemeObjectDao;
import com.elmeren.keyboardledtheme.data.local.dao.ThemeObjectDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ThemeDb_Impl extends ThemeDb {
    /**
     * Each DAO field starts null and is set at most once, by its accessor under the instance lock.
     * volatile lets the unlocked first read see an instance that another thread published.
     */
    private volatile LangDao _languageDao;

    private volatile ThemeDao _themeDao;

    private volatile ThemeObjectDao _themeObjectDao;

    /**
     * Cached ArtDao returned by themeOldDAO; the field name and the type name differ, so trace
     * both when searching for uses.
     */
    private volatile ArtDao _themeOldDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no shadow tables or views are declared. The table names
        // passed after them are the ones whose writes the tracker reports to observers.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // These four names match the tables made in createAllTables. A table left out here would
        // not notify observers when it changes.
        return new InvalidationTracker((RoomDatabase) this, (Map<String, String>) hashMap, (Map<String, Set<String>>) hashMap2, "art_db", "lang_db", "ThemeEntityTable", "ThemeObjectTable");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate carries schema version 13. RoomOpenHelper compares the version on disk with
        // it to choose between create, migrate or destructive recreate. It also checks the stored
        // identity hash against the first hash string passed after the delegate.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, (RoomOpenHelper.Delegate) new RoomOpenHelper.Delegate(13) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // id is an autoincrement INTEGER key. Every REAL column and every flag stored as
                // INTEGER is NOT NULL, and every TEXT column may hold null. onValidateSchema
                // expects exactly these columns.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `art_db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iid` INTEGER NOT NULL, `name` TEXT, `preview` TEXT, `data1` TEXT, `data2` TEXT, `colors` TEXT, `speed` REAL NOT NULL, `range` REAL NOT NULL, `cross` REAL NOT NULL, `radius` REAL NOT NULL, `alpha` REAL NOT NULL, `stoke_width` REAL NOT NULL, `style` TEXT, `font` TEXT, `background_color` TEXT, `font_size` TEXT, `style_led` TEXT, `background_color_save` TEXT, `is_theme_default` INTEGER NOT NULL, `is_ads_video_reward` INTEGER NOT NULL, `is_ads_fullscreen` INTEGER NOT NULL, `bg_keyboard_image` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `lang_db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `display_name` TEXT, `locale` TEXT, `extra_values` TEXT, `is_ascii` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `is_auxiliary` INTEGER NOT NULL, `icon_res` INTEGER NOT NULL, `name_res` INTEGER NOT NULL, `subtype_id` INTEGER NOT NULL, `subtype_tag` TEXT, `subtype_mode` TEXT, `override_enable` INTEGER NOT NULL, `prefer_subtype` TEXT)");
                // The key here is a TEXT id, so rows must supply it. downloadCount may be null in
                // this table but not in ThemeObjectTable.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ThemeEntityTable` (`id` TEXT NOT NULL, `name` TEXT, `isTopTheme` TEXT, `isHotTheme` TEXT, `urlCoverTopTheme` TEXT, `downloadCount` INTEGER, `preview` TEXT, `purchase` TEXT, `typeKeyboard` TEXT, `urlTheme` TEXT, `viewAds` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ThemeObjectTable` (`id_theme` TEXT NOT NULL, `categoryName` TEXT, `downloadCount` INTEGER NOT NULL, `idCategory` INTEGER NOT NULL, `isHot` TEXT, `isPurchase` INTEGER, `preview` TEXT, `previewThumb` TEXT, `themeName` TEXT, `urlTheme` TEXT, `isLoading` INTEGER, `sortKey` INTEGER NOT NULL, `update_change` INTEGER NOT NULL, PRIMARY KEY(`id_theme`))");
                // room_master_table holds the identity hash that later opens compare with the hash
                // given to RoomOpenHelper. INSERT OR REPLACE on a fixed id keeps a single row if
                // this runs again.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '178496655ce2f996861edafc1e407a44')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // No table declares foreign keys; validation expects empty key and index sets. So
                // the drop order carries no dependency.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `art_db`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `lang_db`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ThemeEntityTable`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ThemeObjectTable`");
                // mCallbacks is null when no callback was registered. Each callback hears
                // onDestructiveMigration only after all four tables are gone.
                if (ThemeDb_Impl.this.mCallbacks != null) {
                    int size = ThemeDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ThemeDb_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs after createAllTables has built a fresh file, so callbacks can seed rows
                // into tables that already exist.
                if (ThemeDb_Impl.this.mCallbacks != null) {
                    int size = ThemeDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ThemeDb_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase must be set before the invalidation tracker is initialised on this
                // connection. Callbacks run last so they see a fully ready database.
                ThemeDb_Impl.this.mDatabase = supportSQLiteDatabase;
                ThemeDb_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (ThemeDb_Impl.this.mCallbacks != null) {
                    int size = ThemeDb_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ThemeDb_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs before any migration step; DBUtil drops FTS sync triggers from the
                // connection first.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Nothing is needed after migrations; schema checking happens separately in
            // onValidateSchema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            // Tables are checked in the order art_db, lang_db, ThemeEntityTable, ThemeObjectTable.
            // The first mismatch returns a failure at once, with the expected and found layouts,
            // so later tables are not read.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The capacity 23 equals the number of art_db columns added below.
                HashMap hashMap = new HashMap(23);
                // The Column arguments are name, SQL type, not-null flag and primary-key position,
                // where 1 marks the key column and 0 any other. id is the only position-1 column,
                // so art_db has a single-column key.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                hashMap.put("iid", new TableInfo.Column("iid", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String) null, 1));
                hashMap.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, (String) null, 1));
                hashMap.put("data1", new TableInfo.Column("data1", "TEXT", false, 0, (String) null, 1));
                hashMap.put("data2", new TableInfo.Column("data2", "TEXT", false, 0, (String) null, 1));
                hashMap.put("colors", new TableInfo.Column("colors", "TEXT", false, 0, (String) null, 1));
                hashMap.put("speed", new TableInfo.Column("speed", "REAL", true, 0, (String) null, 1));
                hashMap.put("range", new TableInfo.Column("range", "REAL", true, 0, (String) null, 1));
                hashMap.put("cross", new TableInfo.Column("cross", "REAL", true, 0, (String) null, 1));
                hashMap.put("radius", new TableInfo.Column("radius", "REAL", true, 0, (String) null, 1));
                hashMap.put("alpha", new TableInfo.Column("alpha", "REAL", true, 0, (String) null, 1));
                hashMap.put("stoke_width", new TableInfo.Column("stoke_width", "REAL", true, 0, (String) null, 1));
                hashMap.put("style", new TableInfo.Column("style", "TEXT", false, 0, (String) null, 1));
                hashMap.put("font", new TableInfo.Column("font", "TEXT", false, 0, (String) null, 1));
                hashMap.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, (String) null, 1));
                hashMap.put("font_size", new TableInfo.Column("font_size", "TEXT", false, 0, (String) null, 1));
                hashMap.put("style_led", new TableInfo.Column("style_led", "TEXT", false, 0, (String) null, 1));
                hashMap.put("background_color_save", new TableInfo.Column("background_color_save", "TEXT", false, 0, (String) null, 1));
                hashMap.put("is_theme_default", new TableInfo.Column("is_theme_default", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("is_ads_video_reward", new TableInfo.Column("is_ads_video_reward", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("is_ads_fullscreen", new TableInfo.Column("is_ads_fullscreen", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("bg_keyboard_image", new TableInfo.Column("bg_keyboard_image", "TEXT", false, 0, (String) null, 1));
                // The two empty sets are the expected foreign keys and indices. A foreign key or
                // index added on disk would therefore fail the check.
                TableInfo tableInfo = new TableInfo("art_db", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "art_db");
                // TableInfo equality compares columns, foreign keys and indices. Any difference,
                // such as a NOT NULL column turned nullable, makes the open fail with this
                // message.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "art_db(com.elmeren.keyboardledtheme.data.local.entity.ThemeEntityOld).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(15);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("extra_values", new TableInfo.Column("extra_values", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("is_ascii", new TableInfo.Column("is_ascii", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("is_auxiliary", new TableInfo.Column("is_auxiliary", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("icon_res", new TableInfo.Column("icon_res", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("name_res", new TableInfo.Column("name_res", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("subtype_id", new TableInfo.Column("subtype_id", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("subtype_tag", new TableInfo.Column("subtype_tag", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("subtype_mode", new TableInfo.Column("subtype_mode", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("override_enable", new TableInfo.Column("override_enable", "INTEGER", true, 0, (String) null, 1));
                hashMap2.put("prefer_subtype", new TableInfo.Column("prefer_subtype", "TEXT", false, 0, (String) null, 1));
                TableInfo tableInfo2 = new TableInfo("lang_db", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "lang_db");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "lang_db(com.elmeren.keyboardledtheme.data.local.entity.LanguageEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(11);
                // Unlike the first two tables, this key column is TEXT.
                hashMap3.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String) null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("isTopTheme", new TableInfo.Column("isTopTheme", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("isHotTheme", new TableInfo.Column("isHotTheme", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("urlCoverTopTheme", new TableInfo.Column("urlCoverTopTheme", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("downloadCount", new TableInfo.Column("downloadCount", "INTEGER", false, 0, (String) null, 1));
                hashMap3.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("purchase", new TableInfo.Column("purchase", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("typeKeyboard", new TableInfo.Column("typeKeyboard", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("urlTheme", new TableInfo.Column("urlTheme", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("viewAds", new TableInfo.Column("viewAds", "TEXT", false, 0, (String) null, 1));
                TableInfo tableInfo3 = new TableInfo("ThemeEntityTable", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "ThemeEntityTable");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "ThemeEntityTable(com.elmeren.keyboardledtheme.data.local.entity.ThemeEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(13);
                // id_theme is the single TEXT key. Its entity class lives under common.models, as
                // the failure message below names it.
                hashMap4.put("id_theme", new TableInfo.Column("id_theme", "TEXT", true, 1, (String) null, 1));
                hashMap4.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, (String) null, 1));
                // downloadCount is NOT NULL here but nullable in ThemeEntityTable. A shared
                // mapping for both tables would have to handle each case.
                hashMap4.put("downloadCount", new TableInfo.Column("downloadCount", "INTEGER", true, 0, (String) null, 1));
                hashMap4.put("idCategory", new TableInfo.Column("idCategory", "INTEGER", true, 0, (String) null, 1));
                hashMap4.put("isHot", new TableInfo.Column("isHot", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("isPurchase", new TableInfo.Column("isPurchase", "INTEGER", false, 0, (String) null, 1));
                hashMap4.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("previewThumb", new TableInfo.Column("previewThumb", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("themeName", new TableInfo.Column("themeName", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("urlTheme", new TableInfo.Column("urlTheme", "TEXT", false, 0, (String) null, 1));
                hashMap4.put("isLoading", new TableInfo.Column("isLoading", "INTEGER", false, 0, (String) null, 1));
                hashMap4.put("sortKey", new TableInfo.Column("sortKey", "INTEGER", true, 0, (String) null, 1));
                hashMap4.put("update_change", new TableInfo.Column("update_change", "INTEGER", true, 0, (String) null, 1));
                TableInfo tableInfo4 = new TableInfo("ThemeObjectTable", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "ThemeObjectTable");
                // Success is returned only here, after all four tables have matched.
                if (tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
                return new RoomOpenHelper.ValidationResult(false, "ThemeObjectTable(com.elmeren.keyboardledtheme.common.models.ThemeObject).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
            }
        }, "178496655ce2f996861edafc1e407a44", "870951e64e4132b77c58176d66149697");
        // The file name comes from the configuration. With SQLiteOpenHelper a null name gives an
        // in-memory database.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name).callback(roomOpenHelper);
        // The helper is built by the factory from the configuration, with roomOpenHelper as its
        // callback, so creation, migration and validation all run through the delegate above.
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public void clearAllTables() {
        // Fails when called on the main thread, unless the configuration allows main-thread
        // queries.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes share one transaction. If any delete throws,
            // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `art_db`");
            writableDatabase.execSQL("DELETE FROM `lang_db`");
            writableDatabase.execSQL("DELETE FROM `ThemeEntityTable`");
            writableDatabase.execSQL("DELETE FROM `ThemeObjectTable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The FULL checkpoint runs in the finally block even after a rollback. The cursor is
            // closed at once because only the side effect is needed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. If the caller still holds an outer
            // transaction, the file is not compacted.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO interface maps to the converter classes its implementation reports. Room uses
        // this map to check that required converters were supplied to the builder.
        HashMap hashMap = new HashMap();
        hashMap.put(ThemeDao.class, ThemeEntityDaoImpl.getRequiredConverters());
        hashMap.put(LangDao.class, LangDaoImpl.getRequiredConverters());
        hashMap.put(ArtDao.class, ArtDaoImpl.getRequiredConverters());
        hashMap.put(ThemeObjectDao.class, ThemeObjectDaoImpl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public LangDao languageDao() {
        LangDao langDao;
        // Double-checked locking: the unlocked read returns an existing instance without locking.
        // The second check inside the lock stops two racing threads from building two
        // implementations.
        if (this._languageDao != null) {
            return this._languageDao;
        }
        synchronized (this) {
            if (this._languageDao == null) {
                // The implementation is bound to this database, so it uses the connection and
                // invalidation tracker set up in onOpen.
                this._languageDao = new LangDaoImpl(this);
            }
            langDao = this._languageDao;
        }
        return langDao;
    }

    @Override
    public ThemeDao themeDAO() {
        ThemeDao themeDao;
        // Same lazy pattern; ThemeDao is backed by ThemeEntityDaoImpl.
        if (this._themeDao != null) {
            return this._themeDao;
        }
        synchronized (this) {
            if (this._themeDao == null) {
                this._themeDao = new ThemeEntityDaoImpl(this);
            }
            themeDao = this._themeDao;
        }
        return themeDao;
    }

    @Override
    public ThemeObjectDao themeObjectDAO() {
        ThemeObjectDao themeObjectDao;
        // Same lazy pattern, locking on this instance shared with the other accessors.
        if (this._themeObjectDao != null) {
            return this._themeObjectDao;
        }
        synchronized (this) {
            if (this._themeObjectDao == null) {
                this._themeObjectDao = new ThemeObjectDaoImpl(this);
            }
            themeObjectDao = this._themeObjectDao;
        }
        return themeObjectDao;
    }

    @Override
    public ArtDao themeOldDAO() {
        ArtDao artDao;
        // Same lazy pattern, filling _themeOldDao with an ArtDaoImpl.
        if (this._themeOldDao != null) {
            return this._themeOldDao;
        }
        synchronized (this) {
            if (this._themeOldDao == null) {
                this._themeOldDao = new ArtDaoImpl(this);
            }
            artDao = this._themeOldDao;
        }
        return artDao;
    }
}
