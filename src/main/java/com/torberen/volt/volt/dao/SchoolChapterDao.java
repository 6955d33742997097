/*
 * Stores and reads the schoolChapter table: a replace-on-conflict batch insert and a read of the
 * chapters that match a given board id and class id.
 */
package com.torberen.volt.volt.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torberen.volt.volt.model.SchoolChapter;

import java.util.List;

/**
 * Room DAO for the schoolChapter table.
 */
@Dao
public interface SchoolChapterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSchoolChapters(List<SchoolChapter> schoolChapters);

    /**
     * Both conditions must match; a null argument matches no row, because "= NULL" is never true
     * in SQL.
     */
    @Query("SELECT * FROM schoolChapter WHERE boardId = :boardId AND classId = :classId")
    List<SchoolChapter> getAll(String boardId, String classId);
}
