/*
 * Stores and reads ChapterDataModel rows in the scahoolChapterData table through the RoomDatabase
 * passed to the constructor. The constructor builds one insertion adapter and one shared DELETE
 * statement, and every later call reuses them. Each write runs in its own transaction, which
 * commits only if setTransactionSuccessful is reached before endTransaction. Each read takes a
 * pooled RoomSQLiteQuery, walks the cursor and copies every column, by name, into a new model. No
 * method depends on another having been called first.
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

import com.torberen.volt.volt.model.ChapterDataModel;

import java.util.ArrayList;
import java.util.List;

public final class SchoolChapterDataDao_Impl implements SchoolChapterDataDao {
  private final RoomDatabase __db;

  /**
   * Maps the model's fifteen fields onto the fifteen placeholders of its INSERT OR REPLACE, in
   * column order. Adding or moving a column means changing the SQL column list and the bind
   * indexes together.
   */
  private final EntityInsertionAdapter<ChapterDataModel> __insertionAdapterOfChapterDataModel;

  /**
   * Reusable DELETE statement; each acquire must be matched by a release so the compiled statement
   * can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SchoolChapterDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapterDataModel = new EntityInsertionAdapter<ChapterDataModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unset id does not insert a literal key 0.
        // For example, id 0 binds NULL while id 7 binds 7, and with OR REPLACE the row for 7 then
        // replaces any row it conflicts with on a unique key.
        return "INSERT OR REPLACE INTO `scahoolChapterData` (`id`,`userId`,`name`,`region`,`country`,`city`,`deviceName`,`appVersion`,`os`,`pincode`,`timestamp`,`timeSpent`,`chapter`,`chapterId`,`board_class`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterDataModel value) {
        stmt.bindLong(1, value.getId());
        // Every nullable text field follows this pattern: SQL NULL when the getter returns null,
        // since bindString cannot take a null value.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRegion());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceName());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppVersion());
        }
        if (value.getOs() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOs());
        }
        if (value.getPincode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPincode());
        }
        // timestamp and timeSpent are bound directly as long and double with no null branch,
        // unlike the text columns.
        stmt.bindLong(11, value.getTimestamp());
        stmt.bindDouble(12, value.getTimeSpent());
        if (value.getChapter() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChapter());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getChapterId());
        }
        if (value.getBoard_class() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBoard_class());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scahoolChapterData";
        return _query;
      }
    };
  }

  @Override
  public long insertChapterDataModel(final ChapterDataModel chapterDataModel) {
    // Room's check that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Even a single insert goes in a transaction, so endTransaction rolls it back if
    // insertAndReturnId throws before it is marked successful.
    __db.beginTransaction();
    try {
      // Returns the row id of the stored row, or -1 if SQLite reports that the insert failed.
      long _result = __insertionAdapterOfChapterDataModel.insertAndReturnId(chapterDataModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertChapterDataModels(final List<ChapterDataModel> chapterDataModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception partway through leaves none
      // of the items stored. An empty list commits with no change.
      __insertionAdapterOfChapterDataModel.insert(chapterDataModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ChapterDataModel getChapterDataModel(final String chapter, final String userId) {
    // Both filters use =, so a null argument, bound as SQL NULL, matches no row and the method
    // returns null.
    final String _sql = "SELECT * FROM scahoolChapterData WHERE chapter=? AND userId =?";
    // The second argument is the number of placeholders; the pooled query is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chapter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapter);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if the result lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfBoardClass = CursorUtil.getColumnIndexOrThrow(_cursor, "board_class");
      final ChapterDataModel _result;
      // Only the first matching row is read. The query has no ORDER BY, so if several rows share
      // chapter and userId, which one is returned is not fixed. No match yields null.
      if (_cursor.moveToFirst()) {
        _result = new ChapterDataModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setRegion(_cursor.getString(_cursorIndexOfRegion));
        _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        _result.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
        _result.setAppVersion(_cursor.getString(_cursorIndexOfAppVersion));
        _result.setOs(_cursor.getString(_cursorIndexOfOs));
        _result.setPincode(_cursor.getString(_cursorIndexOfPincode));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.setTimeSpent(_cursor.getDouble(_cursorIndexOfTimeSpent));
        _result.setChapter(_cursor.getString(_cursorIndexOfChapter));
        _result.setChapterId(_cursor.getString(_cursorIndexOfChapterId));
        _result.setBoard_class(_cursor.getString(_cursorIndexOfBoardClass));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChapterDataModel> getChapterDataModelAll() {
    // Unfiltered read; the query takes no bind arguments, hence the 0 below.
    final String _sql = "SELECT * FROM scahoolChapterData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfBoardClass = CursorUtil.getColumnIndexOrThrow(_cursor, "board_class");
      // The list is sized to the row count up front. An empty table gives an empty list, never
      // null.
      final List<ChapterDataModel> _result = new ArrayList<ChapterDataModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while (_cursor.moveToNext()) {
        final ChapterDataModel _item;
        _item = new ChapterDataModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setRegion(_cursor.getString(_cursorIndexOfRegion));
        _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _item.setCity(_cursor.getString(_cursorIndexOfCity));
        _item.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
        _item.setAppVersion(_cursor.getString(_cursorIndexOfAppVersion));
        _item.setOs(_cursor.getString(_cursorIndexOfOs));
        _item.setPincode(_cursor.getString(_cursorIndexOfPincode));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setTimeSpent(_cursor.getDouble(_cursorIndexOfTimeSpent));
        _item.setChapter(_cursor.getString(_cursorIndexOfChapter));
        _item.setChapterId(_cursor.getString(_cursorIndexOfChapterId));
        _item.setBoard_class(_cursor.getString(_cursorIndexOfBoardClass));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
