/*
 * Room DAO for ThemeObjectTable: three reads filter by category or hot flag and sort by sortKey
 * descending, one capped by a LIMIT, and a bulk insert replaces any row that clashes on a key.
 */
package com.elmeren.keyboardledtheme.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elmeren.keyboardledtheme.common.models.ThemeObject;

import java.util.List;

@Dao
public interface ThemeObjectDao {
    @Query("SELECT * FROM ThemeObjectTable WHERE idCategory=:id_category ORDER BY sortKey DESC LIMIT :limitCount")
    List<ThemeObject> getLimitedThemesByCategory(final int id_category, int limitCount);

    @Query("SELECT * FROM ThemeObjectTable WHERE idCategory=:id_category ORDER BY sortKey DESC")
    List<ThemeObject> getThemesByCategory(final int id_category);

    @Query("SELECT * FROM ThemeObjectTable WHERE isHot=:isHot ORDER BY sortKey DESC ")
    List<ThemeObject> getHotThemes(final int isHot);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertThemes(final List<ThemeObject> themes);
}
