/*
 * Stores and reads CompetitiveExamModel rows in the competitiveData table through Room, mapping
 * each model field to one column by position. The constructor builds two reusable pieces on the
 * given database: an insertion adapter that binds a model into an INSERT OR REPLACE statement, and
 * a shared DELETE statement. Each write method wraps its work in a transaction that commits only
 * when setTransactionSuccessful runs before endTransaction, so a thrown error leaves the table
 * unchanged. The read methods run a fresh SELECT, look up every column index by name, copy each
 * row into a new model, and close the cursor and release the query in a finally block.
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

import com.torberen.volt.volt.model.CompetitiveExamModel;

import java.util.ArrayList;
import java.util.List;

public final class CompetitiveExamDataDao_Impl implements CompetitiveExamDataDao {
  /**
   * Database that every statement and transaction in this class runs against; supplied by the
   * caller and shared by the adapter and the delete statement.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert statement, and is reused by both the single and the list insert so
   * they write the same column mapping.
   */
  private final EntityInsertionAdapter<CompetitiveExamModel> __insertionAdapterOfCompetitiveExamModel;

  /**
   * Compiled DELETE that Room hands out through acquire and takes back through release, so it is
   * not recompiled on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CompetitiveExamDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompetitiveExamModel = new EntityInsertionAdapter<CompetitiveExamModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, letting SQLite choose the id for a new
        // row, while OR REPLACE deletes and replaces a row whose key already exists instead of
        // raising a conflict. The 19 placeholders match the 19 listed columns in order.
        return "INSERT OR REPLACE INTO `competitiveData` (`id`,`userId`,`name`,`region`,`country`,`city`,`pincode`,`deviceName`,`appVersion`,`os`,`timestamp`,`cat`,`ssc`,`gre`,`gmat`,`sat`,`ielts`,`toefl`,`general_vocabulary`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompetitiveExamModel value) {
        // Parameter indexes are 1-based and must follow the column list in createQuery; reordering
        // one side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each string field is bound as SQL NULL when absent, because bindString rejects a null
        // value.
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
        if (value.getPincode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPincode());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceName());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAppVersion());
        }
        if (value.getOs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOs());
        }
        // The timestamp and the eight score fields are bound as numbers with no null checks.
        stmt.bindLong(11, value.getTimestamp());
        stmt.bindDouble(12, value.getCat());
        stmt.bindDouble(13, value.getSsc());
        stmt.bindDouble(14, value.getGre());
        stmt.bindDouble(15, value.getGmat());
        stmt.bindDouble(16, value.getSat());
        stmt.bindDouble(17, value.getIelts());
        stmt.bindDouble(18, value.getToefl());
        stmt.bindDouble(19, value.getGeneral_vocabulary());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM competitiveData";
        return _query;
      }
    };
  }

  @Override
  public long insertCompetitiveExamData(final CompetitiveExamModel competitiveExamModel) {
    // Room's check that this blocking call is not made from inside a coroutine-based suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the insert, or -1 if the insert fails. Example: a
      // model with id 0 yields the fresh id SQLite picks, while a model with id 7 replaces row 7
      // and yields 7.
      long _result = __insertionAdapterOfCompetitiveExamModel.insertAndReturnId(competitiveExamModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCompetitiveExams(final List<CompetitiveExamModel> competitiveExamModelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models in the list are written inside one transaction, so either every row is stored
      // or, if one throws, none are. An empty list commits nothing.
      __insertionAdapterOfCompetitiveExamModel.insert(competitiveExamModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it goes back to Room for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in competitiveData; the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public CompetitiveExamModel getCompetitiveExam(final String userId) {
    final String _sql = "SELECT * FROM competitiveData WHERE userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes the clause userId = NULL, which SQL never treats as true, so a null
    // userId always yields no row and a null result.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws here instead of returning -1, so a table lacking any mapped column fails before any
      // row is copied.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
      final int _cursorIndexOfSsc = CursorUtil.getColumnIndexOrThrow(_cursor, "ssc");
      final int _cursorIndexOfGre = CursorUtil.getColumnIndexOrThrow(_cursor, "gre");
      final int _cursorIndexOfGmat = CursorUtil.getColumnIndexOrThrow(_cursor, "gmat");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfIelts = CursorUtil.getColumnIndexOrThrow(_cursor, "ielts");
      final int _cursorIndexOfToefl = CursorUtil.getColumnIndexOrThrow(_cursor, "toefl");
      final int _cursorIndexOfGeneralVocabulary = CursorUtil.getColumnIndexOrThrow(_cursor, "general_vocabulary");
      final CompetitiveExamModel _result;
      // Only the first matching row is read. If several rows share the userId, which one comes
      // first is not fixed, since the query has no ORDER BY. No match leaves _result null.
      if (_cursor.moveToFirst()) {
        _result = new CompetitiveExamModel();
        // The id is read back as an int even though it is bound with bindLong.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setRegion(_cursor.getString(_cursorIndexOfRegion));
        _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _result.setCity(_cursor.getString(_cursorIndexOfCity));
        _result.setPincode(_cursor.getString(_cursorIndexOfPincode));
        _result.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
        _result.setAppVersion(_cursor.getString(_cursorIndexOfAppVersion));
        _result.setOs(_cursor.getString(_cursorIndexOfOs));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.setCat(_cursor.getDouble(_cursorIndexOfCat));
        _result.setSsc(_cursor.getDouble(_cursorIndexOfSsc));
        _result.setGre(_cursor.getDouble(_cursorIndexOfGre));
        _result.setGmat(_cursor.getDouble(_cursorIndexOfGmat));
        _result.setSat(_cursor.getDouble(_cursorIndexOfSat));
        _result.setIelts(_cursor.getDouble(_cursorIndexOfIelts));
        _result.setToefl(_cursor.getDouble(_cursorIndexOfToefl));
        _result.setGeneral_vocabulary(_cursor.getDouble(_cursorIndexOfGeneralVocabulary));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both steps run in finally, so the cursor is closed and the pooled query returned even when
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CompetitiveExamModel> getCompetitiveExamAll() {
    final String _sql = "SELECT * FROM competitiveData";
    // Zero bind arguments, since this query has no placeholders.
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
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
      final int _cursorIndexOfSsc = CursorUtil.getColumnIndexOrThrow(_cursor, "ssc");
      final int _cursorIndexOfGre = CursorUtil.getColumnIndexOrThrow(_cursor, "gre");
      final int _cursorIndexOfGmat = CursorUtil.getColumnIndexOrThrow(_cursor, "gmat");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfIelts = CursorUtil.getColumnIndexOrThrow(_cursor, "ielts");
      final int _cursorIndexOfToefl = CursorUtil.getColumnIndexOrThrow(_cursor, "toefl");
      final int _cursorIndexOfGeneralVocabulary = CursorUtil.getColumnIndexOrThrow(_cursor, "general_vocabulary");
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<CompetitiveExamModel> _result = new ArrayList<CompetitiveExamModel>(_cursor.getCount());
      // moveToNext starts from before the first row, so the loop visits each row exactly once, in
      // whatever order SQLite returns them.
      while(_cursor.moveToNext()) {
        final CompetitiveExamModel _item;
        // A new model is built per row, so list entries never share state.
        _item = new CompetitiveExamModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setRegion(_cursor.getString(_cursorIndexOfRegion));
        _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _item.setCity(_cursor.getString(_cursorIndexOfCity));
        _item.setPincode(_cursor.getString(_cursorIndexOfPincode));
        _item.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
        _item.setAppVersion(_cursor.getString(_cursorIndexOfAppVersion));
        _item.setOs(_cursor.getString(_cursorIndexOfOs));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setCat(_cursor.getDouble(_cursorIndexOfCat));
        _item.setSsc(_cursor.getDouble(_cursorIndexOfSsc));
        _item.setGre(_cursor.getDouble(_cursorIndexOfGre));
        _item.setGmat(_cursor.getDouble(_cursorIndexOfGmat));
        _item.setSat(_cursor.getDouble(_cursorIndexOfSat));
        _item.setIelts(_cursor.getDouble(_cursorIndexOfIelts));
        _item.setToefl(_cursor.getDouble(_cursorIndexOfToefl));
        _item.setGeneral_vocabulary(_cursor.getDouble(_cursorIndexOfGeneralVocabulary));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a row copy throws, so the pooled query always goes back to Room.
      _cursor.close();
      _statement.release();
    }
  }
}
