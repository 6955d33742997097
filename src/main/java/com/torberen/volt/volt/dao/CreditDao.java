package com.torberen.volt.volt.dao;

import com.torberen.volt.volt.model.CreditsModel;

import java.util.List;

/**
 * Interface used to perform database related operation.
 */
public interface CreditDao {
    /**
     * inserting to sqlite database
     */
    long insertCreditsModel(CreditsModel creditsModel);

    /**
     * Updating  credit sqlite model
     *
     * @param creditsModel Model object to update in the database.
     */
    void updateCreditsModel(CreditsModel creditsModel);

    /**
     * Deletes every credit entry.
     */
    void getDeleteAll();

    /**
     * for getting all credit entries
     *
     * @return List<CreditsModel>
     */
    List<CreditsModel> getAll();
}
