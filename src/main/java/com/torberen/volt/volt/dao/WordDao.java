/*
 * Declares Room operations on the words table, where the iscategory flag splits rows into groups
 * that are listed, counted, filled and cleared as whole sets. Every WHERE clause uses SQL IS
 * rather than =, so a null argument matches rows whose column is NULL instead of matching nothing.
 */
package com.torberen.volt.volt.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.torberen.volt.volt.model.WordModel;

import java.util.List;

/**
 * Data Access Object for the word model.
 */

@Dao
public interface WordDao {
    @Insert
    public long insertWord(final WordModel word);

    @Insert
    public void insertWords(final List<WordModel> words);

    @Query("SELECT * FROM words")
    public List<WordModel> getAll();

    @Query("SELECT * FROM words WHERE iscategory is :isCate")
    public List<WordModel> getAllCatWords(final Boolean isCate);

    @Query("SELECT sequenceid FROM words WHERE word is :word")
    public Integer getWordSequenceID(final String word);

    @Query("SELECT count(sequenceid) FROM words")
    public Integer getWordsCount();

    @Query("SELECT *FROM words WHERE sequenceid is :id")
    public WordModel getWordBySequenceId(final int id);

    /**
     * Same SQL as getBookmarks and getAllCatWords; only the flag passed in tells the groups apart.
     */
    @Query("SELECT *FROM words WHERE iscategory is :iscate")
    public List<WordModel> getWronglyWords(final Boolean iscate);

    /**
     * Sets only word and iscategory, leaving other columns to the table's defaults;
     * addBookmarkWords runs the same insert.
     */
    @Query("INSERT INTO words(word,iscategory)VALUES(:words,:iscate)")
    public void addWronglyWords(final Boolean iscate,final String words);

    @Query("DELETE FROM words where iscategory is :iscate")
    public void deleteWronglyWords(final Boolean iscate);

    @Query("SELECT count(sequenceid)FROM words WHERE iscategory is :iscate")
    public Integer getWronglyWordsCount(final Boolean iscate);

    @Query("SELECT *FROM words WHERE iscategory is :iscate")
    public List<WordModel> getBookmarks(final Boolean iscate);

    @Query("SELECT count(sequenceid)FROM words WHERE iscategory is :iscate")
    public Integer getBookmarksCount(final Boolean iscate);

    @Query("INSERT INTO words(word,iscategory)VALUES(:words,:iscate)")
    public void addBookmarkWords(final Boolean iscate,final String words);

    @Query("DELETE FROM words where iscategory is :iscate")
    public void deleteBookmarkWords(final Boolean iscate);
    @Query("SELECT * FROM words WHERE word is :word")
    public WordModel getWordByWordname(String word);
    /**
     * Reads the greatest date_modified; an empty table yields null.
     */
    @Query("SELECT date_modified FROM words WHERE date_modified is (SELECT MAX(date_modified) FROM words)")
    public Long getLastModifiedTime();

    @Update
    public void updateWord(final WordModel word);

    @Delete
    public void deleteWord(final WordModel word);

    @Delete
    public void deleteNotes(final List<WordModel> notes);

}
