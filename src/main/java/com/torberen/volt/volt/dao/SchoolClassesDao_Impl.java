/*
 * Implements SchoolClassesDao over the schoolClass table, using the RoomDatabase passed to the
 * constructor. One insertion adapter binds id, boardId and className into an INSERT OR REPLACE,
 * and one shared statement deletes every row; both are built once and reused. Each insert and the
 * delete run in their own transaction, which commits only on success. getAll copies every cursor
 * row into a new SchoolClass.
 */
package com.torberen.volt.volt.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torberen.volt.volt.model.SchoolClass;

import java.util.ArrayList;
import java.util.List;

public final class SchoolClassesDao_Impl implements SchoolClassesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SchoolClass> __insertionAdapterOfSchoolClass;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SchoolClassesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchoolClass = new EntityInsertionAdapter<SchoolClass>(__db) {
      @Override
      public String createQuery() {
        // Unlike the chapter table's insert, id is bound as given with no nullif. For example, a
        // SchoolClass with id 0 is written with key 0, and a second one with id 0 replaces it if
        // id is a unique key.
        return "INSERT OR REPLACE INTO `schoolClass` (`id`,`boardId`,`className`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolClass value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBoardId());
        if (value.getClassName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schoolClass";
        return _query;
      }
    };
  }

  @Override
  public long insertSchoolClasses(final SchoolClass schoolClasses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the inserted row id, or -1 if SQLite reports a failed insert.
      long _result = __insertionAdapterOfSchoolClass.insertAndReturnId(schoolClasses);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSchoolClasses(final List<SchoolClass> schoolClasses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so either every item is written or, after an
      // exception, none are.
      __insertionAdapterOfSchoolClass.insert(schoolClasses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it, in finally, so the compiled DELETE is
    // returned for reuse even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SchoolClass> getAll() {
    final String _sql = "SELECT * FROM schoolClass";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once; a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      // Sized to the row count; an empty table gives an empty list rather than null.
      final List<SchoolClass> _result = new ArrayList<SchoolClass>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SchoolClass _item;
        _item = new SchoolClass();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setBoardId(_cursor.getInt(_cursorIndexOfBoardId));
        _item.setClassName(_cursor.getString(_cursorIndexOfClassName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
