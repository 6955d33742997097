/*
 * Declares Room access to the bookmarkSentence table: a replacing insert, a delete by english
 * text, a read of every row, and a read of only the english column.
 */
package com.torberen.volt.volt.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torberen.volt.volt.model.Sentence;

import java.util.List;

/**
 * Room DAO for the bookmarkSentence table (bookmarked lesson sentences).
 */
@Dao
public interface SentenceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSentence(Sentence sentence);

    /**
     * Every row whose english equals the argument is removed, so all duplicates go at once.
     */
    @Query("DELETE FROM bookmarkSentence WHERE english = :english")
    void delete(String english);

    @Query("SELECT * FROM bookmarkSentence")
    List<Sentence> getSentenceList();

    @Query("SELECT english FROM bookmarkSentence")
    List<String> getEnglishSentences();
}
