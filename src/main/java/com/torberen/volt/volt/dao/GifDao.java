package com.torberen.volt.volt.dao;

import com.torberen.volt.volt.model.GifModel;

import java.util.List;

/**
 * Database operations on GifModel entries.
 */
public interface GifDao {
    /**
     * inserting to sqlite database
     * It is used to inserting a GifModel in database.
     */
    long insertGifModel(GifModel gifModel);
    /**
     * Updating gif sqlite model
     *
     * @param gifModel Model object to update in the database.
     */
    void updateGifModel(GifModel gifModel);

    /**
     * Return Last updated time of gif model in the sql database
     */
    Long getLastGifModifiedTime();

    /**
     * Returns gif entries filtered by the approved flag.
     */
    List<GifModel> getAll(Boolean approved);

    /**
     * return gifmodel for the corresponding id
     */
    GifModel getGifModel(int id);

    /**
     * Return gif item given a word name.
     *
     * @param word_name String corresponding to gif name
     * @return GifModel
     */
    GifModel getWordByWordname(String word_name);
}
