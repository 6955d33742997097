/*
 * Declares Room access to the scahoolChapterData table: replacing inserts of one or many
 * ChapterDataModel rows, a delete of every row, a lookup by chapter and userId, and a read of all
 * rows.
 */
package com.torberen.volt.volt.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torberen.volt.volt.model.ChapterDataModel;

import java.util.List;

/**
 * Room DAO for the scahoolChapterData table.
 */
@Dao
public interface SchoolChapterDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertChapterDataModel(ChapterDataModel chapterDataModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChapterDataModels(List<ChapterDataModel> chapterDataModels);

    @Query("DELETE FROM scahoolChapterData")
    void deleteAll();

    /**
     * Both chapter and userId must match, and Room returns null when no row does.
     */
    @Query("SELECT * FROM scahoolChapterData WHERE chapter=:chapter AND userId =:userId")
    ChapterDataModel getChapterDataModel(String chapter, String userId);

    @Query("SELECT * FROM scahoolChapterData")
    List<ChapterDataModel> getChapterDataModelAll();
}
