/*
 * Declares a Room query that returns every row of the art_db table as ArtEntity objects.
 */
package com.elmeren.keyboardledtheme.data.local.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.elmeren.keyboardledtheme.data.local.entity.ArtEntity;

import java.util.List;

@Dao
public interface ArtDao {

    @Query("SELECT * FROM art_db") List<ArtEntity> getAllArt();

}
