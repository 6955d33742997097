/*
 * Reads one row of the ad table by id, using a pooled statement with a single bound parameter. It
 * maps the first row to an AdModel, or returns null when no row matches.
 */
package com.torberen.volt.volt.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torberen.volt.volt.model.AdModel;

/**
 * Room data access object for the ad table (read only).
 */
public final class AdDao_Impl implements AdDao {
  private final RoomDatabase __db;

  public AdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public AdModel getAdImage(final int id) {
    final String _sql = "SELECT * FROM ad WHERE id = ?";
    // The second argument reserves one bind slot for the id. The statement comes from a shared
    // pool and goes back to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Passing false means DBUtil is not asked to copy the cursor, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Any missing column throws IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdImage = CursorUtil.getColumnIndexOrThrow(_cursor, "adImage");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final AdModel _result;
      // Only the first row is mapped; any further rows with the same id are ignored.
      if (_cursor.moveToFirst()) {
        _result = new AdModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setAdImage(_cursor.getString(_cursorIndexOfAdImage));
        _result.setPosition(_cursor.getInt(_cursorIndexOfPosition));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
