/*
 * Maps WordDataModel objects to and from rows of the schoolWordData table. A single insertion
 * adapter binds seventeen positional parameters in the order of its column list.
 * insertWordDataModel runs it in a transaction that commits only when no exception escapes. The
 * two reads bind their filters, if any, into a pooled query and resolve column indexes by name.
 * They copy cursor rows into new models and always close the cursor and release the query
 * afterwards.
 */
package com.torberen.volt.volt.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torberen.volt.volt.model.WordDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access object for the schoolWordData table; each write runs in its own transaction.
 */
public final class SchoolWordDataDao_Impl implements SchoolWordDataDao {
  /**
   * Database that every statement and the insert transaction run against.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE statement reused by each insertWordDataModel call.
   */
  private final EntityInsertionAdapter<WordDataModel> __insertionAdapterOfWordDataModel;

  public SchoolWordDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordDataModel = new EntityInsertionAdapter<WordDataModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so a new model with no id is not written under
        // key 0. A nonzero id such as 5 is written as given, and OR REPLACE swaps out any existing
        // row it conflicts with.
        return "INSERT OR REPLACE INTO `schoolWordData` (`id`,`userId`,`name`,`region`,`country`,`city`,`deviceName`,`appVersion`,`os`,`pincode`,`timestamp`,`word`,`timeSpent`,`wordId`,`chapter`,`chapterId`,`board_class`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordDataModel value) {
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
        // timestamp and timeSpent are primitives, bound as a long and a double with no null
        // branch.
        stmt.bindLong(11, value.getTimestamp());
        if (value.getWord() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWord());
        }
        stmt.bindDouble(13, value.getTimeSpent());
        if (value.getWordId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWordId());
        }
        if (value.getChapter() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChapter());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChapterId());
        }
        if (value.getBoard_class() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBoard_class());
        }
      }
    };
  }

  @Override
  public long insertWordDataModel(final WordDataModel wordDataModel) {
    // Room's guard that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWordDataModel.insertAndReturnId(wordDataModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WordDataModel getWordDataModel(final String word, final String userId) {
    final String _sql = "SELECT * FROM schoolWordData WHERE word=? AND userId =?";
    // The pooled query is acquired with room for the two arguments bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    // The second placeholder in the WHERE clause is userId, so it takes index 2. Reordering the
    // clause means changing these indexes too.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved by name once, and a missing column throws instead of reading into
      // the wrong field.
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
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfBoardClass = CursorUtil.getColumnIndexOrThrow(_cursor, "board_class");
      final WordDataModel _result;
      if (_cursor.moveToFirst()) {
        _result = new WordDataModel();
        // NULL text columns come back as null, while getInt, getLong and getDouble read NULL as 0.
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
        _result.setWord(_cursor.getString(_cursorIndexOfWord));
        _result.setTimeSpent(_cursor.getDouble(_cursorIndexOfTimeSpent));
        _result.setWordId(_cursor.getString(_cursorIndexOfWordId));
        _result.setChapter(_cursor.getString(_cursorIndexOfChapter));
        _result.setChapterId(_cursor.getString(_cursorIndexOfChapterId));
        _result.setBoard_class(_cursor.getString(_cursorIndexOfBoardClass));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including a failed column lookup, so the cursor is closed and the
      // pooled query released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WordDataModel> getWordDataModelAll() {
    final String _sql = "SELECT * FROM schoolWordData";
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
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpent");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfBoardClass = CursorUtil.getColumnIndexOrThrow(_cursor, "board_class");
      final List<WordDataModel> _result = new ArrayList<WordDataModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordDataModel _item;
        _item = new WordDataModel();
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
        // Fields are copied in the same order and with the same getters as in getWordDataModel, so
        // a column change means editing both readers and the bind step.
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setWord(_cursor.getString(_cursorIndexOfWord));
        _item.setTimeSpent(_cursor.getDouble(_cursorIndexOfTimeSpent));
        _item.setWordId(_cursor.getString(_cursorIndexOfWordId));
        _item.setChapter(_cursor.getString(_cursorIndexOfChapter));
        _item.setChapterId(_cursor.getString(_cursorIndexOfChapterId));
        _item.setBoard_class(_cursor.getString(_cursorIndexOfBoardClass));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing here keeps the cursor from staying open even if building a model
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
