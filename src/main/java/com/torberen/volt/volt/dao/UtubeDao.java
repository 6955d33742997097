/*
 * Declares Room operations on the utubevideo table: a replace-on-conflict insert, an update by
 * key, and reads of every row or of one row selected by its `index` column.
 */
package com.torberen.volt.volt.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torberen.volt.volt.model.UtubeModel;

import java.util.List;

@Dao
public interface UtubeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertUtube(UtubeModel video);

    @Update
    void updateUtube(UtubeModel video);

    @Query("SELECT * FROM utubevideo")
    List<UtubeModel> getAll();

    @Query("SELECT * FROM utubevideo WHERE `index` = :index")
    UtubeModel getUtube(final int index);
}
