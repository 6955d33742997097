/*
 * Inserts and reads the schoolChapter table. The batch insert writes all chapters through one
 * INSERT OR REPLACE adapter in a single transaction. getAll binds the two string ids, maps every
 * matching row to a SchoolChapter and then closes its cursor and releases its pooled statement.
 */
package com.torberen.volt.volt.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torberen.volt.volt.model.SchoolChapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access object for the schoolChapter table.
 */
public final class SchoolChapterDao_Impl implements SchoolChapterDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert and binds each SchoolChapter's five columns for every row of a
   * batch.
   */
  private final EntityInsertionAdapter<SchoolChapter> __insertionAdapterOfSchoolChapter;

  public SchoolChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchoolChapter = new EntityInsertionAdapter<SchoolChapter>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a chapter whose id already exists overwrites the stored row.
        return "INSERT OR REPLACE INTO `schoolChapter` (`id`,`boardId`,`classId`,`name`,`image`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolChapter value) {
        // id and boardId are primitives and are bound directly; the three string fields may be
        // null and are bound as SQL NULL when they are.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBoardId());
        if (value.getClassId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
      }
    };
  }

  @Override
  public void insertSchoolChapters(final List<SchoolChapter> schoolChapters) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so either every chapter is stored or, on an
    // exception, none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchoolChapter.insert(schoolChapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SchoolChapter> getAll(final String boardId, final String classId) {
    final String _sql = "SELECT * FROM schoolChapter WHERE boardId = ? AND classId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds SQL NULL, which the equality test never matches, so the result is then an
    // empty list.
    if (boardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, boardId);
    }
    _argIndex = 2;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBoardId = CursorUtil.getColumnIndexOrThrow(_cursor, "boardId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      // Sized to the row count so that adding rows never resizes the list.
      final List<SchoolChapter> _result = new ArrayList<SchoolChapter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SchoolChapter _item;
        _item = new SchoolChapter();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // boardId is read back as an int and classId as a string, the same types the insert binds.
        _item.setBoardId(_cursor.getInt(_cursorIndexOfBoardId));
        _item.setClassId(_cursor.getString(_cursorIndexOfClassId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setImage(_cursor.getString(_cursorIndexOfImage));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the statement always
      // returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
