package com.torberen.volt.volt.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torberen.volt.volt.model.WordModel;

import java.util.List;

/**
 * Data Access Object for the word model.
 */

@Dao
public interface WordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insertWord(final WordModel word);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertWords(final List<WordModel> words);

    @Query("SELECT * FROM word ORDER BY serial_num ASC")
    public List<WordModel> getAll();

    @Query("SELECT * FROM word WHERE isCatWord = :isCate ORDER BY serial_num ASC")
    public List<WordModel> getAllCatWords(final Boolean isCate);

    @Query("SELECT serial_num FROM word WHERE word = :word COLLATE NOCASE")
    public Integer getWordSequenceID(final String word);

    @Query("SELECT COUNT(id) FROM word")
    public Integer getWordsCount();

    @Query("SELECT * FROM word WHERE serial_num = :id")
    public WordModel getWordBySequenceId(final int id);

    @Query("SELECT * FROM word WHERE isFalse = :iscate ORDER BY serial_num ASC")
    public List<WordModel> getWronglyWords(final Boolean iscate);

    @Query("UPDATE word SET isFalse = :iscate WHERE word = :words COLLATE NOCASE")
    public void addWronglyWords(final Boolean iscate,final String words);

    @Query("UPDATE word SET isFalse = :iscate")
    public void deleteWronglyWords(final Boolean iscate);

    @Query("SELECT COUNT(id) FROM word WHERE isFalse = :iscate")
    public Integer getWronglyWordsCount(final Boolean iscate);

    @Query("SELECT * FROM word WHERE fav = :iscate ORDER BY serial_num ASC")
    public List<WordModel> getBookmarks(final Boolean iscate);

    @Query("SELECT COUNT(id) FROM word WHERE fav = :iscate")
    public Integer getBookmarksCount(final Boolean iscate);

    @Query("UPDATE word SET fav = :iscate WHERE word = :words COLLATE NOCASE")
    public void addBookmarkWords(final Boolean iscate,final String words);

    @Query("UPDATE word SET fav = :iscate")
    public void deleteBookmarkWords(final Boolean iscate);
    @Query("SELECT * FROM word WHERE word = :word COLLATE NOCASE")
    public WordModel getWordByWordname(String word);
    @Query("SELECT MAX(modified) FROM word")
    public Long getLastModifiedTime();

    @Update
    public void updateWord(final WordModel word);

    @Delete
    public void deleteWord(final WordModel word);

    @Delete
    public void deleteNotes(final List<WordModel> notes);

}
