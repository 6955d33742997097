/*
 * Carries out UtubeDao against the utubevideo table through a RoomDatabase. The constructor builds
 * two statement adapters, one for INSERT OR REPLACE and one for an UPDATE keyed on `index`. Both
 * adapters write the same six columns in the same order. Writes wrap the adapter call in a
 * transaction that commits only if the call returns normally. Reads take a pooled query and map
 * each cursor row into a new UtubeModel, then close the cursor and release the query in finally.
 * isCredited is kept as an integer, written as 1 or 0 and read back as true for any non-zero
 * value.
 */
package com.torberen.volt.volt.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torberen.volt.volt.model.UtubeModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UtubeDao_Impl implements UtubeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UtubeModel> __insertionAdapterOfUtubeModel;

  // Used only by updateUtube; its handle call binds the model and runs the UPDATE in one step.
  private final EntityDeletionOrUpdateAdapter<UtubeModel> __updateAdapterOfUtubeModel;

  public UtubeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUtubeModel = new EntityInsertionAdapter<UtubeModel>(__db) {
      @Override
      public String createQuery() {
        // Unlike an insert that wraps its key in nullif, this binds the index as is, so 0 is
        // stored as 0, and a row whose key already exists is deleted and replaced by this one.
        return "INSERT OR REPLACE INTO `utubevideo` (`index`,`wordName`,`videoUrl`,`meaning`,`videotype`,`isCredited`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UtubeModel value) {
        // `index` is backquoted throughout the SQL because INDEX is an SQL keyword.
        stmt.bindLong(1, value.getIndex());
        if (value.getWordName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWordName());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoUrl());
        }
        if (value.getMeaning() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMeaning());
        }
        if (value.getVideotype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideotype());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; getAll and getUtube turn any non-zero value back into
        // true.
        _tmp = value.isCredited() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__updateAdapterOfUtubeModel = new EntityDeletionOrUpdateAdapter<UtubeModel>(__db) {
      @Override
      public String createQuery() {
        // The WHERE uses the model's own index, so the row changed is picked by that key; if no
        // row has it, nothing changes and no error is raised, while a constraint failure aborts
        // the statement because of OR ABORT.
        return "UPDATE OR ABORT `utubevideo` SET `index` = ?,`wordName` = ?,`videoUrl` = ?,`meaning` = ?,`videotype` = ?,`isCredited` = ? WHERE `index` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UtubeModel value) {
        stmt.bindLong(1, value.getIndex());
        if (value.getWordName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWordName());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoUrl());
        }
        if (value.getMeaning() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMeaning());
        }
        if (value.getVideotype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideotype());
        }
        final int _tmp;
        _tmp = value.isCredited() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Position 7 feeds the WHERE clause with the same value as position 1, so the key column
        // is rewritten with the value it already holds.
        stmt.bindLong(7, value.getIndex());
      }
    };
  }

  @Override
  public long insertUtube(UtubeModel video) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, the transaction is never marked successful and endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      // Returns the rowid of the row written, which the model passed in does not receive.
      final long _result = __insertionAdapterOfUtubeModel.insertAndReturnId(video);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUtube(UtubeModel video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so callers cannot tell
      // whether any row matched.
      __updateAdapterOfUtubeModel.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UtubeModel> getAll() {
    final String _sql = "SELECT * FROM utubevideo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name before any row is read, so a column missing from the
      // result throws here instead of mid-loop.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfWordName = CursorUtil.getColumnIndexOrThrow(_cursor, "wordName");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
      final int _cursorIndexOfVideotype = CursorUtil.getColumnIndexOrThrow(_cursor, "videotype");
      final int _cursorIndexOfIsCredited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCredited");
      // An empty table gives an empty list, never null.
      final List<UtubeModel> _result = new ArrayList<UtubeModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UtubeModel _item;
        _item = new UtubeModel();
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final String _tmpWordName;
        _tmpWordName = _cursor.getString(_cursorIndexOfWordName);
        _item.setWordName(_tmpWordName);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _item.setVideoUrl(_tmpVideoUrl);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _item.setMeaning(_tmpMeaning);
        final String _tmpVideotype;
        _tmpVideotype = _cursor.getString(_cursorIndexOfVideotype);
        _item.setVideotype(_tmpVideotype);
        final boolean _tmpIsCredited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCredited);
        // Any non-zero stored value reads as true, matching the 1 or 0 the adapters write.
        _tmpIsCredited = _tmp != 0;
        _item.setCredited(_tmpIsCredited);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UtubeModel getUtube(int index) {
    final String _sql = "SELECT * FROM utubevideo WHERE `index` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is a primitive int, so there is no null case to bind.
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfWordName = CursorUtil.getColumnIndexOrThrow(_cursor, "wordName");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
      final int _cursorIndexOfVideotype = CursorUtil.getColumnIndexOrThrow(_cursor, "videotype");
      final int _cursorIndexOfIsCredited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCredited");
      final UtubeModel _result;
      // Only the first row is read; when no row has this index the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new UtubeModel();
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final String _tmpWordName;
        _tmpWordName = _cursor.getString(_cursorIndexOfWordName);
        _result.setWordName(_tmpWordName);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        _result.setVideoUrl(_tmpVideoUrl);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _result.setMeaning(_tmpMeaning);
        final String _tmpVideotype;
        _tmpVideotype = _cursor.getString(_cursorIndexOfVideotype);
        _result.setVideotype(_tmpVideotype);
        final boolean _tmpIsCredited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCredited);
        _tmpIsCredited = _tmp != 0;
        _result.setCredited(_tmpIsCredited);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released on every path, including when mapping throws, so the pooled query can
      // be reused.
      _cursor.close();
      _statement.release();
    }
  }
}
