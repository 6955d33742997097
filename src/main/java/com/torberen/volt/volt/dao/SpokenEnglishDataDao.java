/*
 * Declares the access methods for the spokenEnglishData table. VoltDatabase_Impl returns
 * SpokenEnglishDataDao_Impl as their implementation.
 */
package com.torberen.volt.volt.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torberen.volt.volt.model.SpokenEnglishDataModel;

import java.util.List;

/**
 * Room DAO for the spokenEnglishData table.
 */
@Dao
public interface SpokenEnglishDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSpokenEnglishData(SpokenEnglishDataModel data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSpokenEnglishDataModels(List<SpokenEnglishDataModel> data);

    /**
     * Empties the table but leaves it in place.
     */
    @Query("DELETE FROM spokenEnglishData")
    void deleteAll();

    /**
     * userId is not declared unique in the table, so more than one row can match this filter.
     */
    @Query("SELECT * FROM spokenEnglishData WHERE userId =:userId")
    SpokenEnglishDataModel getSpokenEnglishDataModel(String userId);

    @Query("SELECT * FROM spokenEnglishData")
    List<SpokenEnglishDataModel> getSpokenEnglishDataModels();
}
