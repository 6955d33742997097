/*
 * Reads single exam columns of the competitive table: cat, gre, sat, ssc, gmat, ielts or toefl.
 * Every method follows the same steps: acquire a pooled statement with no bind slots, query it,
 * copy column 0 of each row into a list, then close the cursor and release the statement. Each
 * list has one entry per table row, in cursor order. A NULL cell becomes a null entry, and an
 * empty table gives an empty list.
 */
package com.torberen.volt.volt.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access object for the competitive table: one word column per exam.
 */
public final class CompetitiveDao_Impl implements CompetitiveDao {
  private final RoomDatabase __db;

  public CompetitiveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns the cat column, one entry per row of competitive.
   */
  @Override
  public List<String> getCatCompetitiveWords() {
    final String _sql = "SELECT cat FROM competitive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking read from inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count up front, so adding the rows never grows it.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The query selects a single column, so index 0 is always that exam's word; SQL NULL comes
        // back as null.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally keeps the cursor from leaking and returns the statement to the pool
      // even if reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the gre column; the steps are the same as for the cat column above.
   */
  @Override
  public List<String> getGreCompetitiveWords() {
    final String _sql = "SELECT gre FROM competitive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the sat column, including null entries for rows where that cell is NULL.
   */
  @Override
  public List<String> getSatCompetitiveWords() {
    final String _sql = "SELECT sat FROM competitive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the ssc column, one entry per row and in cursor order.
   */
  @Override
  public List<String> getSSCCompetitiveWords() {
    final String _sql = "SELECT ssc FROM competitive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the gmat column; an empty table gives an empty list, not null.
   */
  @Override
  public List<String> getGmatCompetitiveWords() {
    final String _sql = "SELECT gmat FROM competitive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the ielts column, built the same way as the other exam columns.
   */
  @Override
  public List<String> getIELTSCompetitiveWords() {
    final String _sql = "SELECT ielts FROM competitive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the toefl column, one entry per table row.
   */
  @Override
  public List<String> getTOEFLCompetitiveWords() {
    final String _sql = "SELECT toefl FROM competitive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
