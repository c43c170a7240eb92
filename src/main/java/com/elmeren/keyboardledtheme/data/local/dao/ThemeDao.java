/*
 * Declares access to ThemeEntityTable. It offers whole-entity insert (replacing on conflict),
 * update and delete, lookups by id or by preview value, and one statement that rewrites a theme's
 * id, name and keyboard type.
 */
package com.elmeren.keyboardledtheme.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elmeren.keyboardledtheme.data.local.entity.ThemeEntity;

import java.util.List;

@Dao
public interface ThemeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ThemeEntity theme);

    /**
     * Argument order matters here. The row matched by id1 is given id2, so the old id goes first
     * and the new id second.
     */
    @Query("UPDATE ThemeEntityTable SET id = :id2, name=:name, typeKeyboard=:typeKeyboard WHERE id =:id1")
    void updateIdNameType(String id1, String id2, String name, String typeKeyboard);

    @Update
    void update(ThemeEntity theme);

    @Delete
    void delete(ThemeEntity theme);

    @Query("SELECT * FROM ThemeEntityTable WHERE preview=:preview")
    List<ThemeEntity> getThemesByPreview(String preview);

    @Query("SELECT * FROM ThemeEntityTable WHERE id=:idTheme")
    ThemeEntity getTheme(String idTheme);
}
