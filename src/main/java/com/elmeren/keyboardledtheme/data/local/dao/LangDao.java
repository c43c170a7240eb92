/*
 * Declares the lang_db table operations: insert any number of language rows, replacing rows whose
 * key already exists, read every row back, and delete every row.
 */
package com.elmeren.keyboardledtheme.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elmeren.keyboardledtheme.data.local.entity.LanguageEntity;

import java.util.List;

@Dao
public interface LangDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LanguageEntity... languageEntities);

    @Query("Select * FROM lang_db")
    List<LanguageEntity> getAll();

    @Query("DELETE FROM lang_db")
    void deleteAll();
}
