/*
 * Room DAO for the root table: inserts that replace on conflict, a full listing ordered by id,
 * lookup by id, and the newest modified_time.
 */
package com.torberen.volt.volt.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torberen.volt.volt.model.RootModel;

import java.util.List;

@Dao
public interface RootDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertRootModel(RootModel rootModel);

    /**
     * Declared as an insert with REPLACE, so it writes a new row when none conflicts instead of
     * only changing an existing one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateRootModel(RootModel mRootModel);

    @Query("SELECT * FROM root  ORDER BY id ASC")
    List<RootModel> getAll();

    @Query("SELECT * FROM root WHERE id = :id")
    RootModel getRootModel(int id);

    /**
     * Returns null when the root table has no rows.
     */
    @Query("SELECT MAX(modified_time) FROM root")
    Long getRootWordModifiedTime();
}
