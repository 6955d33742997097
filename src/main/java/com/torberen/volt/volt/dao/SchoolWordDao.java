/*
 * Declares Room access to the schoolWord table: a replacing batch insert of SchoolWordModel rows
 * and a query for every word with a given chapterId.
 */
package com.torberen.volt.volt.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torberen.volt.volt.model.SchoolWordModel;

import java.util.List;

/**
 * Room DAO for the schoolWord table.
 */
@Dao
public interface SchoolWordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSchoolWords(List<SchoolWordModel> schoolWords);

    @Query("SELECT * FROM schoolWord WHERE chapterId = :chapterId")
    List<SchoolWordModel> getAll(String chapterId);
}
