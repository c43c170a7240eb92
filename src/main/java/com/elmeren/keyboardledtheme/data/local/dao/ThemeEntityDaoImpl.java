/*
 * Implements ThemeDao over a Room database for rows of ThemeEntityTable. Insert, update and delete
 * each hand the entity to a Room adapter whose bind method copies the entity's fields into
 * positional SQL parameters, inside a begin, mark-successful, end transaction. updateIdNameType
 * reuses one shared prepared statement. The two reads bind one argument, look up column indexes by
 * name and copy each row into a new ThemeEntity, closing the cursor and releasing the pooled query
 * in a finally block. Each DAO method first asserts it is not running inside a suspending
 * transaction, and null fields travel as SQL NULL in both directions.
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

import com.elmeren.keyboardledtheme.data.local.entity.ThemeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ThemeEntityDaoImpl implements ThemeDao {
  /**
   * Database that every adapter, statement and query below is bound to; its transaction calls
   * bracket every write.
   */
  private final RoomDatabase __db;

  /**
   * Insert uses INSERT OR REPLACE, so a row that clashes on a key or unique column is deleted and
   * the new one stored instead of the insert failing.
   */
  private final EntityInsertionAdapter<ThemeEntity> __insertionAdapterOfThemeEntity;

  /**
   * Deletes by id alone; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ThemeEntity> __deletionAdapterOfThemeEntity;

  /**
   * Update uses UPDATE OR ABORT, so a constraint violation backs out the statement and throws, and
   * the surrounding transaction then ends without being marked successful.
   */
  private final EntityDeletionOrUpdateAdapter<ThemeEntity> __updateAdapterOfThemeEntity;

  /**
   * Single statement reused across updateIdNameType calls through acquire and release rather than
   * prepared each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNameAndType;

  public ThemeEntityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThemeEntity = new EntityInsertionAdapter<ThemeEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter indexes 1 to 11, which bind must follow exactly;
        // adding or moving a column means changing both places.
        return "INSERT OR REPLACE INTO `ThemeEntityTable` (`id`,`name`,`isTopTheme`,`isHotTheme`,`urlCoverTopTheme`,`downloadCount`,`preview`,`purchase`,`typeKeyboard`,`urlTheme`,`viewAds`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeEntity value) {
        // Each getter is checked for null so a missing field is bound as SQL NULL; every field
        // except downloadCount is bound as text.
        if (value.getThemeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getThemeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTopTheme() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopTheme());
        }
        if (value.getHotTheme() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHotTheme());
        }
        if (value.getUrlCoverTopTheme() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrlCoverTopTheme());
        }
        // downloadCount is the one numeric column; its value goes through bindLong here and comes
        // back through getInt in the reads.
        if (value.getDownloadCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDownloadCount());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPreview());
        }
        if (value.getPurchase() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPurchase());
        }
        if (value.getTypeKeyboard() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTypeKeyboard());
        }
        if (value.getUrlTheme() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrlTheme());
        }
        if (value.getViewAds() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getViewAds());
        }
      }
    };
    this.__deletionAdapterOfThemeEntity = new EntityDeletionOrUpdateAdapter<ThemeEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so two entities with the same id delete the same row.
        return "DELETE FROM `ThemeEntityTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeEntity value) {
        // A null id binds NULL, and in SQL id = NULL is never true, so such a call deletes no row.
        if (value.getThemeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getThemeId());
        }
      }
    };
    this.__updateAdapterOfThemeEntity = new EntityDeletionOrUpdateAdapter<ThemeEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 11 are the new values and parameter 12 selects the row by id; both come
        // from getThemeId, so this path always writes the id back unchanged and only
        // updateIdNameType can move a row to a new id.
        return "UPDATE OR ABORT `ThemeEntityTable` SET `id` = ?,`name` = ?,`isTopTheme` = ?,`isHotTheme` = ?,`urlCoverTopTheme` = ?,`downloadCount` = ?,`preview` = ?,`purchase` = ?,`typeKeyboard` = ?,`urlTheme` = ?,`viewAds` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeEntity value) {
        if (value.getThemeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getThemeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTopTheme() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopTheme());
        }
        if (value.getHotTheme() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHotTheme());
        }
        if (value.getUrlCoverTopTheme() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrlCoverTopTheme());
        }
        if (value.getDownloadCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDownloadCount());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPreview());
        }
        if (value.getPurchase() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPurchase());
        }
        if (value.getTypeKeyboard() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTypeKeyboard());
        }
        if (value.getUrlTheme() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrlTheme());
        }
        if (value.getViewAds() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getViewAds());
        }
        // Parameter 12 fills the WHERE clause; with a null id no row matches and the update
        // changes nothing.
        if (value.getThemeId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getThemeId());
        }
      }
    };
    this.__preparedStmtOfUpdateNameAndType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is new id, new name, new keyboard type, then the old id in the WHERE
        // clause; updateIdNameType binds in this order rather than in its own argument order.
        final String _query = "UPDATE ThemeEntityTable SET id = ?, name=?, typeKeyboard=? WHERE id =?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column is stored as a plain string or integer and needs no
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ThemeEntity theme) {
    // Throws if called from inside a suspending transaction, since this blocking call would run
    // outside it.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfThemeEntity.insert(theme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIdNameType(final String idOld, final String idNew, final String nameNew,
      final String typeKeyboardNew) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNameAndType.acquire();
    // Binding follows the statement's order, not the argument order: idNew goes to 1 and idOld to
    // 4. For example updateIdNameType("a", "b", "Neon", "t") changes the row with id "a" to id
    // "b", name "Neon" and keyboard type "t".
    if (idNew == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, idNew);
    }
    if (nameNew == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, nameNew);
    }
    if (typeKeyboardNew == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, typeKeyboardNew);
    }
    // A null idOld binds NULL and matches no row, so nothing is updated.
    if (idOld == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, idOld);
    }
    // Parameters are bound before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // The count of changed rows is not returned, so callers cannot tell whether idOld existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in the finally block hands the statement back for the next acquire even when the
      // update throws.
      __preparedStmtOfUpdateNameAndType.release(_stmt);
    }
  }

  @Override
  public ThemeEntity getTheme(final String idTheme) {
    // A null idTheme binds NULL, which matches no row, so the method then returns null.
    final String _sql = "SELECT * FROM ThemeEntityTable WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idTheme == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idTheme);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs straight against the database with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once before reading, so the column order of SELECT *
      // does not matter; a column absent from the result throws here.
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTopTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopTheme");
      final int _cursorIndexOfHotTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isHotTheme");
      final int _cursorIndexOfUrlCoverTopTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "urlCoverTopTheme");
      final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
      final int _cursorIndexOfTypeKeyboard = CursorUtil.getColumnIndexOrThrow(_cursor, "typeKeyboard");
      final int _cursorIndexOfUrlTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTheme");
      final int _cursorIndexOfViewAds = CursorUtil.getColumnIndexOrThrow(_cursor, "viewAds");
      final ThemeEntity _result;
      // Only the first row is read; if several rows share the id the rest are ignored, and with no
      // row the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new ThemeEntity();
        final String _tmpThemeId;
        // Each column is checked with isNull so a stored NULL becomes a null field rather than a
        // default value.
        if (_cursor.isNull(_cursorIndexOfThemeId)) {
          _tmpThemeId = null;
        } else {
          _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
        }
        _result.setThemeId(_tmpThemeId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpTopTheme;
        if (_cursor.isNull(_cursorIndexOfTopTheme)) {
          _tmpTopTheme = null;
        } else {
          _tmpTopTheme = _cursor.getString(_cursorIndexOfTopTheme);
        }
        _result.setTopTheme(_tmpTopTheme);
        final String _tmpHotTheme;
        if (_cursor.isNull(_cursorIndexOfHotTheme)) {
          _tmpHotTheme = null;
        } else {
          _tmpHotTheme = _cursor.getString(_cursorIndexOfHotTheme);
        }
        _result.setHotTheme(_tmpHotTheme);
        final String _tmpUrlCoverTopTheme;
        if (_cursor.isNull(_cursorIndexOfUrlCoverTopTheme)) {
          _tmpUrlCoverTopTheme = null;
        } else {
          _tmpUrlCoverTopTheme = _cursor.getString(_cursorIndexOfUrlCoverTopTheme);
        }
        _result.setUrlCoverTopTheme(_tmpUrlCoverTopTheme);
        final Integer _tmpDownloadCount;
        // A NULL downloadCount stays null instead of becoming 0, because the field is boxed as
        // Integer.
        if (_cursor.isNull(_cursorIndexOfDownloadCount)) {
          _tmpDownloadCount = null;
        } else {
          _tmpDownloadCount = _cursor.getInt(_cursorIndexOfDownloadCount);
        }
        _result.setDownloadCount(_tmpDownloadCount);
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        _result.setPreview(_tmpPreview);
        final String _tmpPurchase;
        if (_cursor.isNull(_cursorIndexOfPurchase)) {
          _tmpPurchase = null;
        } else {
          _tmpPurchase = _cursor.getString(_cursorIndexOfPurchase);
        }
        _result.setPurchase(_tmpPurchase);
        final String _tmpTypeKeyboard;
        if (_cursor.isNull(_cursorIndexOfTypeKeyboard)) {
          _tmpTypeKeyboard = null;
        } else {
          _tmpTypeKeyboard = _cursor.getString(_cursorIndexOfTypeKeyboard);
        }
        _result.setTypeKeyboard(_tmpTypeKeyboard);
        final String _tmpUrlTheme;
        if (_cursor.isNull(_cursorIndexOfUrlTheme)) {
          _tmpUrlTheme = null;
        } else {
          _tmpUrlTheme = _cursor.getString(_cursorIndexOfUrlTheme);
        }
        _result.setUrlTheme(_tmpUrlTheme);
        final String _tmpViewAds;
        if (_cursor.isNull(_cursorIndexOfViewAds)) {
          _tmpViewAds = null;
        } else {
          _tmpViewAds = _cursor.getString(_cursorIndexOfViewAds);
        }
        _result.setViewAds(_tmpViewAds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are closed and released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final ThemeEntity theme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for the entity's id; if no row has that id nothing changes and no
      // error is raised.
      __updateAdapterOfThemeEntity.handle(theme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ThemeEntity> getThemesByPreview(final String preview) {
    // Matches rows by exact preview text; a null preview binds NULL and returns an empty list.
    final String _sql = "SELECT * FROM ThemeEntityTable WHERE preview=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (preview == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, preview);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTopTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopTheme");
      final int _cursorIndexOfHotTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isHotTheme");
      final int _cursorIndexOfUrlCoverTopTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "urlCoverTopTheme");
      final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
      final int _cursorIndexOfTypeKeyboard = CursorUtil.getColumnIndexOrThrow(_cursor, "typeKeyboard");
      final int _cursorIndexOfUrlTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTheme");
      final int _cursorIndexOfViewAds = CursorUtil.getColumnIndexOrThrow(_cursor, "viewAds");
      // The list is sized to the cursor's row count, and an empty list, never null, is returned
      // when no row matches.
      final List<ThemeEntity> _result = new ArrayList<ThemeEntity>(_cursor.getCount());
      // moveToNext starts before the first row and visits every row once; with no ORDER BY the
      // list order is whatever SQLite yields.
      while(_cursor.moveToNext()) {
        final ThemeEntity _item;
        _item = new ThemeEntity();
        final String _tmpThemeId;
        if (_cursor.isNull(_cursorIndexOfThemeId)) {
          _tmpThemeId = null;
        } else {
          _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
        }
        _item.setThemeId(_tmpThemeId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpTopTheme;
        if (_cursor.isNull(_cursorIndexOfTopTheme)) {
          _tmpTopTheme = null;
        } else {
          _tmpTopTheme = _cursor.getString(_cursorIndexOfTopTheme);
        }
        _item.setTopTheme(_tmpTopTheme);
        final String _tmpHotTheme;
        if (_cursor.isNull(_cursorIndexOfHotTheme)) {
          _tmpHotTheme = null;
        } else {
          _tmpHotTheme = _cursor.getString(_cursorIndexOfHotTheme);
        }
        _item.setHotTheme(_tmpHotTheme);
        final String _tmpUrlCoverTopTheme;
        if (_cursor.isNull(_cursorIndexOfUrlCoverTopTheme)) {
          _tmpUrlCoverTopTheme = null;
        } else {
          _tmpUrlCoverTopTheme = _cursor.getString(_cursorIndexOfUrlCoverTopTheme);
        }
        _item.setUrlCoverTopTheme(_tmpUrlCoverTopTheme);
        final Integer _tmpDownloadCount;
        if (_cursor.isNull(_cursorIndexOfDownloadCount)) {
          _tmpDownloadCount = null;
        } else {
          _tmpDownloadCount = _cursor.getInt(_cursorIndexOfDownloadCount);
        }
        _item.setDownloadCount(_tmpDownloadCount);
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        _item.setPreview(_tmpPreview);
        final String _tmpPurchase;
        if (_cursor.isNull(_cursorIndexOfPurchase)) {
          _tmpPurchase = null;
        } else {
          _tmpPurchase = _cursor.getString(_cursorIndexOfPurchase);
        }
        _item.setPurchase(_tmpPurchase);
        final String _tmpTypeKeyboard;
        if (_cursor.isNull(_cursorIndexOfTypeKeyboard)) {
          _tmpTypeKeyboard = null;
        } else {
          _tmpTypeKeyboard = _cursor.getString(_cursorIndexOfTypeKeyboard);
        }
        _item.setTypeKeyboard(_tmpTypeKeyboard);
        final String _tmpUrlTheme;
        if (_cursor.isNull(_cursorIndexOfUrlTheme)) {
          _tmpUrlTheme = null;
        } else {
          _tmpUrlTheme = _cursor.getString(_cursorIndexOfUrlTheme);
        }
        _item.setUrlTheme(_tmpUrlTheme);
        final String _tmpViewAds;
        if (_cursor.isNull(_cursorIndexOfViewAds)) {
          _tmpViewAds = null;
        } else {
          _tmpViewAds = _cursor.getString(_cursorIndexOfViewAds);
        }
        _item.setViewAds(_tmpViewAds);
        // Each row becomes a fresh ThemeEntity, so no returned objects are shared between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final ThemeEntity theme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id equals the entity's id; a missing row is not an error.
      __deletionAdapterOfThemeEntity.handle(theme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
