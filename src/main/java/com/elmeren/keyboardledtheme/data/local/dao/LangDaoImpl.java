/*
 * Implements the language table operations on a RoomDatabase passed in by the caller. The
 * constructor prepares an insert adapter and a shared delete-all statement once, and each write
 * method reuses them inside its own transaction. Inserts map every LanguageEntity field to a
 * positional SQL parameter, with booleans as 1 or 0 and null strings as SQL NULL. getAll reverses
 * that mapping by looking up cursor columns by name and filling a fresh entity for each row. The
 * database reference is final, so one instance always works against the database it was built
 * with.
 */
package com.elmeren.keyboardledtheme.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elmeren.keyboardledtheme.data.local.entity.LanguageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LangDaoImpl implements LangDao {
  /**
   * The database that every statement runs against; its begin/setSuccessful/end calls bracket each
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement; its bind order must stay in step with the column list
   * in createQuery.
   */
  private final EntityInsertionAdapter<LanguageEntity> __insertionAdapterOfLanguageEntity;

  /**
   * Compiled DELETE statement that deleteAll borrows through acquire and hands back through
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LangDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageEntity = new EntityInsertionAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a rowId of 0 into NULL, which leaves the key for the database to
        // choose. Any other id is written as given, and OR REPLACE swaps out a row whose key
        // collides. For example, rowId 0 adds a fresh row, while rowId 7 replaces row 7.
        return "INSERT OR REPLACE INTO `lang_db` (`id`,`name`,`display_name`,`locale`,`extra_values`,`is_ascii`,`is_enabled`,`is_auxiliary`,`icon_res`,`name_res`,`subtype_id`,`subtype_tag`,`subtype_mode`,`override_enable`,`prefer_subtype`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
        // Parameter 1 feeds the nullif above. Positions 1 to 15 follow the column order in the
        // query exactly, so adding a column means changing both places together.
        stmt.bindLong(1, value.rowId);
        // Each nullable string is checked first, so a null field is stored as SQL NULL instead of
        // being passed to bindString.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.displayName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.displayName);
        }
        if (value.locale == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.locale);
        }
        if (value.extraValues == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.extraValues);
        }
        final int _tmp;
        // Booleans are stored as the integers 1 or 0, and getAll reads any non-zero value back as
        // true.
        _tmp = value.isAscii ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEnabled ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAuxiliary ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        // These three numeric fields are bound directly, with no null branch.
        stmt.bindLong(9, value.iconRes);
        stmt.bindLong(10, value.nameRes);
        stmt.bindLong(11, value.subtypeId);
        if (value.subtypeTag == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.subtypeTag);
        }
        if (value.subtypeMode == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.subtypeMode);
        }
        final int _tmp_3;
        _tmp_3 = value.overrideEnable ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.preferSubtype == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.preferSubtype);
        }
      }
    };
    // Delete and update adapters are built but not kept; this DAO exposes no such methods.
    new EntityDeletionOrUpdateAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on the id column alone, so only rowId is bound.
        return "DELETE FROM `lang_db` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
        stmt.bindLong(1, value.rowId);
      }
    };
    new EntityDeletionOrUpdateAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `lang_db` SET `id` = ?,`name` = ?,`display_name` = ?,`locale` = ?,`extra_values` = ?,`is_ascii` = ?,`is_enabled` = ?,`is_auxiliary` = ?,`icon_res` = ?,`name_res` = ?,`subtype_id` = ?,`subtype_tag` = ?,`subtype_mode` = ?,`override_enable` = ?,`prefer_subtype` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageEntity value) {
        stmt.bindLong(1, value.rowId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.displayName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.displayName);
        }
        if (value.locale == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.locale);
        }
        if (value.extraValues == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.extraValues);
        }
        final int _tmp;
        _tmp = value.isAscii ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEnabled ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAuxiliary ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        stmt.bindLong(9, value.iconRes);
        stmt.bindLong(10, value.nameRes);
        stmt.bindLong(11, value.subtypeId);
        if (value.subtypeTag == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.subtypeTag);
        }
        if (value.subtypeMode == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.subtypeMode);
        }
        final int _tmp_3;
        _tmp_3 = value.overrideEnable ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.preferSubtype == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.preferSubtype);
        }
        // Parameter 16 fills the WHERE clause with the same rowId as parameter 1, so this update
        // rewrites every column of the row but keeps its id.
        stmt.bindLong(16, value.rowId);
      }
    };
    // Compiled once and lent out through acquire and release, so repeated wipes reuse the same
    // statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lang_db";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to a string, a number or a boolean,
   * so no converter classes are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final LanguageEntity... languageEntities) {
    // Rejects calls made within a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    // All entities go in one transaction. If any row throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole batch, so three entities are stored all together or
    // not at all. An empty array commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguageEntity.insert(languageEntities);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path but commits only if setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released after it ends, so the
    // finally block hands it back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row and discards the count of deleted rows. An empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LanguageEntity> getAll() {
    final String _sql = "Select * FROM lang_db";
    // The query takes zero bind arguments. The pooled query object is released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the table's column order. A missing column throws before any row is read.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfExtraValues = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_values");
      final int _cursorIndexOfIsAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ascii");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final int _cursorIndexOfIsAuxiliary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_auxiliary");
      final int _cursorIndexOfIconRes = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_res");
      final int _cursorIndexOfNameRes = CursorUtil.getColumnIndexOrThrow(_cursor, "name_res");
      final int _cursorIndexOfSubtypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype_id");
      final int _cursorIndexOfSubtypeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype_tag");
      final int _cursorIndexOfSubtypeMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype_mode");
      final int _cursorIndexOfOverrideEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "override_enable");
      final int _cursorIndexOfPreferSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "prefer_subtype");
      // The list is sized to the row count. An empty table yields an empty list, never null.
      final List<LanguageEntity> _result = new ArrayList<LanguageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LanguageEntity _item;
        _item = new LanguageEntity();
        // The key is read with getInt here, while insert binds it as a long.
        _item.rowId = _cursor.getInt(_cursorIndexOfRowId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _item.displayName = null;
        } else {
          _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _item.locale = null;
        } else {
          _item.locale = _cursor.getString(_cursorIndexOfLocale);
        }
        if (_cursor.isNull(_cursorIndexOfExtraValues)) {
          _item.extraValues = null;
        } else {
          _item.extraValues = _cursor.getString(_cursorIndexOfExtraValues);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAscii);
        // Any non-zero integer reads as true, which mirrors the 1 or 0 written by insert.
        _item.isAscii = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
        _item.isEnabled = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAuxiliary);
        _item.isAuxiliary = _tmp_2 != 0;
        _item.iconRes = _cursor.getInt(_cursorIndexOfIconRes);
        _item.nameRes = _cursor.getInt(_cursorIndexOfNameRes);
        _item.subtypeId = _cursor.getInt(_cursorIndexOfSubtypeId);
        if (_cursor.isNull(_cursorIndexOfSubtypeTag)) {
          _item.subtypeTag = null;
        } else {
          _item.subtypeTag = _cursor.getString(_cursorIndexOfSubtypeTag);
        }
        if (_cursor.isNull(_cursorIndexOfSubtypeMode)) {
          _item.subtypeMode = null;
        } else {
          _item.subtypeMode = _cursor.getString(_cursorIndexOfSubtypeMode);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOverrideEnable);
        _item.overrideEnable = _tmp_3 != 0;
        if (_cursor.isNull(_cursorIndexOfPreferSubtype)) {
          _item.preferSubtype = null;
        } else {
          _item.preferSubtype = _cursor.getString(_cursorIndexOfPreferSubtype);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
