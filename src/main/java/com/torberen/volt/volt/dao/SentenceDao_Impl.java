/*
 * Implements the bookmarkSentence queries on one RoomDatabase. The constructor prepares an INSERT
 * OR REPLACE adapter and a reusable DELETE statement. The write methods wrap these in
 * begin/setSuccessful/end so that a thrown statement rolls back. The read methods run a fresh
 * SELECT, map the cursor rows, and close and release everything in a finally block. Every method
 * blocks the calling thread.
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

import com.torberen.volt.volt.model.Sentence;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access object for the bookmarkSentence table; each write runs in its own transaction.
 */
public final class SentenceDao_Impl implements SentenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sentence> __insertionAdapterOfSentence;

  /**
   * delete() pairs each acquire() with release(). acquire() hands out the cached compiled
   * statement only while no other caller holds it; otherwise it compiles a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SentenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSentence = new EntityInsertionAdapter<Sentence>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a sentence whose id already exists overwrite that row instead of
        // failing. The four placeholders follow the column order that bind() fills.
        return "INSERT OR REPLACE INTO `bookmarkSentence` (`id`,`hindi`,`hindiInEnglish`,`english`) VALUES (?,?,?,?)";
      }

      // Indexes are 1-based and follow the column list. id is always bound as a long. A text field
      // whose getter returns null is bound as SQL NULL, because bindString rejects null.
      @Override
      public void bind(SupportSQLiteStatement stmt, Sentence value) {
        stmt.bindLong(1, value.getId());
        if (value.getHindi() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHindi());
        }
        if (value.getHindiInEnglish() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHindiInEnglish());
        }
        if (value.getEnglish() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnglish());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmarkSentence WHERE english = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertSentence(final Sentence sentence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the SQLite rowid of the written row. `id` is declared INTEGER PRIMARY KEY,
      // so the rowid equals the sentence's id: inserting id 12 returns 12.
      long _result = __insertionAdapterOfSentence.insertAndReturnId(sentence);
      // endTransaction commits only if this line ran, so an exception from the insert leaves the
      // table unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String english) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The match is on english text, not id, so every row holding that text is removed. A null
    // argument binds SQL NULL, and `english = NULL` is never true in SQL, so null deletes nothing,
    // even rows whose english is NULL.
    if (english == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, english);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Sentence> getSentenceList() {
    final String _sql = "SELECT * FROM bookmarkSentence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws here
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHindi = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi");
      final int _cursorIndexOfHindiInEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "hindiInEnglish");
      final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "english");
      final List<Sentence> _result = new ArrayList<Sentence>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Sentence _item;
        _item = new Sentence();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setHindi(_cursor.getString(_cursorIndexOfHindi));
        _item.setHindiInEnglish(_cursor.getString(_cursorIndexOfHindiInEnglish));
        _item.setEnglish(_cursor.getString(_cursorIndexOfEnglish));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Only one column is selected, so index 0 is always english. NULL cells come back as null
   * entries, and an empty table gives an empty list.
   */
  @Override
  public List<String> getEnglishSentences() {
    final String _sql = "SELECT english FROM bookmarkSentence";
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
