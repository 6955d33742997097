/*
 * Stores, clears and reads rows of the spokenEnglishData table on top of a Room RoomDatabase,
 * mapping each row to and from a SpokenEnglishDataModel. The constructor builds an insertion
 * adapter and a shared DELETE statement once, and every later call reuses them instead of
 * compiling new SQL. Each write runs inside its own transaction, which commits only if the
 * statement returns normally. Each read takes a pooled query, runs it and copies the columns of
 * each cursor row into a new model. The cursor is then closed and the query released in a finally
 * block. Queries can return one model looked up by userId or every row.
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

import com.torberen.volt.volt.model.SpokenEnglishDataModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpokenEnglishDataDao_Impl implements SpokenEnglishDataDao {
  // The database every call runs against; both statement holders built in the constructor are
  // bound to it as well.
  private final RoomDatabase __db;

  // Built once and shared by both insert methods; its SQL text and bind order together define how
  // a model's fields land in columns.
  private final EntityInsertionAdapter<SpokenEnglishDataModel> __insertionAdapterOfSpokenEnglishDataModel;

  // Holds one compiled DELETE that deleteAll borrows with acquire and must hand back with release,
  // so the SQL is not recompiled on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SpokenEnglishDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpokenEnglishDataModel = new EntityInsertionAdapter<SpokenEnglishDataModel>(__db) {
      @Override
      public String createQuery() {
        // The 17 placeholders are matched by position to the bind indices below, so adding or
        // reordering a column means changing both. nullif(?, 0) stores an id of 0 as NULL; with an
        // integer primary key SQLite then picks a fresh rowid, so a model with id 0 gets a new
        // row, while a non-zero id that already exists has its row replaced because of OR REPLACE.
        return "INSERT OR REPLACE INTO `spokenEnglishData` (`id`,`userId`,`name`,`region`,`country`,`city`,`pincode`,`deviceName`,`appVersion`,`os`,`timestamp`,`conversationPractice`,`dailyEnglishSentences`,`idioms`,`ebook`,`overall`,`englishListeningLessons`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpokenEnglishDataModel value) {
        // The id is always bound as a number, even 0, because the nullif in the SQL is what turns
        // 0 into NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable string column follows this pattern: a missing value is bound as SQL NULL
        // rather than being passed to bindString.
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
        // The timestamp and the six scores are primitives, so they are bound directly with no null
        // branch.
        stmt.bindLong(11, value.getTimestamp());
        stmt.bindDouble(12, value.getConversationPractice());
        stmt.bindDouble(13, value.getDailyEnglishSentences());
        stmt.bindDouble(14, value.getIdioms());
        stmt.bindDouble(15, value.getEbook());
        stmt.bindDouble(16, value.getOverall());
        stmt.bindDouble(17, value.getEnglishListeningLessons());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row of the table.
        final String query = "DELETE FROM spokenEnglishData";
        return query;
      }
    };
  }

  @Override
  public long insertSpokenEnglishData(SpokenEnglishDataModel data) {
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and the endTransaction in
    // finally rolls the insert back.
    __db.beginTransaction();
    try {
      // The value returned is the SQLite rowid of the written row; for an id of 0 it is the id
      // SQLite chose, and the model passed in is not given that id here.
      final long _result = __insertionAdapterOfSpokenEnglishDataModel.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSpokenEnglishDataModels(List<SpokenEnglishDataModel> data) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction, so a failure on any element rolls back every
    // element; an empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpokenEnglishDataModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows that executeUpdateDelete returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public SpokenEnglishDataModel getSpokenEnglishDataModel(String userId) {
    final String _sql = "SELECT * FROM spokenEnglishData WHERE userId =?";
    // The query object comes from a pool sized for one argument; the finally block below returns
    // it after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as NULL, and since userId = NULL is never true in SQL, that call
    // finds no row and returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once before any row is read, so SELECT * works whatever
      // the table's column order; a column missing from the result throws here.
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
      final int _cursorIndexOfConversationPractice = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationPractice");
      final int _cursorIndexOfDailyEnglishSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEnglishSentences");
      final int _cursorIndexOfIdioms = CursorUtil.getColumnIndexOrThrow(_cursor, "idioms");
      final int _cursorIndexOfEbook = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook");
      final int _cursorIndexOfOverall = CursorUtil.getColumnIndexOrThrow(_cursor, "overall");
      final int _cursorIndexOfEnglishListeningLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "englishListeningLessons");
      final SpokenEnglishDataModel _result;
      // Only the first matching row is mapped; if several rows share the userId the others are
      // ignored, and with no ORDER BY which row comes first is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new SpokenEnglishDataModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        _result.setRegion(_tmpRegion);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _result.setCountry(_tmpCountry);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpPincode;
        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        _result.setPincode(_tmpPincode);
        final String _tmpDeviceName;
        _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _result.setDeviceName(_tmpDeviceName);
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        _result.setAppVersion(_tmpAppVersion);
        final String _tmpOs;
        _tmpOs = _cursor.getString(_cursorIndexOfOs);
        _result.setOs(_tmpOs);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final double _tmpConversationPractice;
        _tmpConversationPractice = _cursor.getDouble(_cursorIndexOfConversationPractice);
        _result.setConversationPractice(_tmpConversationPractice);
        final double _tmpDailyEnglishSentences;
        _tmpDailyEnglishSentences = _cursor.getDouble(_cursorIndexOfDailyEnglishSentences);
        _result.setDailyEnglishSentences(_tmpDailyEnglishSentences);
        final double _tmpIdioms;
        _tmpIdioms = _cursor.getDouble(_cursorIndexOfIdioms);
        _result.setIdioms(_tmpIdioms);
        final double _tmpEbook;
        _tmpEbook = _cursor.getDouble(_cursorIndexOfEbook);
        _result.setEbook(_tmpEbook);
        final double _tmpOverall;
        _tmpOverall = _cursor.getDouble(_cursorIndexOfOverall);
        _result.setOverall(_tmpOverall);
        final double _tmpEnglishListeningLessons;
        _tmpEnglishListeningLessons = _cursor.getDouble(_cursorIndexOfEnglishListeningLessons);
        _result.setEnglishListeningLessons(_tmpEnglishListeningLessons);
      } else {
        // No match yields null rather than an empty model, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and then the query returned to the pool on every path, including when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SpokenEnglishDataModel> getSpokenEnglishDataModels() {
    final String _sql = "SELECT * FROM spokenEnglishData";
    // Zero arguments, since this query has no placeholders.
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
      final int _cursorIndexOfConversationPractice = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationPractice");
      final int _cursorIndexOfDailyEnglishSentences = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEnglishSentences");
      final int _cursorIndexOfIdioms = CursorUtil.getColumnIndexOrThrow(_cursor, "idioms");
      final int _cursorIndexOfEbook = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook");
      final int _cursorIndexOfOverall = CursorUtil.getColumnIndexOrThrow(_cursor, "overall");
      final int _cursorIndexOfEnglishListeningLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "englishListeningLessons");
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<SpokenEnglishDataModel> _result = new ArrayList<SpokenEnglishDataModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in whatever
      // order SQLite returns them.
      while (_cursor.moveToNext()) {
        final SpokenEnglishDataModel _item;
        _item = new SpokenEnglishDataModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpRegion;
        _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        _item.setRegion(_tmpRegion);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpPincode;
        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        _item.setPincode(_tmpPincode);
        final String _tmpDeviceName;
        _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        _item.setAppVersion(_tmpAppVersion);
        final String _tmpOs;
        _tmpOs = _cursor.getString(_cursorIndexOfOs);
        _item.setOs(_tmpOs);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final double _tmpConversationPractice;
        _tmpConversationPractice = _cursor.getDouble(_cursorIndexOfConversationPractice);
        _item.setConversationPractice(_tmpConversationPractice);
        final double _tmpDailyEnglishSentences;
        _tmpDailyEnglishSentences = _cursor.getDouble(_cursorIndexOfDailyEnglishSentences);
        _item.setDailyEnglishSentences(_tmpDailyEnglishSentences);
        final double _tmpIdioms;
        _tmpIdioms = _cursor.getDouble(_cursorIndexOfIdioms);
        _item.setIdioms(_tmpIdioms);
        final double _tmpEbook;
        _tmpEbook = _cursor.getDouble(_cursorIndexOfEbook);
        _item.setEbook(_tmpEbook);
        final double _tmpOverall;
        _tmpOverall = _cursor.getDouble(_cursorIndexOfOverall);
        _item.setOverall(_tmpOverall);
        final double _tmpEnglishListeningLessons;
        _tmpEnglishListeningLessons = _cursor.getDouble(_cursorIndexOfEnglishListeningLessons);
        _item.setEnglishListeningLessons(_tmpEnglishListeningLessons);
        // Every row becomes a fresh model; nothing is cached between calls.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
