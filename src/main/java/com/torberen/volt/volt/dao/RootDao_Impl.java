/*
 * Maps RootModel objects to and from rows of the SQLite table root through a Room database.
 * Inserts and updates go through two statement adapters built once in the constructor. Both
 * adapters bind the same 19 columns in a fixed order, turning the Boolean fields into 1, 0 or NULL
 * and the derived-word list into a single string via Converters. Each write runs in its own
 * transaction. Reads look up every column index by name, then copy each row into a fresh RootModel
 * with the reverse conversions, and a separate query returns the largest modified_time.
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

import com.torberen.volt.volt.database.Converters;
import com.torberen.volt.volt.model.DerivedWordModel;
import com.torberen.volt.volt.model.RootModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one database handle and two reusable write adapters; every public method asserts it is not
 * inside a suspending transaction before touching the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RootDao_Impl implements RootDao {
  // Database that all queries and transactions run against; it is also handed to both adapters,
  // which prepare their statements on it.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a RootModel whose row clashes on a unique key replaces the
  // stored row instead of failing.
  private final EntityInsertionAdapter<RootModel> __insertionAdapterOfRootModel;

  // Writes with UPDATE OR ABORT matched on id; a constraint failure aborts the statement, and an
  // id that matches no row changes nothing.
  private final EntityDeletionOrUpdateAdapter<RootModel> __updateAdapterOfRootModel;

  public RootDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRootModel = new EntityInsertionAdapter<RootModel>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholder order must match the bind positions below: position 1 is id
        // and 19 is derivedWordModels, so adding or reordering a column means changing both
        // places.
        return "INSERT OR REPLACE INTO `root` (`id`,`root_sequece_id`,`m_word`,`m_meaning`,`index`,`dataType`,`pronunciation`,`memoryKey`,`synonyms`,`antonyms`,`usage`,`image`,`fav`,`modified_time`,`deleted`,`audio_url`,`word_type`,`single_root_words`,`derivedWordModels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RootModel value) {
        // id, root_sequece_id and index are bound as longs with no null check; every other column
        // binds NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoot_sequece_id());
        if (value.getM_word() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getM_word());
        }
        if (value.getM_meaning() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getM_meaning());
        }
        stmt.bindLong(5, value.getIndex());
        if (value.getDataType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDataType());
        }
        if (value.getPronunciation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPronunciation());
        }
        if (value.getMemoryKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMemoryKey());
        }
        if (value.getSynonyms() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSynonyms());
        }
        if (value.getAntonyms() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAntonyms());
        }
        if (value.getUsage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsage());
        }
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage());
        }
        // SQLite has no boolean type, so fav is stored as 1 for true, 0 for false and NULL when
        // unset; the read paths turn any nonzero value back into true.
        final Integer _tmp;
        if (value.getFav() == null) {
          _tmp = null;
        } else {
          _tmp = value.getFav() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        // modified_time is a nullable Long, so an unset time is stored as NULL rather than 0,
        // which keeps it out of the MAX in getRootWordModifiedTime.
        if (value.getModified_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getModified_time());
        }
        // deleted uses the same 1, 0 or NULL encoding as fav.
        final Integer _tmp_1;
        if (value.getDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        if (value.getAudio_url() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAudio_url());
        }
        if (value.getWord_type() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWord_type());
        }
        if (value.getSingle_root_words() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSingle_root_words());
        }
        // The derived-word list is flattened to one string by Converters.fromArrayList and bound
        // as text, or as NULL when the converter returns null; getAll and getRootModel reverse it
        // with Converters.fromString.
        final String _tmp_2 = Converters.fromArrayList(value.getDerivedWordModels());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
      }
    };
    // Update adapter: one UPDATE per object, keyed on the object's own id.
    this.__updateAdapterOfRootModel = new EntityDeletionOrUpdateAdapter<RootModel>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, from the object and matches the row by the id bound at
        // position 20; since both come from the same getter, the row keeps its key.
        return "UPDATE OR ABORT `root` SET `id` = ?,`root_sequece_id` = ?,`m_word` = ?,`m_meaning` = ?,`index` = ?,`dataType` = ?,`pronunciation` = ?,`memoryKey` = ?,`synonyms` = ?,`antonyms` = ?,`usage` = ?,`image` = ?,`fav` = ?,`modified_time` = ?,`deleted` = ?,`audio_url` = ?,`word_type` = ?,`single_root_words` = ?,`derivedWordModels` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RootModel value) {
        // Positions 1 to 19 bind exactly as in the insert adapter; keep the two in step when a
        // column changes.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoot_sequece_id());
        if (value.getM_word() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getM_word());
        }
        if (value.getM_meaning() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getM_meaning());
        }
        stmt.bindLong(5, value.getIndex());
        if (value.getDataType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDataType());
        }
        if (value.getPronunciation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPronunciation());
        }
        if (value.getMemoryKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMemoryKey());
        }
        if (value.getSynonyms() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSynonyms());
        }
        if (value.getAntonyms() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAntonyms());
        }
        if (value.getUsage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsage());
        }
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage());
        }
        // Same fav encoding as on insert: true 1, false 0, unset NULL.
        final Integer _tmp;
        if (value.getFav() == null) {
          _tmp = null;
        } else {
          _tmp = value.getFav() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        if (value.getModified_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getModified_time());
        }
        final Integer _tmp_1;
        if (value.getDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        if (value.getAudio_url() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAudio_url());
        }
        if (value.getWord_type() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWord_type());
        }
        if (value.getSingle_root_words() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSingle_root_words());
        }
        // Same list-to-string conversion as on insert, so an updated row reads back the same way
        // as an inserted one.
        final String _tmp_2 = Converters.fromArrayList(value.getDerivedWordModels());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        // Extra WHERE parameter: the id again, selecting which row to overwrite.
        stmt.bindLong(20, value.getId());
      }
    };
  }

  @Override
  public long insertRootModel(RootModel rootModel) {
    // Room check that fails when this blocking call runs from within a suspending transaction on
    // another context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRootModel.insertAndReturnId(rootModel);
      // Marking success before endTransaction is what makes the commit happen; if the insert
      // throws, this is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRootModel(RootModel rootModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE once inside the surrounding transaction.
      __updateAdapterOfRootModel.handle(rootModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RootModel> getAll() {
    final String _sql = "SELECT * FROM root";
    // Borrows a pooled statement with zero bind arguments; it must be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the loop; a column absent from the
      // result throws here instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRootSequeceId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_sequece_id");
      final int _cursorIndexOfMWord = CursorUtil.getColumnIndexOrThrow(_cursor, "m_word");
      final int _cursorIndexOfMMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "m_meaning");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      final int _cursorIndexOfMemoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryKey");
      final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
      final int _cursorIndexOfAntonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "antonyms");
      final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_time");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "word_type");
      final int _cursorIndexOfSingleRootWords = CursorUtil.getColumnIndexOrThrow(_cursor, "single_root_words");
      final int _cursorIndexOfDerivedWordModels = CursorUtil.getColumnIndexOrThrow(_cursor, "derivedWordModels");
      // Presized to the row count so the list does not grow while rows are added.
      final List<RootModel> _result = new ArrayList<RootModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RootModel _item;
        _item = new RootModel();
        final int _tmpId;
        // Integer columns id, root_sequece_id and index are read as plain ints with no null check,
        // matching how they are bound.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpRoot_sequece_id;
        _tmpRoot_sequece_id = _cursor.getInt(_cursorIndexOfRootSequeceId);
        _item.setRoot_sequece_id(_tmpRoot_sequece_id);
        final String _tmpM_word;
        _tmpM_word = _cursor.getString(_cursorIndexOfMWord);
        _item.setM_word(_tmpM_word);
        final String _tmpM_meaning;
        _tmpM_meaning = _cursor.getString(_cursorIndexOfMMeaning);
        _item.setM_meaning(_tmpM_meaning);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final String _tmpDataType;
        _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        _item.setDataType(_tmpDataType);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        _item.setPronunciation(_tmpPronunciation);
        final String _tmpMemoryKey;
        _tmpMemoryKey = _cursor.getString(_cursorIndexOfMemoryKey);
        _item.setMemoryKey(_tmpMemoryKey);
        final String _tmpSynonyms;
        _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
        _item.setSynonyms(_tmpSynonyms);
        final String _tmpAntonyms;
        _tmpAntonyms = _cursor.getString(_cursorIndexOfAntonyms);
        _item.setAntonyms(_tmpAntonyms);
        final String _tmpUsage;
        _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
        _item.setUsage(_tmpUsage);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final Boolean _tmpFav;
        final Integer _tmp;
        // isNull is checked first so an unset fav stays null instead of turning into false.
        if (_cursor.isNull(_cursorIndexOfFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFav);
        }
        // Worked values: stored 1 gives true, 0 gives false, 5 gives true, NULL gives null.
        _tmpFav = _tmp == null ? null : _tmp != 0;
        _item.setFav(_tmpFav);
        final Long _tmpModified_time;
        // Reading NULL as null keeps an unset time distinct from time 0.
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModified_time = null;
        } else {
          _tmpModified_time = _cursor.getLong(_cursorIndexOfModifiedTime);
        }
        _item.setModified_time(_tmpModified_time);
        final Boolean _tmpDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        }
        // Same decoding as fav: nonzero true, 0 false, NULL null.
        _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final String _tmpAudio_url;
        _tmpAudio_url = _cursor.getString(_cursorIndexOfAudioUrl);
        _item.setAudio_url(_tmpAudio_url);
        final String _tmpWord_type;
        _tmpWord_type = _cursor.getString(_cursorIndexOfWordType);
        _item.setWord_type(_tmpWord_type);
        final String _tmpSingle_root_words;
        _tmpSingle_root_words = _cursor.getString(_cursorIndexOfSingleRootWords);
        _item.setSingle_root_words(_tmpSingle_root_words);
        final ArrayList<DerivedWordModel> _tmpDerivedWordModels;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDerivedWordModels);
        // Rebuilds the derived-word list from the stored string; what a NULL column produces
        // depends on Converters.fromString.
        _tmpDerivedWordModels = Converters.fromString(_tmp_2);
        _item.setDerivedWordModels(_tmpDerivedWordModels);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even if a mapping step
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RootModel getRootModel(final int id) {
    final String _sql = "SELECT * FROM root WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to the single placeholder; argument positions start at 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRootSequeceId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_sequece_id");
      final int _cursorIndexOfMWord = CursorUtil.getColumnIndexOrThrow(_cursor, "m_word");
      final int _cursorIndexOfMMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "m_meaning");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      final int _cursorIndexOfMemoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryKey");
      final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
      final int _cursorIndexOfAntonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "antonyms");
      final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_time");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
      final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "word_type");
      final int _cursorIndexOfSingleRootWords = CursorUtil.getColumnIndexOrThrow(_cursor, "single_root_words");
      final int _cursorIndexOfDerivedWordModels = CursorUtil.getColumnIndexOrThrow(_cursor, "derivedWordModels");
      final RootModel _result;
      // Only the first row is mapped; any further rows in the cursor are ignored.
      if(_cursor.moveToFirst()) {
        _result = new RootModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpRoot_sequece_id;
        _tmpRoot_sequece_id = _cursor.getInt(_cursorIndexOfRootSequeceId);
        _result.setRoot_sequece_id(_tmpRoot_sequece_id);
        final String _tmpM_word;
        _tmpM_word = _cursor.getString(_cursorIndexOfMWord);
        _result.setM_word(_tmpM_word);
        final String _tmpM_meaning;
        _tmpM_meaning = _cursor.getString(_cursorIndexOfMMeaning);
        _result.setM_meaning(_tmpM_meaning);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final String _tmpDataType;
        _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        _result.setDataType(_tmpDataType);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        _result.setPronunciation(_tmpPronunciation);
        final String _tmpMemoryKey;
        _tmpMemoryKey = _cursor.getString(_cursorIndexOfMemoryKey);
        _result.setMemoryKey(_tmpMemoryKey);
        final String _tmpSynonyms;
        _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
        _result.setSynonyms(_tmpSynonyms);
        final String _tmpAntonyms;
        _tmpAntonyms = _cursor.getString(_cursorIndexOfAntonyms);
        _result.setAntonyms(_tmpAntonyms);
        final String _tmpUsage;
        _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
        _result.setUsage(_tmpUsage);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final Boolean _tmpFav;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFav)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFav);
        }
        _tmpFav = _tmp == null ? null : _tmp != 0;
        _result.setFav(_tmpFav);
        final Long _tmpModified_time;
        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
          _tmpModified_time = null;
        } else {
          _tmpModified_time = _cursor.getLong(_cursorIndexOfModifiedTime);
        }
        _result.setModified_time(_tmpModified_time);
        final Boolean _tmpDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        }
        _tmpDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setDeleted(_tmpDeleted);
        final String _tmpAudio_url;
        _tmpAudio_url = _cursor.getString(_cursorIndexOfAudioUrl);
        _result.setAudio_url(_tmpAudio_url);
        final String _tmpWord_type;
        _tmpWord_type = _cursor.getString(_cursorIndexOfWordType);
        _result.setWord_type(_tmpWord_type);
        final String _tmpSingle_root_words;
        _tmpSingle_root_words = _cursor.getString(_cursorIndexOfSingleRootWords);
        _result.setSingle_root_words(_tmpSingle_root_words);
        final ArrayList<DerivedWordModel> _tmpDerivedWordModels;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDerivedWordModels);
        _tmpDerivedWordModels = Converters.fromString(_tmp_2);
        _result.setDerivedWordModels(_tmpDerivedWordModels);
      } else {
        // No matching id: callers get null, not an empty RootModel.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getRootWordModifiedTime() {
    final String _sql = "SELECT MAX(modified_time) FROM root";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // An aggregate without GROUP BY yields exactly one row, so an empty table shows up as NULL
      // in column 0 rather than as a missing row; the else branch is only a fallback.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // Example: rows with modified_time 100, NULL and 250 give 250, because MAX skips NULLs.
          _result = _cursor.getLong(0);
        }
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
