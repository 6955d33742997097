/*
 * Maps SchoolDataModel objects to rows of the scahoolData table and back through Room's statement
 * binding and cursor APIs. Both insert methods share one insertion adapter, whose bind step fills
 * thirteen positional parameters in the same order as its column list. Each write wraps its work
 * in a transaction that commits only if no exception escapes. Each read acquires a pooled query,
 * binds the userId filter if there is one, and copies each cursor row into a new model by column
 * index. It always closes the cursor and releases the query in a finally block.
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

import com.torberen.volt.volt.model.SchoolDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access object for the scahoolData table; each write runs in its own transaction.
 */
public final class SchoolDataDao_Impl implements SchoolDataDao {
  /**
   * Database that every statement runs against; it also supplies the transaction calls used by the
   * writes.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement shared by both insert methods.
   */
  private final EntityInsertionAdapter<SchoolDataModel> __insertionAdapterOfSchoolDataModel;

  /**
   * Shared DELETE statement; deleteAll must acquire it before use and release it afterwards so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SchoolDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchoolDataModel = new EntityInsertionAdapter<SchoolDataModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a model that was never given an id is not
        // stored under key 0. A nonzero id is written as given, and OR REPLACE swaps out any
        // existing row it conflicts with.
        return "INSERT OR REPLACE INTO `scahoolData` (`id`,`userId`,`name`,`region`,`country`,`city`,`pincode`,`deviceName`,`appVersion`,`os`,`timestamp`,`cbse_9th`,`cbse_10th`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolDataModel value) {
        stmt.bindLong(1, value.getId());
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
        // timestamp is a long and the two cbse scores are doubles, so these primitives are bound
        // directly with no null branch.
        stmt.bindLong(11, value.getTimestamp());
        stmt.bindDouble(12, value.getCbse_9th());
        stmt.bindDouble(13, value.getCbse_10th());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scahoolData";
        return _query;
      }
    };
  }

  @Override
  public long insertSchoolDataModel(final SchoolDataModel schoolDataModel) {
    // Room's guard that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSchoolDataModel.insertAndReturnId(schoolDataModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSchoolDataModels(final List<SchoolDataModel> schoolDataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchoolDataModel.insert(schoolDataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public SchoolDataModel getSchoolDataModel(final String id) {
    final String _sql = "SELECT * FROM scahoolData WHERE userId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read, and a missing column
      // throws instead of reading the wrong field.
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
      final int _cursorIndexOfCbse9th = CursorUtil.getColumnIndexOrThrow(_cursor, "cbse_9th");
      final int _cursorIndexOfCbse10th = CursorUtil.getColumnIndexOrThrow(_cursor, "cbse_10th");
      final SchoolDataModel _result;
      if (_cursor.moveToFirst()) {
        _result = new SchoolDataModel();
        // NULL text columns come back as null strings, while getInt, getLong and getDouble read
        // NULL as 0.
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
        _result.setCbse_9th(_cursor.getDouble(_cursorIndexOfCbse9th));
        _result.setCbse_10th(_cursor.getDouble(_cursorIndexOfCbse10th));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchoolDataModel> getSchoolDataModelAll() {
    final String _sql = "SELECT * FROM scahoolData";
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
      final int _cursorIndexOfCbse9th = CursorUtil.getColumnIndexOrThrow(_cursor, "cbse_9th");
      final int _cursorIndexOfCbse10th = CursorUtil.getColumnIndexOrThrow(_cursor, "cbse_10th");
      final List<SchoolDataModel> _result = new ArrayList<SchoolDataModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SchoolDataModel _item;
        _item = new SchoolDataModel();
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
        _item.setCbse_9th(_cursor.getDouble(_cursorIndexOfCbse9th));
        _item.setCbse_10th(_cursor.getDouble(_cursorIndexOfCbse10th));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
