package com.torberen.volt.volt.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.torberen.volt.volt.model.AdModel;

/**
 * Room DAO for the ad table; returns null when no ad is stored for the id.
 */
@Dao
public interface AdDao {

    /**
     * If several rows share the id, only the first is returned.
     */
    @Query("SELECT * FROM ad WHERE id = :id")
    AdModel getAdImage(int id);
}
