/*
 * Writes and reads ThemeObject rows in ThemeObjectTable through a RoomDatabase. The constructor
 * builds one insertion adapter that binds all thirteen fields into an INSERT OR REPLACE statement,
 * and insertThemes runs that adapter over a whole list inside a single transaction. Each of the
 * three read methods binds its arguments into a pooled query and maps every cursor row, column by
 * column, back into a new ThemeObject. Results come back ordered by sortKey, highest first. Boxed
 * Boolean fields are kept as the integers 1 or 0, or as NULL, in both directions.
 */
package com.elmeren.keyboardledtheme.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elmeren.keyboardledtheme.common.models.ThemeObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ThemeObjectDaoImpl implements ThemeObjectDao {
  // Database that the insert transaction and every read query run against; the insertion adapter
  // is tied to it as well.
  private final RoomDatabase __db;

  // Reusable insert: the adapter prepares the SQL from createQuery once and calls bind to fill the
  // placeholders for each entity it inserts.
  private final EntityInsertionAdapter<ThemeObject> __insertionAdapterOfThemeObject;

  public ThemeObjectDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThemeObject = new EntityInsertionAdapter<ThemeObject>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a primary or unique key
        // deletes and replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `ThemeObjectTable` (`id_theme`,`categoryName`,`downloadCount`,`idCategory`,`isHot`,`isPurchase`,`preview`,`previewThumb`,`themeName`,`urlTheme`,`isLoading`,`sortKey`,`update_change`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeObject value) {
        if (value.id_theme == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id_theme);
        }
        if (value.category_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.category_name);
        }
        // The two count and category values are bound without a null check.
        stmt.bindLong(3, value.download_count);
        stmt.bindLong(4, value.id_category);
        if (value.is_hot == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.is_hot);
        }
        // The nullable Boolean is turned into an integer column value: true becomes 1, false
        // becomes 0 and null stays NULL, so the three states survive a round trip.
        final Integer _tmp;
        if (value.is_purchase == null) {
          _tmp = null;
        } else {
          _tmp = value.is_purchase ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.preview == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.preview);
        }
        if (value.previewThumb == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.previewThumb);
        }
        if (value.theme_name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.theme_name);
        }
        if (value.url_theme == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.url_theme);
        }
        // Same three-state mapping as is_purchase, applied to isLoading for placeholder 11.
        final Integer _tmp_1;
        if (value.isLoading == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isLoading ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        // sortKey is the value that every read method orders by in descending order.
        stmt.bindLong(12, value.sortKey);
        stmt.bindLong(13, value.updateChange);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ThemeObjectTable WHERE idCategory=? AND isHot =?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ThemeObjectTable SET isHot=? WHERE isHot =1";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ThemeObjectTable";
        return _query;
      }
    };
  }

  // This DAO needs no Room type converters, because every field maps directly to a text or integer
  // column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertThemes(final List<ThemeObject> themeObjectList) {
    // Room rejects this blocking call if it is made inside a coroutine-suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are inserted in list order, so if two elements share a key, the later one
      // replaces the earlier one.
      __insertionAdapterOfThemeObject.insert(themeObjectList);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; after an exception it
      // rolls back every insert from this call.
      __db.endTransaction();
    }
  }

  @Override
  public List<ThemeObject> getThemesByCategory(final int idCategory) {
    final String _sql = "SELECT * FROM ThemeObjectTable WHERE idCategory=? ORDER BY sortKey DESC";
    // The statement is taken from Room's pool with room for one argument and must be released in
    // the finally block so that it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCategory);
    __db.assertNotSuspendingTransaction();
    // The query runs without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, rather than per row; a
      // missing column throws instead of reading the wrong one.
      final int _cursorIndexOfIdTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "id_theme");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
      final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "isHot");
      final int _cursorIndexOfIsPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchase");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfPreviewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "previewThumb");
      final int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeName");
      final int _cursorIndexOfUrlTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTheme");
      final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      // This column is named update_change in the table, while the field is updateChange.
      final int _cursorIndexOfUpdateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "update_change");
      // The list is presized to the number of rows, so it never grows during the loop.
      final List<ThemeObject> _result = new ArrayList<ThemeObject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThemeObject _item;
        _item = new ThemeObject();
        if (_cursor.isNull(_cursorIndexOfIdTheme)) {
          _item.id_theme = null;
        } else {
          _item.id_theme = _cursor.getString(_cursorIndexOfIdTheme);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.category_name = null;
        } else {
          _item.category_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        // Integer columns are read with getInt and have no null check, unlike the text columns.
        _item.download_count = _cursor.getInt(_cursorIndexOfDownloadCount);
        _item.id_category = _cursor.getInt(_cursorIndexOfIdCategory);
        if (_cursor.isNull(_cursorIndexOfIsHot)) {
          _item.is_hot = null;
        } else {
          _item.is_hot = _cursor.getString(_cursorIndexOfIsHot);
        }
        // Reverses the boolean mapping used by bind: NULL gives a null Boolean, and any non-zero
        // value is true. A stored 2, for example, reads back as true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPurchase)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPurchase);
        }
        if (_tmp == null) {
          _item.is_purchase = null;
        } else {
          _item.is_purchase = _tmp != 0;
        }
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _item.preview = null;
        } else {
          _item.preview = _cursor.getString(_cursorIndexOfPreview);
        }
        if (_cursor.isNull(_cursorIndexOfPreviewThumb)) {
          _item.previewThumb = null;
        } else {
          _item.previewThumb = _cursor.getString(_cursorIndexOfPreviewThumb);
        }
        if (_cursor.isNull(_cursorIndexOfThemeName)) {
          _item.theme_name = null;
        } else {
          _item.theme_name = _cursor.getString(_cursorIndexOfThemeName);
        }
        if (_cursor.isNull(_cursorIndexOfUrlTheme)) {
          _item.url_theme = null;
        } else {
          _item.url_theme = _cursor.getString(_cursorIndexOfUrlTheme);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsLoading)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoading);
        }
        if (_tmp_1 == null) {
          _item.isLoading = null;
        } else {
          _item.isLoading = _tmp_1 != 0;
        }
        _item.sortKey = _cursor.getInt(_cursorIndexOfSortKey);
        _item.updateChange = _cursor.getInt(_cursorIndexOfUpdateChange);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is returned to the pool. Both steps run even
      // when the mapping throws, so neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ThemeObject> getHotThemes(final int isHotValue) {
    final String _sql = "SELECT * FROM ThemeObjectTable WHERE isHot=? ORDER BY sortKey DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // isHotValue is bound as an integer to the only placeholder.
    _statement.bindLong(_argIndex, isHotValue);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "id_theme");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
      final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "isHot");
      final int _cursorIndexOfIsPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchase");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfPreviewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "previewThumb");
      final int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeName");
      final int _cursorIndexOfUrlTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTheme");
      final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final int _cursorIndexOfUpdateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "update_change");
      // One ThemeObject is built per matching row; no match yields an empty list.
      final List<ThemeObject> _result = new ArrayList<ThemeObject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThemeObject _item;
        _item = new ThemeObject();
        if (_cursor.isNull(_cursorIndexOfIdTheme)) {
          _item.id_theme = null;
        } else {
          _item.id_theme = _cursor.getString(_cursorIndexOfIdTheme);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.category_name = null;
        } else {
          _item.category_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.download_count = _cursor.getInt(_cursorIndexOfDownloadCount);
        _item.id_category = _cursor.getInt(_cursorIndexOfIdCategory);
        if (_cursor.isNull(_cursorIndexOfIsHot)) {
          _item.is_hot = null;
        } else {
          _item.is_hot = _cursor.getString(_cursorIndexOfIsHot);
        }
        // NULL isPurchase stays null; any other value maps to value != 0.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPurchase)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPurchase);
        }
        if (_tmp == null) {
          _item.is_purchase = null;
        } else {
          _item.is_purchase = _tmp != 0;
        }
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _item.preview = null;
        } else {
          _item.preview = _cursor.getString(_cursorIndexOfPreview);
        }
        if (_cursor.isNull(_cursorIndexOfPreviewThumb)) {
          _item.previewThumb = null;
        } else {
          _item.previewThumb = _cursor.getString(_cursorIndexOfPreviewThumb);
        }
        if (_cursor.isNull(_cursorIndexOfThemeName)) {
          _item.theme_name = null;
        } else {
          _item.theme_name = _cursor.getString(_cursorIndexOfThemeName);
        }
        if (_cursor.isNull(_cursorIndexOfUrlTheme)) {
          _item.url_theme = null;
        } else {
          _item.url_theme = _cursor.getString(_cursorIndexOfUrlTheme);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsLoading)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoading);
        }
        if (_tmp_1 == null) {
          _item.isLoading = null;
        } else {
          _item.isLoading = _tmp_1 != 0;
        }
        _item.sortKey = _cursor.getInt(_cursorIndexOfSortKey);
        _item.updateChange = _cursor.getInt(_cursorIndexOfUpdateChange);
        _result.add(_item);
      }
      // The returned objects are plain copies and stay valid after the cursor is closed below.
      return _result;
    } finally {
      // The statement is released even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ThemeObject> getLimitedThemesByCategory(final int idCategory, final int limit) {
    final String _sql = "SELECT * FROM ThemeObjectTable WHERE idCategory=? ORDER BY sortKey DESC LIMIT ?";
    // Two arguments are bound, in placeholder order: the category first, then the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCategory);
    _argIndex = 2;
    // SQLite treats a negative LIMIT as no upper bound, so every row of the category comes back. A
    // limit of 0 returns an empty list.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "id_theme");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
      final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "isHot");
      final int _cursorIndexOfIsPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchase");
      final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
      final int _cursorIndexOfPreviewThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "previewThumb");
      final int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeName");
      final int _cursorIndexOfUrlTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "urlTheme");
      final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final int _cursorIndexOfUpdateChange = CursorUtil.getColumnIndexOrThrow(_cursor, "update_change");
      // Because LIMIT is applied in SQL, the row count and so the capacity never exceed limit when
      // limit is not negative.
      final List<ThemeObject> _result = new ArrayList<ThemeObject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThemeObject _item;
        _item = new ThemeObject();
        if (_cursor.isNull(_cursorIndexOfIdTheme)) {
          _item.id_theme = null;
        } else {
          _item.id_theme = _cursor.getString(_cursorIndexOfIdTheme);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.category_name = null;
        } else {
          _item.category_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.download_count = _cursor.getInt(_cursorIndexOfDownloadCount);
        _item.id_category = _cursor.getInt(_cursorIndexOfIdCategory);
        if (_cursor.isNull(_cursorIndexOfIsHot)) {
          _item.is_hot = null;
        } else {
          _item.is_hot = _cursor.getString(_cursorIndexOfIsHot);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsPurchase)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsPurchase);
        }
        if (_tmp == null) {
          _item.is_purchase = null;
        } else {
          _item.is_purchase = _tmp != 0;
        }
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _item.preview = null;
        } else {
          _item.preview = _cursor.getString(_cursorIndexOfPreview);
        }
        if (_cursor.isNull(_cursorIndexOfPreviewThumb)) {
          _item.previewThumb = null;
        } else {
          _item.previewThumb = _cursor.getString(_cursorIndexOfPreviewThumb);
        }
        if (_cursor.isNull(_cursorIndexOfThemeName)) {
          _item.theme_name = null;
        } else {
          _item.theme_name = _cursor.getString(_cursorIndexOfThemeName);
        }
        if (_cursor.isNull(_cursorIndexOfUrlTheme)) {
          _item.url_theme = null;
        } else {
          _item.url_theme = _cursor.getString(_cursorIndexOfUrlTheme);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsLoading)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoading);
        }
        if (_tmp_1 == null) {
          _item.isLoading = null;
        } else {
          // Same nullable mapping as on insert: NULL keeps isLoading null, and 0 or any other
          // value gives false or true.
          _item.isLoading = _tmp_1 != 0;
        }
        // sortKey is copied back so callers can see the order the query applied.
        _item.sortKey = _cursor.getInt(_cursorIndexOfSortKey);
        _item.updateChange = _cursor.getInt(_cursorIndexOfUpdateChange);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen on every exit path, including
      // an empty result.
      _cursor.close();
      _statement.release();
    }
  }
}
