/*
 * Maps SchoolWordModel objects to and from rows of the schoolWord table. The insertion adapter
 * binds twelve positional parameters in the order of its column list, and the batch insert runs
 * them all inside one transaction. getAll binds the chapterId filter and copies each matching
 * cursor row into a new model. It always closes the cursor and releases the pooled query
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

import com.torberen.volt.volt.model.SchoolWordModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access object for the schoolWord table.
 */
public final class SchoolWordDao_Impl implements SchoolWordDao {
  /**
   * Database that the query and the insert transaction run against.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE statement shared by every call to insertSchoolWords.
   */
  private final EntityInsertionAdapter<SchoolWordModel> __insertionAdapterOfSchoolWordModel;

  public SchoolWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchoolWordModel = new EntityInsertionAdapter<SchoolWordModel>(__db) {
      @Override
      public String createQuery() {
        // Unlike the inserts for scahoolData and schoolWordData, the id is bound exactly as given,
        // with no nullif, so an id of 0 is written as 0 rather than as NULL.
        return "INSERT OR REPLACE INTO `schoolWord` (`id`,`word`,`pronunciation`,`meaning`,`memoryKey`,`synonyms`,`antonyms`,`usages`,`image`,`audio`,`chapterId`,`hindi_meaning`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolWordModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWord());
        }
        if (value.getPronunciation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPronunciation());
        }
        if (value.getMeaning() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMeaning());
        }
        if (value.getMemoryKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMemoryKey());
        }
        if (value.getSynonyms() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSynonyms());
        }
        if (value.getAntonyms() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAntonyms());
        }
        if (value.getUsages() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUsages());
        }
        if (value.getImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage());
        }
        if (value.getAudio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAudio());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChapterId());
        }
        if (value.getHindi_meaning() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHindi_meaning());
        }
      }
    };
  }

  @Override
  public void insertSchoolWords(final List<SchoolWordModel> schoolWords) {
    // Room's guard against making this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchoolWordModel.insert(schoolWords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SchoolWordModel> getAll(final String chapterId) {
    final String _sql = "SELECT * FROM schoolWord WHERE chapterId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied nor given a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once, before the loop, and a column absent from the
      // result throws rather than shifting fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
      final int _cursorIndexOfMemoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryKey");
      final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
      final int _cursorIndexOfAntonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "antonyms");
      final int _cursorIndexOfUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "usages");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
      final int _cursorIndexOfHindiMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_meaning");
      // Presized from the row count so the list does not grow while rows are added.
      final List<SchoolWordModel> _result = new ArrayList<SchoolWordModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SchoolWordModel _item;
        _item = new SchoolWordModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setWord(_cursor.getString(_cursorIndexOfWord));
        _item.setPronunciation(_cursor.getString(_cursorIndexOfPronunciation));
        _item.setMeaning(_cursor.getString(_cursorIndexOfMeaning));
        _item.setMemoryKey(_cursor.getString(_cursorIndexOfMemoryKey));
        _item.setSynonyms(_cursor.getString(_cursorIndexOfSynonyms));
        _item.setAntonyms(_cursor.getString(_cursorIndexOfAntonyms));
        _item.setUsages(_cursor.getString(_cursorIndexOfUsages));
        _item.setImage(_cursor.getString(_cursorIndexOfImage));
        _item.setAudio(_cursor.getString(_cursorIndexOfAudio));
        _item.setChapterId(_cursor.getString(_cursorIndexOfChapterId));
        _item.setHindi_meaning(_cursor.getString(_cursorIndexOfHindiMeaning));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every path, so the cursor is closed and the pooled query returned even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
