package com.torberen.volt.volt.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * Room DAO for the competitive table: each method returns one exam's word column, one entry per
 * row (entries may be null or empty).
 */
@Dao
public interface CompetitiveDao {

    /**
     * There is no ORDER BY, so rows come in whatever order SQLite returns. This holds for every
     * column query here.
     */
    @Query("SELECT cat FROM competitive")
    List<String> getCatCompetitiveWords();

    @Query("SELECT gre FROM competitive")
    List<String> getGreCompetitiveWords();

    @Query("SELECT sat FROM competitive")
    List<String> getSatCompetitiveWords();

    @Query("SELECT ssc FROM competitive")
    List<String> getSSCCompetitiveWords();

    @Query("SELECT gmat FROM competitive")
    List<String> getGmatCompetitiveWords();

    @Query("SELECT ielts FROM competitive")
    List<String> getIELTSCompetitiveWords();

    @Query("SELECT toefl FROM competitive")
    List<String> getTOEFLCompetitiveWords();
}
