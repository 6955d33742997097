/*
 * Declares Room access to the schoolWordData table: a replacing insert that returns the row id, a
 * lookup of one WordDataModel by word and userId, and a read of every row.
 */
package com.torberen.volt.volt.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torberen.volt.volt.model.WordDataModel;

import java.util.List;

/**
 * Room DAO for the schoolWordData table.
 */
@Dao
public interface SchoolWordDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertWordDataModel(WordDataModel wordDataModel);

    @Query("SELECT * FROM schoolWordData WHERE word=:word AND userId =:userId")
    WordDataModel getWordDataModel(String word, String userId);

    @Query("SELECT * FROM schoolWordData")
    List<WordDataModel> getWordDataModelAll();
}
