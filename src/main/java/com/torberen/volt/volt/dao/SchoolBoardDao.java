/*
 * Declares Room access to the schoolBoard table: single and bulk inserts that replace rows
 * clashing on a key, reading all boards, reading each board with its classes, and clearing the
 * table.
 */
package com.torberen.volt.volt.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.torberen.volt.volt.model.BoardWithClasses;
import com.torberen.volt.volt.model.SchoolBoard;

import java.util.List;

@Dao
public interface SchoolBoardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSchoolBoard(SchoolBoard schoolboard);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSchoolBoards(List<SchoolBoard> schoolBoard);

    @Query("SELECT * FROM schoolBoard")
    List<SchoolBoard> getAll();

    @Transaction
    @Query("SELECT * FROM schoolBoard")
    List<BoardWithClasses> getBoardWithClassesAll();

    @Query("DELETE FROM schoolBoard")
    void deleteAll();
}
