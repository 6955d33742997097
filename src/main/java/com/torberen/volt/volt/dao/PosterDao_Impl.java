/*
 * Stores and reads poster rows in a Room database for the PosterDao interface. Two adapters built
 * in the constructor bind a PosterModel's ten fields to statement parameters, and the insert and
 * update methods run them inside a transaction. Each query binds its arguments to a pooled
 * RoomSQLiteQuery, runs it through DBUtil.query, and maps cursor rows back to PosterModel by
 * column index. Booleans travel as 0/1 integers in both directions. Every read closes its cursor
 * and releases its statement in a finally block.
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

import com.torberen.volt.volt.model.PosterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one database handle and two prepared adapters; every method below works through the same
 * db instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PosterDao_Impl implements PosterDao {
  // Shared by all methods for transactions, queries and the blocking-call assertion.
  private final RoomDatabase db;

  // Used by insertPosterModel; with INSERT OR REPLACE, a row that conflicts on a unique key is
  // removed and the new row is written in its place.
  private final EntityInsertionAdapter<PosterModel> __insertionAdapterOfPosterModel;

  // Used by updatePosterModel; UPDATE OR ABORT locates the row by its id value.
  private final EntityDeletionOrUpdateAdapter<PosterModel> __updateAdapterOfPosterModel;

  public PosterDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfPosterModel = new EntityInsertionAdapter<PosterModel>(db) {
      @Override
      public String createQuery() {
        // The ten placeholders are filled by bind in this exact column order, so a column added
        // here needs a matching bind index below.
        return "INSERT OR REPLACE INTO `poster` (`id`,`poster_img`,`word`,`hindi_meaning`,`isCredited`,`isDeleted`,`sequenceId`,`modified_time`,`audio`,`pronounciation`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosterModel value) {
        stmt.bindLong(1, value.getId());
        // Nullable string fields go through bindNull because bindString does not accept a null
        // value.
        if (value.getPoster_img() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPoster_img());
        }
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
        if (value.getHindi_meaning() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHindi_meaning());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is written as 1 and false as 0; the read methods
        // turn any nonzero value back into true.
        _tmp = value.isCredited() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // sequenceId is the ordering key that getAll sorts by.
        stmt.bindLong(7, value.getSequenceId());
        stmt.bindLong(8, value.getModified_time());
        if (value.getAudio() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAudio());
        }
        if (value.getPronounciation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPronounciation());
        }
      }
    };
    this.__updateAdapterOfPosterModel = new EntityDeletionOrUpdateAdapter<PosterModel>(db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 10 set the columns and parameter 11 selects the row, so an object whose
        // id matches no row changes nothing.
        return "UPDATE OR ABORT `poster` SET `id` = ?,`poster_img` = ?,`word` = ?,`hindi_meaning` = ?,`isCredited` = ?,`isDeleted` = ?,`sequenceId` = ?,`modified_time` = ?,`audio` = ?,`pronounciation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosterModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getPoster_img() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPoster_img());
        }
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
        if (value.getHindi_meaning() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHindi_meaning());
        }
        final int _tmp;
        _tmp = value.isCredited() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getSequenceId());
        stmt.bindLong(8, value.getModified_time());
        if (value.getAudio() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAudio());
        }
        if (value.getPronounciation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPronounciation());
        }
        // The WHERE id takes the same getId value as parameter 1, so the id column keeps its
        // current value.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public long insertPosterModel(final PosterModel posterModel) {
    // Room's guard against running this blocking call inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the rowid of the written row, or -1 if SQLite reports a failed insert.
      long _result = __insertionAdapterOfPosterModel.insertAndReturnId(posterModel);
      // Marking success before endTransaction commits the write; if the adapter throws, this is
      // skipped and endTransaction rolls back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updatePosterModel(final PosterModel mWord) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here.
      __updateAdapterOfPosterModel.handle(mWord);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<PosterModel> getAll(Boolean isDeleted) {
    // Rows come back sorted by sequenceId, smallest first.
    final String _sql = "SELECT * FROM poster WHERE isDeleted = ?  ORDER BY sequenceId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    Integer _tmp;
    // A null argument binds NULL, and "isDeleted = NULL" is never true in SQL, so a null filter
    // yields an empty list.
    if(isDeleted == null) {
      _tmp = null;
    } else {
      // For example, false binds 0 and selects only rows that are not marked deleted.
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and the lookup throws if a
      // column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPosterImg = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_img");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfHindiMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_meaning");
      final int _cursorIndexOfIsCredited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCredited");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceId");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_time");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfPronounciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronounciation");
      // Presized to the row count so the list does not need to grow while rows are added.
      final List<PosterModel> _result = new ArrayList<PosterModel>(_cursor.getCount());
      // Builds one new PosterModel per row, so no two items share an instance.
      while(_cursor.moveToNext()) {
        final PosterModel _item;
        _item = new PosterModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPoster_img;
        _tmpPoster_img = _cursor.getString(_cursorIndexOfPosterImg);
        _item.setPoster_img(_tmpPoster_img);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _item.setWord(_tmpWord);
        final String _tmpHindi_meaning;
        _tmpHindi_meaning = _cursor.getString(_cursorIndexOfHindiMeaning);
        _item.setHindi_meaning(_tmpHindi_meaning);
        final boolean _tmpIsCredited;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCredited);
        // Any nonzero stored value becomes true, not only 1.
        _tmpIsCredited = _tmp_1 != 0;
        _item.setCredited(_tmpIsCredited);
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final int _tmpSequenceId;
        _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
        _item.setSequenceId(_tmpSequenceId);
        final long _tmpModified_time;
        _tmpModified_time = _cursor.getLong(_cursorIndexOfModifiedTime);
        _item.setModified_time(_tmpModified_time);
        final String _tmpAudio;
        _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        _item.setAudio(_tmpAudio);
        final String _tmpPronounciation;
        _tmpPronounciation = _cursor.getString(_cursorIndexOfPronounciation);
        _item.setPronounciation(_tmpPronounciation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws: the cursor is closed and the query object goes back to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PosterModel getPosterModel(final int id) {
    // id is bound as a long parameter, so an int id is widened without loss.
    final String _sql = "SELECT * FROM poster WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPosterImg = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_img");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfHindiMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_meaning");
      final int _cursorIndexOfIsCredited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCredited");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceId");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_time");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfPronounciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronounciation");
      final PosterModel _result;
      // Only the first row is read; with no match, the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new PosterModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPoster_img;
        _tmpPoster_img = _cursor.getString(_cursorIndexOfPosterImg);
        _result.setPoster_img(_tmpPoster_img);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _result.setWord(_tmpWord);
        final String _tmpHindi_meaning;
        _tmpHindi_meaning = _cursor.getString(_cursorIndexOfHindiMeaning);
        _result.setHindi_meaning(_tmpHindi_meaning);
        final boolean _tmpIsCredited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCredited);
        _tmpIsCredited = _tmp != 0;
        _result.setCredited(_tmpIsCredited);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final int _tmpSequenceId;
        _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
        _result.setSequenceId(_tmpSequenceId);
        final long _tmpModified_time;
        _tmpModified_time = _cursor.getLong(_cursorIndexOfModifiedTime);
        _result.setModified_time(_tmpModified_time);
        final String _tmpAudio;
        _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        _result.setAudio(_tmpAudio);
        final String _tmpPronounciation;
        _tmpPronounciation = _cursor.getString(_cursorIndexOfPronounciation);
        _result.setPronounciation(_tmpPronounciation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getLastPosterModifiedTime() {
    // MAX over an empty table still gives one row, holding NULL.
    final String _sql = "SELECT MAX(modified_time) FROM poster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // The isNull check turns that NULL into a null Long, so callers get null when the table is
        // empty instead of 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        // Covers a cursor with no rows at all, which also yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PosterModel getWordByWordname(final String wordname) {
    // COLLATE NOCASE compares while ignoring ASCII letter case, e.g. "Apple" matches a stored
    // "apple"; if several rows match, only the first one returned is used.
    final String _sql = "SELECT * FROM poster WHERE word = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null wordname binds NULL, which matches no row, so the method returns null.
    if (wordname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wordname);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPosterImg = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_img");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfHindiMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_meaning");
      final int _cursorIndexOfIsCredited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCredited");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceId");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_time");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfPronounciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronounciation");
      final PosterModel _result;
      if(_cursor.moveToFirst()) {
        _result = new PosterModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPoster_img;
        _tmpPoster_img = _cursor.getString(_cursorIndexOfPosterImg);
        _result.setPoster_img(_tmpPoster_img);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _result.setWord(_tmpWord);
        final String _tmpHindi_meaning;
        _tmpHindi_meaning = _cursor.getString(_cursorIndexOfHindiMeaning);
        _result.setHindi_meaning(_tmpHindi_meaning);
        final boolean _tmpIsCredited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCredited);
        _tmpIsCredited = _tmp != 0;
        _result.setCredited(_tmpIsCredited);
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final int _tmpSequenceId;
        _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
        _result.setSequenceId(_tmpSequenceId);
        final long _tmpModified_time;
        _tmpModified_time = _cursor.getLong(_cursorIndexOfModifiedTime);
        _result.setModified_time(_tmpModified_time);
        final String _tmpAudio;
        _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        _result.setAudio(_tmpAudio);
        final String _tmpPronounciation;
        _tmpPronounciation = _cursor.getString(_cursorIndexOfPronounciation);
        _result.setPronounciation(_tmpPronounciation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
