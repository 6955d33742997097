/*
 * Stores and reads CompetitiveExamModel rows in the competitiveData table: single and batch
 * inserts, a full wipe, and reads of one user's row or of every row.
 */
package com.torberen.volt.volt.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torberen.volt.volt.model.CompetitiveExamModel;

import java.util.List;

/**
 * Room DAO for the competitiveData table.
 */
@Dao
public interface CompetitiveExamDataDao {

    /**
     * On a primary-key clash, REPLACE deletes the old row and writes the new one; the returned
     * long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertCompetitiveExamData(CompetitiveExamModel competitiveExamModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCompetitiveExams(List<CompetitiveExamModel> competitiveExamModelList);

    @Query("DELETE FROM competitiveData")
    void deleteAll();

    /**
     * Returns a single model, or null when no row has this userId.
     */
    @Query("SELECT * FROM competitiveData WHERE userId =:userId")
    CompetitiveExamModel getCompetitiveExam(String userId);

    @Query("SELECT * FROM competitiveData")
    List<CompetitiveExamModel> getCompetitiveExamAll();
}
