/*
 * Stores and reads word entries in the SQLite `gif` table through a Room database. The constructor
 * builds two adapters once, an INSERT OR REPLACE adapter and an UPDATE OR ABORT adapter keyed on
 * `id`, and both bind the same fourteen columns in the same order. Each write runs inside its own
 * transaction, so a failed write rolls back. Each read acquires a pooled RoomSQLiteQuery, binds
 * its argument, runs it with DBUtil.query, and maps cursor columns by name onto new GifModel
 * objects, then closes the cursor and releases the statement in a finally block. Booleans are
 * stored as 1 or 0 and read back as nonzero-means-true, and null strings are stored as SQL NULL.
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

import com.torberen.volt.volt.model.GifModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GifDao_Impl implements GifDao {
  /**
   * The database shared by both adapters and every query; each method checks it is not inside a
   * suspending transaction before using it, because these calls block.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter; with OR REPLACE, a row whose `id` (or another unique column) conflicts is
   * deleted and replaced instead of raising an error.
   */
  private final EntityInsertionAdapter<GifModel> __insertionAdapterOfGifModel;

  /**
   * Update adapter matching rows on `id`; with OR ABORT, a constraint violation aborts the
   * statement and throws instead of skipping the row.
   */
  private final EntityDeletionOrUpdateAdapter<GifModel> __updateAdapterOfGifModel;

  /**
   * Builds both adapters once so later insert and update calls reuse them rather than rebuilding
   * the SQL each time.
   */
  public GifDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGifModel = new EntityInsertionAdapter<GifModel>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder indexes 1 to 14 used in bind below, so adding,
        // removing or reordering a column means changing the query and bind together.
        return "INSERT OR REPLACE INTO `gif` (`id`,`word`,`gif_url`,`sequenceId`,`mp4_url`,`meaning`,`deleted`,`serial`,`oderId`,`modified_time`,`isCredited`,`audio_path`,`hindi_meaning`,`pronunciation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GifModel value) {
        stmt.bindLong(1, value.getId());
        // Each nullable string is checked first so that a null value is written with bindNull as
        // SQL NULL rather than passed to bindString.
        if (value.getWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWord());
        }
        if (value.getGif_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGif_url());
        }
        stmt.bindLong(4, value.getSequenceId());
        if (value.getMp4_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMp4_url());
        }
        if (value.getMeaning() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMeaning());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; reads treat any nonzero
        // value as true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getSerial());
        stmt.bindLong(9, value.getOderId());
        // Bound as a long and read back with getLong; getLastGifModifiedTime takes the MAX of this
        // column.
        stmt.bindLong(10, value.getModified_time());
        final int _tmp_1;
        // Same 1 or 0 encoding as `deleted`, read back the same way into setCredited.
        _tmp_1 = value.getCredited() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getAudio_path() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAudio_path());
        }
        if (value.getHindi_meaning() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHindi_meaning());
        }
        if (value.getPronunciation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPronunciation());
        }
      }
    };
    this.__updateAdapterOfGifModel = new EntityDeletionOrUpdateAdapter<GifModel>(__db) {
      @Override
      public String createQuery() {
        // Indexes 1 to 14 follow the same column order as the insert query, and index 15 supplies
        // the WHERE `id`.
        return "UPDATE OR ABORT `gif` SET `id` = ?,`word` = ?,`gif_url` = ?,`sequenceId` = ?,`mp4_url` = ?,`meaning` = ?,`deleted` = ?,`serial` = ?,`oderId` = ?,`modified_time` = ?,`isCredited` = ?,`audio_path` = ?,`hindi_meaning` = ?,`pronunciation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GifModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWord());
        }
        if (value.getGif_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGif_url());
        }
        stmt.bindLong(4, value.getSequenceId());
        if (value.getMp4_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMp4_url());
        }
        if (value.getMeaning() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMeaning());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getSerial());
        stmt.bindLong(9, value.getOderId());
        stmt.bindLong(10, value.getModified_time());
        final int _tmp_1;
        _tmp_1 = value.getCredited() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getAudio_path() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAudio_path());
        }
        if (value.getHindi_meaning() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHindi_meaning());
        }
        if (value.getPronunciation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPronunciation());
        }
        // Index 15 uses the same id as index 1, so the row's id is set to its own value; an object
        // whose id matches no row updates nothing and raises no error.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  @Override
  public long insertGifModel(final GifModel gif) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the new row, or -1 if SQLite reports the
      // insert failed.
      final long _result = __insertionAdapterOfGifModel.insertAndReturnId(gif);
      // Marking success before endTransaction commits the insert; if the insert throws, the
      // finally block ends the transaction unmarked and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGifModel(final GifModel gif) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, but that count is dropped here, so callers cannot
      // tell whether any row matched.
      __updateAdapterOfGifModel.handle(gif);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GifModel> getAll(final Boolean isDeleted) {
    // Rows come back in ascending sequenceId; rows with equal sequenceId have no fixed order
    // between them.
    final String _sql = "SELECT * FROM gif WHERE deleted = ? ORDER BY sequenceId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // The Boolean maps true to 1 and false to 0, e.g. getAll(false) binds 0 and returns rows with
    // deleted = 0; null binds SQL NULL, and `deleted = NULL` is never true in SQL, so a null
    // argument returns an empty list.
    if (isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor into memory, so the live cursor must stay
    // open while rows are read and be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws
      // if the table lacks a column, as when the schema and this mapping disagree.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfGifUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gif_url");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceId");
      final int _cursorIndexOfMp4Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4_url");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfOderId = CursorUtil.getColumnIndexOrThrow(_cursor, "oderId");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_time");
      final int _cursorIndexOfCredited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCredited");
      final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_path");
      final int _cursorIndexOfHindiMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_meaning");
      final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      // Sized by row count; with no matching rows the loop never runs and an empty list, not null,
      // is returned.
      final List<GifModel> _result = new ArrayList<GifModel>(_cursor.getCount());
      // Each row yields a new GifModel filled through its setters in the same column order used
      // for binding.
      while (_cursor.moveToNext()) {
        final GifModel _item;
        _item = new GifModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _item.setWord(_tmpWord);
        final String _tmpGif_url;
        _tmpGif_url = _cursor.getString(_cursorIndexOfGifUrl);
        _item.setGif_url(_tmpGif_url);
        final int _tmpSequenceId;
        _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
        _item.setSequenceId(_tmpSequenceId);
        final String _tmpMp4_url;
        _tmpMp4_url = _cursor.getString(_cursorIndexOfMp4Url);
        _item.setMp4_url(_tmpMp4_url);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _item.setMeaning(_tmpMeaning);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        // Any nonzero integer reads as deleted, e.g. 1 gives true and 0 gives false.
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final int _tmpSerial;
        _tmpSerial = _cursor.getInt(_cursorIndexOfSerial);
        _item.setSerial(_tmpSerial);
        final int _tmpOderId;
        _tmpOderId = _cursor.getInt(_cursorIndexOfOderId);
        _item.setOderId(_tmpOderId);
        final long _tmpModified_time;
        // Read with getLong to match the long bound on write, so large timestamps are not
        // truncated to int.
        _tmpModified_time = _cursor.getLong(_cursorIndexOfModifiedTime);
        _item.setModified_time(_tmpModified_time);
        final boolean _tmpIsCredited;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCredited);
        // Nonzero reads as credited, matching the 1 or 0 written by both adapters.
        _tmpIsCredited = _tmp_2 != 0;
        _item.setCredited(_tmpIsCredited);
        final String _tmpAudio_path;
        _tmpAudio_path = _cursor.getString(_cursorIndexOfAudioPath);
        _item.setAudio_path(_tmpAudio_path);
        final String _tmpHindi_meaning;
        _tmpHindi_meaning = _cursor.getString(_cursorIndexOfHindiMeaning);
        _item.setHindi_meaning(_tmpHindi_meaning);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        _item.setPronunciation(_tmpPronunciation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then release returns the query object to Room's shared pool;
      // it must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GifModel getGifModel(final int id) {
    // Looks up one row by id; when no row has that id the method returns null.
    final String _sql = "SELECT * FROM gif WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfGifUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gif_url");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceId");
      final int _cursorIndexOfMp4Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4_url");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfOderId = CursorUtil.getColumnIndexOrThrow(_cursor, "oderId");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_time");
      final int _cursorIndexOfCredited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCredited");
      final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_path");
      final int _cursorIndexOfHindiMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_meaning");
      final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      final GifModel _result;
      // moveToFirst is false when no row matches, which leaves _result null, so callers must check
      // for null.
      if(_cursor.moveToFirst()) {
        _result = new GifModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _result.setWord(_tmpWord);
        final String _tmpGif_url;
        _tmpGif_url = _cursor.getString(_cursorIndexOfGifUrl);
        _result.setGif_url(_tmpGif_url);
        final int _tmpSequenceId;
        _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
        _result.setSequenceId(_tmpSequenceId);
        final String _tmpMp4_url;
        _tmpMp4_url = _cursor.getString(_cursorIndexOfMp4Url);
        _result.setMp4_url(_tmpMp4_url);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _result.setMeaning(_tmpMeaning);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _result.setDeleted(_tmpDeleted);
        final int _tmpSerial;
        _tmpSerial = _cursor.getInt(_cursorIndexOfSerial);
        _result.setSerial(_tmpSerial);
        final int _tmpOderId;
        _tmpOderId = _cursor.getInt(_cursorIndexOfOderId);
        _result.setOderId(_tmpOderId);
        final long _tmpModified_time;
        _tmpModified_time = _cursor.getLong(_cursorIndexOfModifiedTime);
        _result.setModified_time(_tmpModified_time);
        final boolean _tmpIsCredited;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCredited);
        _tmpIsCredited = _tmp_1 != 0;
        _result.setCredited(_tmpIsCredited);
        final String _tmpAudio_path;
        _tmpAudio_path = _cursor.getString(_cursorIndexOfAudioPath);
        _result.setAudio_path(_tmpAudio_path);
        final String _tmpHindi_meaning;
        _tmpHindi_meaning = _cursor.getString(_cursorIndexOfHindiMeaning);
        _result.setHindi_meaning(_tmpHindi_meaning);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        _result.setPronunciation(_tmpPronunciation);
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
  public Long getLastGifModifiedTime() {
    // MAX over the whole table always yields exactly one row, holding NULL when the table is
    // empty.
    final String _sql = "SELECT MAX(modified_time) FROM gif";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // An empty table gives NULL, returned as null rather than 0; rows with times 100 and 250
        // give 250.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
  public GifModel getWordByWordname(final String gifname) {
    // COLLATE NOCASE compares ASCII letters without case, so "Apple" matches a stored "apple"; if
    // several rows match, only the first returned is read and that order is not fixed.
    final String _sql = "SELECT * FROM gif WHERE word = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and `word = NULL` matches no row, so the method returns null.
    if (gifname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gifname);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfGifUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gif_url");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceId");
      final int _cursorIndexOfMp4Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4_url");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfOderId = CursorUtil.getColumnIndexOrThrow(_cursor, "oderId");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_time");
      final int _cursorIndexOfCredited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCredited");
      final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_path");
      final int _cursorIndexOfHindiMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_meaning");
      final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      final GifModel _result;
      // Only the first matching row is mapped; when no row matches, null is returned.
      if(_cursor.moveToFirst()) {
        _result = new GifModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _result.setWord(_tmpWord);
        final String _tmpGif_url;
        _tmpGif_url = _cursor.getString(_cursorIndexOfGifUrl);
        _result.setGif_url(_tmpGif_url);
        final int _tmpSequenceId;
        _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
        _result.setSequenceId(_tmpSequenceId);
        final String _tmpMp4_url;
        _tmpMp4_url = _cursor.getString(_cursorIndexOfMp4Url);
        _result.setMp4_url(_tmpMp4_url);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _result.setMeaning(_tmpMeaning);
        final boolean _tmpDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp != 0;
        _result.setDeleted(_tmpDeleted);
        final int _tmpSerial;
        _tmpSerial = _cursor.getInt(_cursorIndexOfSerial);
        _result.setSerial(_tmpSerial);
        final int _tmpOderId;
        _tmpOderId = _cursor.getInt(_cursorIndexOfOderId);
        _result.setOderId(_tmpOderId);
        final long _tmpModified_time;
        _tmpModified_time = _cursor.getLong(_cursorIndexOfModifiedTime);
        _result.setModified_time(_tmpModified_time);
        final boolean _tmpIsCredited;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCredited);
        _tmpIsCredited = _tmp_1 != 0;
        _result.setCredited(_tmpIsCredited);
        final String _tmpAudio_path;
        _tmpAudio_path = _cursor.getString(_cursorIndexOfAudioPath);
        _result.setAudio_path(_tmpAudio_path);
        final String _tmpHindi_meaning;
        _tmpHindi_meaning = _cursor.getString(_cursorIndexOfHindiMeaning);
        _result.setHindi_meaning(_tmpHindi_meaning);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        _result.setPronunciation(_tmpPronunciation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement here happens on every path,
      // including when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
