/*
 * Persists CreditsModel rows in the credit table through Room and reads them back. The constructor
 * prepares three reusable pieces on the shared database: an INSERT OR REPLACE adapter, an UPDATE
 * OR ABORT adapter keyed on id, and a DELETE statement for the whole table. Both adapters bind the
 * same ten columns in the same order, and the earned flag is stored as 1 or 0 in the isEarned
 * column. Each write runs in its own transaction that commits only if no exception escapes, and
 * getAll maps every row into a new model.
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

import com.torberen.volt.volt.model.CreditsModel;

import java.util.ArrayList;
import java.util.List;

public final class CreditDao_Impl implements CreditDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreditsModel> __insertionAdapterOfCreditsModel;

  /**
   * Writes a changed model over the row whose id matches; the model's id is both a SET value and
   * the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter<CreditsModel> __updateAdapterOfCreditsModel;

  /**
   * Despite the get prefix, this statement empties the credit table and returns nothing.
   */
  private final SharedSQLiteStatement __preparedStmtOfGetDeleteAll;

  public CreditDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreditsModel = new EntityInsertionAdapter<CreditsModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new id.
        return "INSERT OR REPLACE INTO `credit` (`id`,`id_list`,`initial_credits`,`final_credits`,`credit_points`,`status`,`isEarned`,`credit_source`,`date`,`timeStamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditsModel value) {
        // Positions 1 to 10 must match the column list above. The three credit amounts and the
        // timestamp are bound as longs with no null checks.
        stmt.bindLong(1, value.getId());
        if (value.getId_list() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_list());
        }
        stmt.bindLong(3, value.getInitial_credits());
        stmt.bindLong(4, value.getFinal_credits());
        stmt.bindLong(5, value.getCredit_points());
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as the integer 1 for true and 0 for
        // false.
        _tmp = value.isEarned() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getCredit_source() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCredit_source());
        }
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        stmt.bindLong(10, value.getTimeStamp());
      }
    };
    this.__updateAdapterOfCreditsModel = new EntityDeletionOrUpdateAdapter<CreditsModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. An id with no
        // matching row updates nothing and raises no error.
        return "UPDATE OR ABORT `credit` SET `id` = ?,`id_list` = ?,`initial_credits` = ?,`final_credits` = ?,`credit_points` = ?,`status` = ?,`isEarned` = ?,`credit_source` = ?,`date` = ?,`timeStamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditsModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getId_list() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_list());
        }
        stmt.bindLong(3, value.getInitial_credits());
        stmt.bindLong(4, value.getFinal_credits());
        stmt.bindLong(5, value.getCredit_points());
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        final int _tmp;
        _tmp = value.isEarned() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getCredit_source() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCredit_source());
        }
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        stmt.bindLong(10, value.getTimeStamp());
        // Position 11 fills the WHERE id = ? clause. Position 1 sets id to the same value, so the
        // key is unchanged.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfGetDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM credit";
        return _query;
      }
    };
  }

  @Override
  public long insertCreditsModel(final CreditsModel creditsModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id from the insert, or -1 if SQLite reports failure. Example: id 0 yields
      // the id SQLite assigns, while id 12 replaces row 12 and yields 12.
      long _result = __insertionAdapterOfCreditsModel.insertAndReturnId(creditsModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCreditsModel(final CreditsModel creditsModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update for this one model. The number of rows changed is discarded, so a missing
      // row looks the same to the caller as a successful update.
      __updateAdapterOfCreditsModel.handle(creditsModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void getDeleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it in finally, so the shared statement is
    // handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfGetDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfGetDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CreditsModel> getAll() {
    final String _sql = "SELECT * FROM credit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "id_list");
      final int _cursorIndexOfInitialCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_credits");
      final int _cursorIndexOfFinalCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "final_credits");
      final int _cursorIndexOfCreditPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_points");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "isEarned");
      final int _cursorIndexOfCreditSource = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_source");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      // Sized to the row count; an empty table gives an empty list rather than null. Rows arrive
      // in SQLite's unspecified order because there is no ORDER BY.
      final List<CreditsModel> _result = new ArrayList<CreditsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditsModel _item;
        _item = new CreditsModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setId_list(_cursor.getString(_cursorIndexOfIdList));
        _item.setInitial_credits(_cursor.getLong(_cursorIndexOfInitialCredits));
        _item.setFinal_credits(_cursor.getLong(_cursorIndexOfFinalCredits));
        _item.setCredit_points(_cursor.getLong(_cursorIndexOfCreditPoints));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        final boolean _tmpIsEarned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEarned);
        // Any nonzero stored value reads back as true, so 1 and 2 both become earned; only 0 is
        // false.
        _tmpIsEarned = _tmp != 0;
        _item.setEarned(_tmpIsEarned);
        _item.setCredit_source(_cursor.getString(_cursorIndexOfCreditSource));
        _item.setDate(_cursor.getString(_cursorIndexOfDate));
        _item.setTimeStamp(_cursor.getLong(_cursorIndexOfTimeStamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup or row copy throws, closing the cursor and returning the
      // pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
