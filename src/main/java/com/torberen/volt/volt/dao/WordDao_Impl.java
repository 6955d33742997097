/*
 * Stores WordModel objects in the SQLite table word through Room and maps rows back into new
 * WordModel objects. The constructor builds one insertion adapter, one deletion adapter, one
 * update adapter and four reusable UPDATE statements, all over the one RoomDatabase. Each write
 * method runs its statement inside a transaction that commits only if the statement returns
 * without throwing. Each read method takes a pooled RoomSQLiteQuery, binds any argument, opens a
 * cursor, copies each row column by column into a new WordModel, and in finally always closes the
 * cursor and releases the query. Booleans are written as 1 or 0 and read back as true for any
 * non-zero value, and absent strings and Long values travel as SQL NULL.
 */
package com.torberen.volt.volt.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torberen.volt.volt.model.WordModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements WordDao by writing each SQL statement out in full and mapping WordModel getters and
 * setters to the eighteen columns of word one at a time, so the column order here must match the
 * table.
 */
@SuppressWarnings("unchecked")
public final class WordDao_Impl implements WordDao {
  /**
   * Supplies the connection, the transaction calls and the statement pools; every adapter and
   * shared statement below is bound to it, so all work in this class runs against this one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insertWord and insertWords, reusing
   * one compiled statement through acquire and release.
   */
  private final EntityInsertionAdapter<WordModel> __insertionAdapterOfWordModel;

  /**
   * Deletes by id only; every other field of the model passed in is ignored, so a model whose id
   * has no row deletes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<WordModel> __deletionAdapterOfWordModel;

  /**
   * Rewrites all eighteen columns of the row whose id matches the model, so a field left null or
   * false in the model overwrites whatever was stored.
   */
  private final EntityDeletionOrUpdateAdapter<WordModel> __updateAdapterOfWordModel;

  /**
   * Sets isFalse on every row of word at once, since its SQL has no WHERE clause; used by
   * deleteWronglyWords.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWronglyWords;

  /**
   * Sets fav on every row of word at once, again with no WHERE clause; used by
   * deleteBookmarkWords.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmarkWords;

  /**
   * Sets fav only on rows whose word matches the argument case-insensitively; used by
   * addBookmarkWords.
   */
  private final SharedSQLiteStatement __preparedStmtOfAddBookmarkWords;

  /**
   * Sets isFalse only on rows whose word matches the argument case-insensitively; used by
   * addWronglyWords.
   */
  private final SharedSQLiteStatement __preparedStmtOfAddWronglyWords;

  /**
   * Only stores the database and creates the adapter objects; no SQL is compiled here, because
   * each adapter hands its text from createQuery only when it first needs a statement.
   */
  public WordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordModel = new EntityInsertionAdapter<WordModel>(__db) {
      @Override
      public String createQuery() {
        // The column list and placeholders must stay in the same order as the bind indexes below:
        // placeholder 1 is id, 11 is fav, 18 is hindi_meaning. OR REPLACE removes any existing row
        // that breaks a uniqueness constraint and writes this one in its place; for example, if id
        // is unique, inserting two models with id 7 leaves only the second one's values.
        return "INSERT OR REPLACE INTO `word` (`id`,`serial_num`,`word`,`pronunciation`,`meaning`,`memoryKey`,`synonyms`,`antonyms`,`usages`,`image`,`fav`,`modified`,`deleted`,`audio`,`isFalse`,`isCredited`,`isCatWord`,`hindi_meaning`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the eighteen placeholders from one model; Room calls it once for each row written,
      // reusing the same statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, WordModel value) {
        // id and serial_num are bound without a null check, while each String field below is bound
        // as NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSerial_num());
        // bindString does not accept a null argument, so each nullable text field chooses between
        // bindNull and bindString.
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
        if (value.getPronunciation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPronunciation());
        }
        if (value.getMeaning() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMeaning());
        }
        if (value.getMemoryKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMemoryKey());
        }
        if (value.getSynonyms() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSynonyms());
        }
        if (value.getAntonyms() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAntonyms());
        }
        if (value.getUsages() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUsages());
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
        // SQLite has no boolean type, so fav is stored as 1 for true and 0 for false; the readers
        // below turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.getFav() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // modified is a nullable Long: a null model value is stored as NULL, not 0, which keeps
        // the row out of MAX(modified) in getLastModifiedTime.
        if (value.getModified() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getModified());
        }
        final int _tmp_1;
        // deleted is stored with the same 1/0 encoding as fav; no query in this class filters on
        // it, so rows marked deleted are still returned by every read.
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getAudio() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAudio());
        }
        final int _tmp_2;
        // getFalse feeds column isFalse, the flag that getWronglyWords, getWronglyWordsCount and
        // the two isFalse UPDATE statements work on.
        _tmp_2 = value.getFalse() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        // isCredited and isCatWord follow the same 1/0 encoding; isCatWord is the column
        // getAllCatWords filters on.
        _tmp_3 = value.getCredited() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getCatWord() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        // hindi_meaning is the eighteenth and last placeholder; adding a column means changing
        // this query text, this bind method, the update adapter and every row reader below.
        if (value.getHindi_meaning() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHindi_meaning());
        }
      }
    };
    this.__deletionAdapterOfWordModel = new EntityDeletionOrUpdateAdapter<WordModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so two models with the same id delete the same row and the second
        // delete changes nothing.
        return "DELETE FROM `word` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWordModel = new EntityDeletionOrUpdateAdapter<WordModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 18 carry the new values in the same order as the insert, and
        // placeholder 19 is the WHERE id; both take value.getId(), so the id column is rewritten
        // with its own value and cannot be changed through this update. OR ABORT makes a
        // constraint violation stop this statement with an error instead of replacing rows.
        return "UPDATE OR ABORT `word` SET `id` = ?,`serial_num` = ?,`word` = ?,`pronunciation` = ?,`meaning` = ?,`memoryKey` = ?,`synonyms` = ?,`antonyms` = ?,`usages` = ?,`image` = ?,`fav` = ?,`modified` = ?,`deleted` = ?,`audio` = ?,`isFalse` = ?,`isCredited` = ?,`isCatWord` = ?,`hindi_meaning` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WordModel value) {
        // Binding from here to hindi_meaning mirrors the insertion adapter exactly; the two must
        // be changed together when a field is added or moved.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSerial_num());
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
        if (value.getPronunciation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPronunciation());
        }
        if (value.getMeaning() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMeaning());
        }
        if (value.getMemoryKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMemoryKey());
        }
        if (value.getSynonyms() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSynonyms());
        }
        if (value.getAntonyms() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAntonyms());
        }
        if (value.getUsages() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUsages());
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
        final int _tmp;
        _tmp = value.getFav() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getModified() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getModified());
        }
        final int _tmp_1;
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getAudio() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAudio());
        }
        final int _tmp_2;
        _tmp_2 = value.getFalse() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getCredited() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getCatWord() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        if (value.getHindi_meaning() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHindi_meaning());
        }
        // The same id fills the WHERE clause, so a model whose id has no row updates nothing and
        // raises no error.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfDeleteWronglyWords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the new isFalse value; with no WHERE clause, every row in the
        // table gets it.
        final String _query = "UPDATE word SET isFalse =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookmarkWords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the new fav value, written into every row because there is no
        // WHERE clause.
        final String _query = "UPDATE word SET fav =?";
        return _query;
      }
    };
    this.__preparedStmtOfAddBookmarkWords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the fav value and placeholder 2 the word text. SQLite's NOCASE
        // collation folds only ASCII letters, so for example 'Apple' matches 'apple', but letters
        // outside ASCII must match in case.
        final String _query = "UPDATE word SET fav =? WHERE word = ? COLLATE NOCASE";
        return _query;
      }
    };
    this.__preparedStmtOfAddWronglyWords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the bookmark statement but writes isFalse; every row whose word matches,
        // ignoring ASCII case, is updated, not only the first.
        final String _query = "UPDATE word SET isFalse =? WHERE word = ? COLLATE NOCASE";
        return _query;
      }
    };
  }

  @Override
  public long insertWord(final WordModel word) {
    // Throws if called inside a suspending transaction, which Room does not allow for a blocking
    // DAO method like this one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id SQLite assigns to the row just written.
      long _result = __insertionAdapterOfWordModel.insertAndReturnId(word);
      // Marking success before endTransaction makes it commit; if the insert throws, this line is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction is never left open on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public void insertWords(final List<WordModel> words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every model is written with the same statement inside one transaction, so either all rows
      // are stored or, if one throws, none are; an empty list commits an empty transaction.
      __insertionAdapterOfWordModel.insert(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWord(final WordModel word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id equals word.getId(); the deleted-row count that handle returns is
      // discarded, so a missing row goes unreported.
      __deletionAdapterOfWordModel.handle(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotes(final List<WordModel> wordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each model's row by id inside the one transaction; a failure on any element rolls
      // back the deletions already made.
      __deletionAdapterOfWordModel.handleMultiple(wordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWord(final WordModel word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites the stored row with every field of word; the affected-row count is discarded, so
      // updating an absent id does nothing and reports nothing.
      __updateAdapterOfWordModel.handle(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWronglyWords(final Boolean isFalse) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if it is already in use, and
    // must be paired with release in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWronglyWords.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // A null Boolean is kept as SQL NULL rather than false, so deleteWronglyWords(null) writes
    // NULL into isFalse on every row, and those rows then match neither isFalse = 1 nor isFalse =
    // 0 in the queries below.
    if (isFalse == null) {
      _tmp = null;
    } else {
      // Example: false binds 0, clearing the flag on all rows; true binds 1, setting it on all
      // rows.
      _tmp = isFalse ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // The transaction starts only after binding and wraps the single UPDATE, so it commits as one
    // unit.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which this method does not pass
      // on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement goes back to the pool even when the update
      // throws.
      __preparedStmtOfDeleteWronglyWords.release(_stmt);
    }
  }

  @Override
  public void deleteBookmarkWords(final Boolean isFav) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmarkWords.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // Same encoding as deleteWronglyWords: null stays NULL, true is 1, false is 0; passing false
    // unbookmarks every word in the table.
    if (isFav == null) {
      _tmp = null;
    } else {
      _tmp = isFav ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // The SQL has no WHERE clause, so this rewrites fav in every row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookmarkWords.release(_stmt);
    }
  }

  @Override
  public void addBookmarkWords(final Boolean isFav, final String word) {
    __db.assertNotSuspendingTransaction();
    // Two placeholders are bound in order: 1 is the fav value, 2 the word text.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddBookmarkWords.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    if (isFav == null) {
      _tmp = null;
    } else {
      _tmp = isFav ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // The index moves to 2 for the word argument; a null word binds NULL, and word = NULL is never
    // true, so nothing changes.
    _argIndex = 2;
    if (word == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, word);
    }
    __db.beginTransaction();
    try {
      // Updates every row whose word equals the argument under NOCASE; if no row matches, the
      // statement succeeds with zero rows changed and the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddBookmarkWords.release(_stmt);
    }
  }

  @Override
  public void addWronglyWords(final Boolean isFalse, final String word) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddWronglyWords.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // isFalse is encoded as 1, 0 or NULL, the same way as in the other flag writers.
    if (isFalse == null) {
      _tmp = null;
    } else {
      _tmp = isFalse ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null word leaves the table unchanged, because a comparison with NULL is never true.
    if (word == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, word);
    }
    __db.beginTransaction();
    try {
      // Sets the isFalse flag on each case-insensitive match; the transaction commits even when no
      // row matches.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddWronglyWords.release(_stmt);
    }
  }

  @Override
  public List<WordModel> getAll() {
    // Returns every row, including rows whose deleted flag is set, sorted by serial_num; rows with
    // equal serial_num come back in an order SQLite does not fix.
    final String _sql = "SELECT * FROM word ORDER BY serial_num ASC";
    // acquire takes a pooled query holder for zero arguments; release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened outside any transaction and is closed in finally whether or not the
    // mapping succeeds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is missing, so a table lacking any of these eighteen columns fails here rather
      // than returning half-filled models.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSerialNum = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_num");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
      final int _cursorIndexOfMemoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryKey");
      final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
      final int _cursorIndexOfAntonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "antonyms");
      final int _cursorIndexOfUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "usages");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfFalse = CursorUtil.getColumnIndexOrThrow(_cursor, "isFalse");
      final int _cursorIndexOfCredited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCredited");
      final int _cursorIndexOfCatWord = CursorUtil.getColumnIndexOrThrow(_cursor, "isCatWord");
      final int _cursorIndexOfHindiMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_meaning");
      // getCount sizes the list to the number of rows, so an empty table gives an empty list,
      // never null.
      final List<WordModel> _result = new ArrayList<WordModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // ends after the last.
      while(_cursor.moveToNext()) {
        final WordModel _item;
        // A new WordModel is made for each row and filled through its setters in column order.
        _item = new WordModel();
        final int _tmpId;
        // id and serial_num are read as int, matching setId and setSerial_num.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSerial_num;
        _tmpSerial_num = _cursor.getInt(_cursorIndexOfSerialNum);
        _item.setSerial_num(_tmpSerial_num);
        final String _tmpWord;
        // String columns are copied as returned, so a NULL column gives a null field.
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _item.setWord(_tmpWord);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        _item.setPronunciation(_tmpPronunciation);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _item.setMeaning(_tmpMeaning);
        final String _tmpMemoryKey;
        _tmpMemoryKey = _cursor.getString(_cursorIndexOfMemoryKey);
        _item.setMemoryKey(_tmpMemoryKey);
        final String _tmpSynonyms;
        _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
        _item.setSynonyms(_tmpSynonyms);
        final String _tmpAntonyms;
        _tmpAntonyms = _cursor.getString(_cursorIndexOfAntonyms);
        _item.setAntonyms(_tmpAntonyms);
        final String _tmpUsages;
        _tmpUsages = _cursor.getString(_cursorIndexOfUsages);
        _item.setUsages(_tmpUsages);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final boolean _tmpFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFav);
        // Any non-zero integer reads back as true; example: stored 1 gives true, stored 0 gives
        // false.
        _tmpFav = _tmp != 0;
        _item.setFav(_tmpFav);
        final Long _tmpModified;
        // isNull is checked first because getLong returns a primitive and cannot express NULL;
        // this keeps a stored NULL as a null Long.
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmpModified = null;
        } else {
          _tmpModified = _cursor.getLong(_cursorIndexOfModified);
        }
        _item.setModified(_tmpModified);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        // deleted is decoded with the same non-zero test as fav.
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final String _tmpAudio;
        _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        _item.setAudio(_tmpAudio);
        final boolean _tmpFalse;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFalse);
        // isFalse decodes into setFalse; this is the flag getWronglyWords filters on.
        _tmpFalse = _tmp_2 != 0;
        _item.setFalse(_tmpFalse);
        final boolean _tmpCredited;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCredited);
        _tmpCredited = _tmp_3 != 0;
        _item.setCredited(_tmpCredited);
        final boolean _tmpCatWord;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCatWord);
        _tmpCatWord = _tmp_4 != 0;
        _item.setCatWord(_tmpCatWord);
        final String _tmpHindi_meaning;
        _tmpHindi_meaning = _cursor.getString(_cursorIndexOfHindiMeaning);
        _item.setHindi_meaning(_tmpHindi_meaning);
        // Rows are appended in cursor order, so the list keeps the ascending serial_num order of
        // the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the query released, even when a column lookup or setter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getLastModifiedTime() {
    // MAX ignores NULL values and returns one row even for an empty table; example: modified
    // values 100, NULL and 250 give 250, and a table with no non-null modified gives NULL.
    final String _sql = "SELECT MAX(modified) FROM word";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // Reads column 0 of the single row the aggregate returns.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          // A NULL maximum is returned as null instead of 0, so a caller can tell an empty table,
          // or one where every modified is NULL, from a stored value of 0.
          _result = null;
        } else {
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

  @Override
  public Integer getWordsCount() {
    // COUNT(id) counts rows whose id is not NULL; on an empty table it yields 0, so this returns 0
    // rather than null.
    final String _sql = "SELECT COUNT(id) FROM word";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // The count is read as int and boxed into the Integer result.
          _result = _cursor.getInt(0);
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

  @Override
  public List<WordModel> getBookmarks(final Boolean isFav) {
    // Selects rows whose fav equals the bound value, sorted by serial_num; true binds 1 for
    // bookmarked rows and false binds 0 for the rest.
    final String _sql = "SELECT * FROM word WHERE fav = ? ORDER BY serial_num ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // A null isFav binds NULL, and fav = NULL is never true in SQL, so null gives an empty list.
    if (isFav == null) {
      _tmp = null;
    } else {
      _tmp = isFav ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and row mapping from here on match getAll; only the WHERE clause and its
      // bound flag differ.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSerialNum = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_num");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
      final int _cursorIndexOfMemoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryKey");
      final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
      final int _cursorIndexOfAntonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "antonyms");
      final int _cursorIndexOfUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "usages");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfFalse = CursorUtil.getColumnIndexOrThrow(_cursor, "isFalse");
      final int _cursorIndexOfCredited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCredited");
      final int _cursorIndexOfCatWord = CursorUtil.getColumnIndexOrThrow(_cursor, "isCatWord");
      final int _cursorIndexOfHindiMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_meaning");
      // An empty match gives an empty list sized from getCount, never null.
      final List<WordModel> _result = new ArrayList<WordModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WordModel _item;
        _item = new WordModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSerial_num;
        _tmpSerial_num = _cursor.getInt(_cursorIndexOfSerialNum);
        _item.setSerial_num(_tmpSerial_num);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _item.setWord(_tmpWord);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        _item.setPronunciation(_tmpPronunciation);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _item.setMeaning(_tmpMeaning);
        final String _tmpMemoryKey;
        _tmpMemoryKey = _cursor.getString(_cursorIndexOfMemoryKey);
        _item.setMemoryKey(_tmpMemoryKey);
        final String _tmpSynonyms;
        _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
        _item.setSynonyms(_tmpSynonyms);
        final String _tmpAntonyms;
        _tmpAntonyms = _cursor.getString(_cursorIndexOfAntonyms);
        _item.setAntonyms(_tmpAntonyms);
        final String _tmpUsages;
        _tmpUsages = _cursor.getString(_cursorIndexOfUsages);
        _item.setUsages(_tmpUsages);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        // fav is read back with the non-zero test, so every returned model carries the flag it was
        // selected by.
        _tmpFav = _tmp_1 != 0;
        _item.setFav(_tmpFav);
        final Long _tmpModified;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmpModified = null;
        } else {
          _tmpModified = _cursor.getLong(_cursorIndexOfModified);
        }
        _item.setModified(_tmpModified);
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _item.setDeleted(_tmpDeleted);
        final String _tmpAudio;
        _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        _item.setAudio(_tmpAudio);
        final boolean _tmpFalse;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFalse);
        _tmpFalse = _tmp_3 != 0;
        _item.setFalse(_tmpFalse);
        final boolean _tmpCredited;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCredited);
        _tmpCredited = _tmp_4 != 0;
        _item.setCredited(_tmpCredited);
        final boolean _tmpCatWord;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCatWord);
        _tmpCatWord = _tmp_5 != 0;
        _item.setCatWord(_tmpCatWord);
        final String _tmpHindi_meaning;
        _tmpHindi_meaning = _cursor.getString(_cursorIndexOfHindiMeaning);
        _item.setHindi_meaning(_tmpHindi_meaning);
        _result.add(_item);
      }
      // The list keeps the ascending serial_num order the query asked for.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WordModel getWordByWordname(final String word) {
    // Matches word case-insensitively under NOCASE; if several rows match, the first the cursor
    // yields is returned, and the query sets no order among them.
    final String _sql = "SELECT * FROM word WHERE word = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word binds NULL, which matches nothing, so the method then returns null.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSerialNum = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_num");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
      final int _cursorIndexOfMemoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryKey");
      final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
      final int _cursorIndexOfAntonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "antonyms");
      final int _cursorIndexOfUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "usages");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfFalse = CursorUtil.getColumnIndexOrThrow(_cursor, "isFalse");
      final int _cursorIndexOfCredited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCredited");
      final int _cursorIndexOfCatWord = CursorUtil.getColumnIndexOrThrow(_cursor, "isCatWord");
      final int _cursorIndexOfHindiMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_meaning");
      final WordModel _result;
      // moveToFirst is false when no row matched; the method then returns null instead of an empty
      // model.
      if(_cursor.moveToFirst()) {
        // Only the first matching row is mapped; any further matches are left unread.
        _result = new WordModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSerial_num;
        _tmpSerial_num = _cursor.getInt(_cursorIndexOfSerialNum);
        _result.setSerial_num(_tmpSerial_num);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _result.setWord(_tmpWord);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        _result.setPronunciation(_tmpPronunciation);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _result.setMeaning(_tmpMeaning);
        final String _tmpMemoryKey;
        _tmpMemoryKey = _cursor.getString(_cursorIndexOfMemoryKey);
        _result.setMemoryKey(_tmpMemoryKey);
        final String _tmpSynonyms;
        _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
        _result.setSynonyms(_tmpSynonyms);
        final String _tmpAntonyms;
        _tmpAntonyms = _cursor.getString(_cursorIndexOfAntonyms);
        _result.setAntonyms(_tmpAntonyms);
        final String _tmpUsages;
        _tmpUsages = _cursor.getString(_cursorIndexOfUsages);
        _result.setUsages(_tmpUsages);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final boolean _tmpFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp != 0;
        _result.setFav(_tmpFav);
        final Long _tmpModified;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmpModified = null;
        } else {
          _tmpModified = _cursor.getLong(_cursorIndexOfModified);
        }
        _result.setModified(_tmpModified);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpDeleted);
        final String _tmpAudio;
        _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        _result.setAudio(_tmpAudio);
        final boolean _tmpFalse;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFalse);
        _tmpFalse = _tmp_2 != 0;
        _result.setFalse(_tmpFalse);
        final boolean _tmpCredited;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCredited);
        _tmpCredited = _tmp_3 != 0;
        _result.setCredited(_tmpCredited);
        final boolean _tmpCatWord;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCatWord);
        _tmpCatWord = _tmp_4 != 0;
        _result.setCatWord(_tmpCatWord);
        final String _tmpHindi_meaning;
        _tmpHindi_meaning = _cursor.getString(_cursorIndexOfHindiMeaning);
        _result.setHindi_meaning(_tmpHindi_meaning);
      } else {
        _result = null;
      }
      // The caller gets either a fully filled model or null, never a partly filled one, because
      // any failed lookup throws before this return.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WordModel> getWronglyWords(final Boolean isFalse) {
    // Returns rows flagged in isFalse (true binds 1) or unflagged ones (false binds 0), sorted by
    // serial_num; rows set to NULL by deleteWronglyWords(null) match neither.
    final String _sql = "SELECT * FROM word WHERE isFalse = ? ORDER BY serial_num ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // A null isFalse binds NULL, which no row equals, so the result is an empty list.
    if (isFalse == null) {
      _tmp = null;
    } else {
      _tmp = isFalse ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSerialNum = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_num");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
      final int _cursorIndexOfMemoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryKey");
      final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
      final int _cursorIndexOfAntonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "antonyms");
      final int _cursorIndexOfUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "usages");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfFalse = CursorUtil.getColumnIndexOrThrow(_cursor, "isFalse");
      final int _cursorIndexOfCredited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCredited");
      final int _cursorIndexOfCatWord = CursorUtil.getColumnIndexOrThrow(_cursor, "isCatWord");
      final int _cursorIndexOfHindiMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_meaning");
      // The list is sized from getCount and stays empty when nothing matches.
      final List<WordModel> _result = new ArrayList<WordModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WordModel _item;
        _item = new WordModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSerial_num;
        _tmpSerial_num = _cursor.getInt(_cursorIndexOfSerialNum);
        _item.setSerial_num(_tmpSerial_num);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _item.setWord(_tmpWord);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        _item.setPronunciation(_tmpPronunciation);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _item.setMeaning(_tmpMeaning);
        final String _tmpMemoryKey;
        _tmpMemoryKey = _cursor.getString(_cursorIndexOfMemoryKey);
        _item.setMemoryKey(_tmpMemoryKey);
        final String _tmpSynonyms;
        _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
        _item.setSynonyms(_tmpSynonyms);
        final String _tmpAntonyms;
        _tmpAntonyms = _cursor.getString(_cursorIndexOfAntonyms);
        _item.setAntonyms(_tmpAntonyms);
        final String _tmpUsages;
        _tmpUsages = _cursor.getString(_cursorIndexOfUsages);
        _item.setUsages(_tmpUsages);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        _item.setFav(_tmpFav);
        final Long _tmpModified;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmpModified = null;
        } else {
          _tmpModified = _cursor.getLong(_cursorIndexOfModified);
        }
        _item.setModified(_tmpModified);
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _item.setDeleted(_tmpDeleted);
        final String _tmpAudio;
        _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        _item.setAudio(_tmpAudio);
        final boolean _tmpFalse;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFalse);
        _tmpFalse = _tmp_3 != 0;
        _item.setFalse(_tmpFalse);
        final boolean _tmpCredited;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCredited);
        _tmpCredited = _tmp_4 != 0;
        _item.setCredited(_tmpCredited);
        final boolean _tmpCatWord;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCatWord);
        _tmpCatWord = _tmp_5 != 0;
        _item.setCatWord(_tmpCatWord);
        final String _tmpHindi_meaning;
        _tmpHindi_meaning = _cursor.getString(_cursorIndexOfHindiMeaning);
        _item.setHindi_meaning(_tmpHindi_meaning);
        _result.add(_item);
      }
      // The list keeps the ascending serial_num order of the query, the same order getAll uses.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WordModel getWordBySequenceId(final int sId) {
    // Looks a row up by serial_num rather than by id; the int argument is bound with bindLong, so
    // there is no null case.
    final String _sql = "SELECT * FROM word WHERE serial_num = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSerialNum = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_num");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
      final int _cursorIndexOfMemoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryKey");
      final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
      final int _cursorIndexOfAntonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "antonyms");
      final int _cursorIndexOfUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "usages");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfFalse = CursorUtil.getColumnIndexOrThrow(_cursor, "isFalse");
      final int _cursorIndexOfCredited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCredited");
      final int _cursorIndexOfCatWord = CursorUtil.getColumnIndexOrThrow(_cursor, "isCatWord");
      final int _cursorIndexOfHindiMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_meaning");
      final WordModel _result;
      // Returns null when no row has this serial_num; if several rows share it, only the first row
      // read is returned.
      if(_cursor.moveToFirst()) {
        _result = new WordModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSerial_num;
        _tmpSerial_num = _cursor.getInt(_cursorIndexOfSerialNum);
        _result.setSerial_num(_tmpSerial_num);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _result.setWord(_tmpWord);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        _result.setPronunciation(_tmpPronunciation);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _result.setMeaning(_tmpMeaning);
        final String _tmpMemoryKey;
        _tmpMemoryKey = _cursor.getString(_cursorIndexOfMemoryKey);
        _result.setMemoryKey(_tmpMemoryKey);
        final String _tmpSynonyms;
        _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
        _result.setSynonyms(_tmpSynonyms);
        final String _tmpAntonyms;
        _tmpAntonyms = _cursor.getString(_cursorIndexOfAntonyms);
        _result.setAntonyms(_tmpAntonyms);
        final String _tmpUsages;
        _tmpUsages = _cursor.getString(_cursorIndexOfUsages);
        _result.setUsages(_tmpUsages);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final boolean _tmpFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp != 0;
        _result.setFav(_tmpFav);
        final Long _tmpModified;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmpModified = null;
        } else {
          _tmpModified = _cursor.getLong(_cursorIndexOfModified);
        }
        _result.setModified(_tmpModified);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpDeleted);
        final String _tmpAudio;
        _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        _result.setAudio(_tmpAudio);
        final boolean _tmpFalse;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFalse);
        _tmpFalse = _tmp_2 != 0;
        _result.setFalse(_tmpFalse);
        final boolean _tmpCredited;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCredited);
        _tmpCredited = _tmp_3 != 0;
        _result.setCredited(_tmpCredited);
        final boolean _tmpCatWord;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCatWord);
        _tmpCatWord = _tmp_4 != 0;
        _result.setCatWord(_tmpCatWord);
        final String _tmpHindi_meaning;
        _tmpHindi_meaning = _cursor.getString(_cursorIndexOfHindiMeaning);
        _result.setHindi_meaning(_tmpHindi_meaning);
      } else {
        _result = null;
      }
      // The result is the same kind of fully mapped model as getWordByWordname returns, or null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getBookmarksCount(final Boolean isFavourite) {
    // Counts rows whose fav equals the bound flag; example: three bookmarked rows and ten others
    // give 3 for true and 10 for false.
    final String _sql = "SELECT COUNT(id) FROM word WHERE fav = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // null binds NULL, which no row equals, so the count is 0.
    if (isFavourite == null) {
      _tmp = null;
    } else {
      _tmp = isFavourite ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The aggregate returns exactly one row, read from column 0.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  @Override
  public Integer getWronglyWordsCount(final Boolean isFalse) {
    // Counts rows whose isFalse equals the bound flag; rows holding NULL in isFalse are counted
    // for neither true nor false.
    final String _sql = "SELECT COUNT(id) FROM word WHERE isFalse = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // A null argument binds NULL and so counts 0 rows.
    if (isFalse == null) {
      _tmp = null;
    } else {
      _tmp = isFalse ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  @Override
  public Integer getWordSequenceID(final String word) {
    // Returns only the serial_num of the matching word, the value getWordBySequenceId takes, so a
    // caller can pass the result to it to load the full row.
    final String _sql = "SELECT serial_num FROM word WHERE word = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word binds NULL and matches nothing, giving null.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        // A stored NULL serial_num and a word that matches no row both give null; differences in
        // ASCII letter case are ignored by the match.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  @Override
  public List<WordModel> getAllCatWords(final Boolean isCatWord) {
    // Same shape as getBookmarks but filters on isCatWord; true binds 1 and false binds 0, and
    // rows come back sorted by serial_num.
    final String _sql = "SELECT * FROM word WHERE isCatWord = ? ORDER BY serial_num ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // A null isCatWord binds NULL, so no row matches and the list is empty.
    if (isCatWord == null) {
      _tmp = null;
    } else {
      _tmp = isCatWord ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSerialNum = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_num");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciation");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
      final int _cursorIndexOfMemoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryKey");
      final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
      final int _cursorIndexOfAntonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "antonyms");
      final int _cursorIndexOfUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "usages");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfFalse = CursorUtil.getColumnIndexOrThrow(_cursor, "isFalse");
      final int _cursorIndexOfCredited = CursorUtil.getColumnIndexOrThrow(_cursor, "isCredited");
      final int _cursorIndexOfCatWord = CursorUtil.getColumnIndexOrThrow(_cursor, "isCatWord");
      final int _cursorIndexOfHindiMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "hindi_meaning");
      // The list is sized from getCount, so no match gives an empty list rather than null.
      final List<WordModel> _result = new ArrayList<WordModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WordModel _item;
        _item = new WordModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSerial_num;
        _tmpSerial_num = _cursor.getInt(_cursorIndexOfSerialNum);
        _item.setSerial_num(_tmpSerial_num);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _item.setWord(_tmpWord);
        final String _tmpPronunciation;
        _tmpPronunciation = _cursor.getString(_cursorIndexOfPronunciation);
        _item.setPronunciation(_tmpPronunciation);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _item.setMeaning(_tmpMeaning);
        final String _tmpMemoryKey;
        _tmpMemoryKey = _cursor.getString(_cursorIndexOfMemoryKey);
        _item.setMemoryKey(_tmpMemoryKey);
        final String _tmpSynonyms;
        _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
        _item.setSynonyms(_tmpSynonyms);
        final String _tmpAntonyms;
        _tmpAntonyms = _cursor.getString(_cursorIndexOfAntonyms);
        _item.setAntonyms(_tmpAntonyms);
        final String _tmpUsages;
        _tmpUsages = _cursor.getString(_cursorIndexOfUsages);
        _item.setUsages(_tmpUsages);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final boolean _tmpFav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFav);
        _tmpFav = _tmp_1 != 0;
        _item.setFav(_tmpFav);
        final Long _tmpModified;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmpModified = null;
        } else {
          _tmpModified = _cursor.getLong(_cursorIndexOfModified);
        }
        _item.setModified(_tmpModified);
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _item.setDeleted(_tmpDeleted);
        final String _tmpAudio;
        _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        _item.setAudio(_tmpAudio);
        final boolean _tmpFalse;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFalse);
        _tmpFalse = _tmp_3 != 0;
        _item.setFalse(_tmpFalse);
        final boolean _tmpCredited;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCredited);
        _tmpCredited = _tmp_4 != 0;
        _item.setCredited(_tmpCredited);
        final boolean _tmpCatWord;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCatWord);
        _tmpCatWord = _tmp_5 != 0;
        _item.setCatWord(_tmpCatWord);
        final String _tmpHindi_meaning;
        _tmpHindi_meaning = _cursor.getString(_cursorIndexOfHindiMeaning);
        _item.setHindi_meaning(_tmpHindi_meaning);
        _result.add(_item);
      }
      // Each returned model has isCatWord equal to the requested flag, because the value is read
      // back from the column the query filtered on.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
