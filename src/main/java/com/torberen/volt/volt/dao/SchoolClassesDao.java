/*
 * Declares the schoolClass table operations: single and bulk inserts that replace conflicting
 * rows, a delete of every row, and a read of all rows.
 */
package com.torberen.volt.volt.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torberen.volt.volt.model.SchoolClass;

import java.util.List;

@Dao
public interface SchoolClassesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSchoolClasses(SchoolClass schoolClasses);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSchoolClasses(List<SchoolClass> schoolClasses);

    @Query("DELETE FROM schoolClass")
    void deleteAll();

    @Query("SELECT * FROM schoolClass")
    List<SchoolClass> getAll();

}
