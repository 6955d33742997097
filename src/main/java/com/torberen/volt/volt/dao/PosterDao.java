/*
 * Declares operations on PosterModel records: insert returning an id, update, listing by deleted
 * flag, lookup by id or by name, and latest modified time.
 */
package com.torberen.volt.volt.dao;

import com.torberen.volt.volt.model.PosterModel;

import java.util.List;

public interface PosterDao {
    long insertPosterModel(PosterModel posterModel);

    void updatePosterModel(PosterModel posterModel);

    List<PosterModel> getAll(Boolean isDeleted);

    PosterModel getPosterModel(int posterId);

    Long getLastPosterModifiedTime();

    PosterModel getWordByWordname(String posterName);
}
