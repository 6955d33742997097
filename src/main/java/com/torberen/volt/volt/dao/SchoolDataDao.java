/*
 * Declares Room operations on the scahoolData table: inserts of one or many SchoolDataModel rows
 * that replace conflicting rows, a delete of every row, and reads of either all rows or the row
 * whose userId equals the given id.
 */
package com.torberen.volt.volt.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torberen.volt.volt.model.SchoolDataModel;

import java.util.List;

@Dao
public interface SchoolDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSchoolDataModel(SchoolDataModel schoolDataModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSchoolDataModels(List<SchoolDataModel> schoolDataModel);

    @Query("DELETE FROM scahoolData")
    void deleteAll();

    @Query("SELECT * FROM scahoolData WHERE userId =:id")
    SchoolDataModel getSchoolDataModel(String id);

    @Query("SELECT * FROM scahoolData")
    List<SchoolDataModel> getSchoolDataModelAll();

}
