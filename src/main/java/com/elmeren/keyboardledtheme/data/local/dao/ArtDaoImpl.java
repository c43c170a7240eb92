/*
 * Maps ArtEntity objects to and from rows of the SQLite table art_db through Room. The constructor
 * keeps the database handle and builds three statement adapters: an insert, a delete keyed on id,
 * and an update keyed on id. Each adapter binds entity fields by position in the same column order
 * its SQL string lists. getAllArt runs a plain SELECT, resolves each column index by name once,
 * and reads every row into a new ArtEntity. It turns SQL NULL into null strings and stored
 * integers into booleans, then closes the cursor and returns the pooled query in a finally block.
 */
package com.elmeren.keyboardledtheme.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elmeren.keyboardledtheme.data.local.entity.ArtEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArtDaoImpl implements ArtDao {
  // The only state of this class; getAllArt queries through it and each adapter is built on it.
  private final RoomDatabase __db;

  public ArtDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The insert uses OR ABORT, so a constraint conflict such as a duplicate id makes SQLite abort
    // that statement. The nullif(?, 0) wrapper on the id turns a bound 0 into NULL. For example,
    // rowId 0 is sent as NULL instead of the literal key 0, while rowId 7 stays 7.
    new EntityInsertionAdapter<ArtEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `art_db` (`id`,`iid`,`name`,`preview`,`data1`,`data2`,`colors`,`speed`,`range`,`cross`,`radius`,`alpha`,`stoke_width`,`style`,`font`,`background_color`,`font_size`,`style_led`,`background_color_save`,`is_theme_default`,`is_ads_video_reward`,`is_ads_fullscreen`,`bg_keyboard_image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtEntity value) {
        // Parameter indexes start at 1 and follow the column list in the SQL string exactly, so
        // adding, removing or reordering a column means shifting every later index in both bind
        // methods.
        stmt.bindLong(1, value.rowId);
        stmt.bindLong(2, value.itemId);
        // Each nullable string field binds SQL NULL explicitly instead of passing null to
        // bindString. getAllArt reads the column back as null, so a null field survives a round
        // trip.
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.preview == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.preview);
        }
        if (value.primaryData == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.primaryData);
        }
        if (value.secondaryData == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.secondaryData);
        }
        if (value.colors == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.colors);
        }
        // The six float fields are widened to double for binding and read back with getFloat. A
        // stored value therefore keeps only float precision.
        stmt.bindDouble(8, value.speed);
        stmt.bindDouble(9, value.range);
        stmt.bindDouble(10, value.cross);
        stmt.bindDouble(11, value.radius);
        stmt.bindDouble(12, value.alpha);
        stmt.bindDouble(13, value.strokeWidth);
        if (value.style == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.style);
        }
        if (value.font == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.font);
        }
        if (value.backgroundColor == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.backgroundColor);
        }
        if (value.fontSize == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.fontSize);
        }
        if (value.styleLed == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.styleLed);
        }
        if (value.backgroundColorSave == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.backgroundColorSave);
        }
        // Booleans are stored as the integers 1 and 0. getAllArt turns them back with a non-zero
        // test, so any non-zero value in these columns reads as true.
        final int _tmp;
        _tmp = value.isThemeDefault ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAdsVideoReward ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAdsFullscreen ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        if (value.bgKeyboardImage == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.bgKeyboardImage);
        }
      }
    };
    // The delete statement matches on the key alone, so only rowId is bound and every other field
    // of the entity is ignored.
    new EntityDeletionOrUpdateAdapter<ArtEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `art_db` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtEntity value) {
        stmt.bindLong(1, value.rowId);
      }
    };
    // The update statement has 24 parameters. The first 23 set every column in the same order as
    // the insert, and the last one fills the WHERE clause. Unlike the insert, the id here is bound
    // as is, with no nullif, and OR ABORT stops the statement on a constraint conflict.
    new EntityDeletionOrUpdateAdapter<ArtEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `art_db` SET `id` = ?,`iid` = ?,`name` = ?,`preview` = ?,`data1` = ?,`data2` = ?,`colors` = ?,`speed` = ?,`range` = ?,`cross` = ?,`radius` = ?,`alpha` = ?,`stoke_width` = ?,`style` = ?,`font` = ?,`background_color` = ?,`font_size` = ?,`style_led` = ?,`background_color_save` = ?,`is_theme_default` = ?,`is_ads_video_reward` = ?,`is_ads_fullscreen` = ?,`bg_keyboard_image` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtEntity value) {
        // rowId goes to both the SET id slot and the WHERE slot at index 24. The matched row keeps
        // its key, and an entity whose rowId matches no row changes nothing.
        stmt.bindLong(1, value.rowId);
        stmt.bindLong(2, value.itemId);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.preview == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.preview);
        }
        if (value.primaryData == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.primaryData);
        }
        if (value.secondaryData == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.secondaryData);
        }
        if (value.colors == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.colors);
        }
        stmt.bindDouble(8, value.speed);
        stmt.bindDouble(9, value.range);
        stmt.bindDouble(10, value.cross);
        stmt.bindDouble(11, value.radius);
        stmt.bindDouble(12, value.alpha);
        stmt.bindDouble(13, value.strokeWidth);
        if (value.style == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.style);
        }
        if (value.font == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.font);
        }
        if (value.backgroundColor == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.backgroundColor);
        }
        if (value.fontSize == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.fontSize);
        }
        if (value.styleLed == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.styleLed);
        }
        if (value.backgroundColorSave == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.backgroundColorSave);
        }
        final int _tmp;
        _tmp = value.isThemeDefault ? 1 : 0;
        stmt.bindLong(20, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAdsVideoReward ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAdsFullscreen ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        if (value.bgKeyboardImage == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.bgKeyboardImage);
        }
        // The extra 24th parameter selects the row to update; without it the WHERE placeholder
        // would stay unbound.
        stmt.bindLong(24, value.rowId);
      }
    };
  }

  // Returns an empty list because every column maps straight to an int, float, boolean or String,
  // and no type converter class is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<ArtEntity> getAllArt() {
    final String _sql = "SELECT * FROM art_db";
    // The query has no placeholders, so the statement is acquired from Room's pool with an
    // argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room fails fast here if this blocking read is called while a suspending transaction is
    // active on the database.
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor into memory, and the null argument passes
    // no cancellation signal, so the query cannot be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name rather than assumed by position, so the column order
      // in the table does not matter. getColumnIndexOrThrow throws if a column such as
      // "stoke_width" is missing from the result, and that name must match the table exactly.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfPrimaryData = CursorUtil.getColumnIndexOrThrow(_cursor, "data1");
      final int _cursorIndexOfSecondaryData = CursorUtil.getColumnIndexOrThrow(_cursor, "data2");
      final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
      final int _cursorIndexOfCross = CursorUtil.getColumnIndexOrThrow(_cursor, "cross");
      final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
      final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
      final int _cursorIndexOfStrokeWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "stoke_width");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
      final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "font_size");
      final int _cursorIndexOfStyleLed = CursorUtil.getColumnIndexOrThrow(_cursor, "style_led");
      final int _cursorIndexOfBackgroundColorSave = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color_save");
      final int _cursorIndexOfIsThemeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_theme_default");
      final int _cursorIndexOfIsAdsVideoReward = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ads_video_reward");
      final int _cursorIndexOfIsAdsFullscreen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ads_fullscreen");
      final int _cursorIndexOfBgKeyboardImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_keyboard_image");
      // The list is pre-sized to the row count. An empty table yields an empty list, never null.
      final List<ArtEntity> _result = new ArrayList<ArtEntity>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited exactly once in cursor order.
      while (_cursor.moveToNext()) {
        final ArtEntity _item;
        _item = new ArtEntity();
        // Both key columns are read as int values.
        _item.rowId = _cursor.getInt(_cursorIndexOfRowId);
        _item.itemId = _cursor.getInt(_cursorIndexOfItemId);
        // Each string column is checked with isNull first, so a stored NULL becomes a null field
        // and is not passed through getString.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _item.preview = null;
        } else {
          _item.preview = _cursor.getString(_cursorIndexOfPreview);
        }
        if (_cursor.isNull(_cursorIndexOfPrimaryData)) {
          _item.primaryData = null;
        } else {
          _item.primaryData = _cursor.getString(_cursorIndexOfPrimaryData);
        }
        if (_cursor.isNull(_cursorIndexOfSecondaryData)) {
          _item.secondaryData = null;
        } else {
          _item.secondaryData = _cursor.getString(_cursorIndexOfSecondaryData);
        }
        if (_cursor.isNull(_cursorIndexOfColors)) {
          _item.colors = null;
        } else {
          _item.colors = _cursor.getString(_cursorIndexOfColors);
        }
        // Float columns are read with no null check, unlike the string columns.
        _item.speed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.range = _cursor.getFloat(_cursorIndexOfRange);
        _item.cross = _cursor.getFloat(_cursorIndexOfCross);
        _item.radius = _cursor.getFloat(_cursorIndexOfRadius);
        _item.alpha = _cursor.getFloat(_cursorIndexOfAlpha);
        _item.strokeWidth = _cursor.getFloat(_cursorIndexOfStrokeWidth);
        if (_cursor.isNull(_cursorIndexOfStyle)) {
          _item.style = null;
        } else {
          _item.style = _cursor.getString(_cursorIndexOfStyle);
        }
        if (_cursor.isNull(_cursorIndexOfFont)) {
          _item.font = null;
        } else {
          _item.font = _cursor.getString(_cursorIndexOfFont);
        }
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _item.backgroundColor = null;
        } else {
          _item.backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        if (_cursor.isNull(_cursorIndexOfFontSize)) {
          _item.fontSize = null;
        } else {
          _item.fontSize = _cursor.getString(_cursorIndexOfFontSize);
        }
        if (_cursor.isNull(_cursorIndexOfStyleLed)) {
          _item.styleLed = null;
        } else {
          _item.styleLed = _cursor.getString(_cursorIndexOfStyleLed);
        }
        if (_cursor.isNull(_cursorIndexOfBackgroundColorSave)) {
          _item.backgroundColorSave = null;
        } else {
          _item.backgroundColorSave = _cursor.getString(_cursorIndexOfBackgroundColorSave);
        }
        // Reverses the 1/0 encoding used when binding. For example, a stored 1 gives true, 0 gives
        // false, and a stray 2 would also give true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsThemeDefault);
        _item.isThemeDefault = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdsVideoReward);
        _item.isAdsVideoReward = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdsFullscreen);
        _item.isAdsFullscreen = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfBgKeyboardImage)) {
          _item.bgKeyboardImage = null;
        } else {
          _item.bgKeyboardImage = _cursor.getString(_cursorIndexOfBgKeyboardImage);
        }
        _result.add(_item);
      }
      // The list is returned from inside try, so the finally block still runs before the caller
      // receives it.
      return _result;
    } finally {
      // Closing the cursor and releasing the statement run even when a column lookup throws. The
      // released statement returns to Room's pool and must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }
}
