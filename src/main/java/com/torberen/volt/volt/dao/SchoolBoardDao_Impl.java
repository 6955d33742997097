/*
 * Reads and writes the schoolBoard table. It has single and batch INSERT OR REPLACE through one
 * insertion adapter, a plain read of all boards, and a delete-all through a reusable prepared
 * statement. getBoardWithClassesAll pairs each board with its schoolClass rows inside one
 * transaction. It scans the boards once to collect their ids into a LongSparseArray of empty
 * lists, then fills those lists with IN queries on boardId, split into chunks when needed. Finally
 * it rewinds the cursor and builds one BoardWithClasses per board row. Each write runs in its own
 * transaction, so a failed batch rolls back as a whole.
 */
package com.torberen.volt.volt.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torberen.volt.volt.model.BoardWithClasses;
import com.torberen.volt.volt.model.SchoolBoard;
import com.torberen.volt.volt.model.SchoolClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access object for the schoolBoard table, with the boards-with-classes relation read in one transaction.
 */
public final class SchoolBoardDao_Impl implements SchoolBoardDao {
  private final RoomDatabase __db;

  /**
   * Binds id and boardName into one INSERT OR REPLACE statement; a null name is written as SQL
   * NULL.
   */
  private final EntityInsertionAdapter<SchoolBoard> __insertionAdapterOfSchoolBoard;

  /**
   * Compiles the DELETE once and reuses it; each acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SchoolBoardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchoolBoard = new EntityInsertionAdapter<SchoolBoard>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a board with an existing id overwrite the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `schoolBoard` (`id`,`boardName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolBoard value) {
        stmt.bindLong(1, value.getId());
        if (value.getBoardName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBoardName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM schoolBoard";
        return _query;
      }
    };
  }

  @Override
  public long insertSchoolBoard(final SchoolBoard schoolboard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the written row.
      long _result = __insertionAdapterOfSchoolBoard.insertAndReturnId(schoolboard);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSchoolBoards(final List<SchoolBoard> schoolBoard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction; if any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls all of them back.
      __insertionAdapterOfSchoolBoard.insert(schoolBoard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SchoolBoard> getAll() {
    final String _sql = "SELECT * FROM schoolBoard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBoardName = CursorUtil.getColumnIndexOrThrow(_cursor, "boardName");
      final List<SchoolBoard> _result = new ArrayList<SchoolBoard>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SchoolBoard _item;
        _item = new SchoolBoard();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setBoardName(_cursor.getString(_cursorIndexOfBoardName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BoardWithClasses> getBoardWithClassesAll() {
    final String _sql = "SELECT * FROM schoolBoard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Both the board query and the class query run in this transaction, so they read the same
    // state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfBoardName = CursorUtil.getColumnIndexOrThrow(_cursor, "boardName");
        // Maps each board id to the list its classes will be added to; boards that share an id
        // share one list.
        final LongSparseArray<ArrayList<SchoolClass>> _collectionSchoolClasses = new LongSparseArray<ArrayList<SchoolClass>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<SchoolClass> _tmpSchoolClassesCollection = _collectionSchoolClasses.get(_tmpKey);
          if (_tmpSchoolClassesCollection == null) {
            _tmpSchoolClassesCollection = new ArrayList<SchoolClass>();
            _collectionSchoolClasses.put(_tmpKey, _tmpSchoolClassesCollection);
          }
        }
        // Rewinds to before the first row, so the second pass sees every board again.
        _cursor.moveToPosition(-1);
        // Fills the lists in place; the map keeps references to the same lists, so no copying back
        // is needed.
        __fetchRelationshipschoolClassAscomTorberenVoltVoltModelSchoolClass(_collectionSchoolClasses);
        final List<BoardWithClasses> _result = new ArrayList<BoardWithClasses>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BoardWithClasses _item;
          final SchoolBoard _tmpSchoolBoard;
          // The board is null only when both its id and its name are NULL.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBoardName))) {
            _tmpSchoolBoard = new SchoolBoard();
            _tmpSchoolBoard.setId(_cursor.getInt(_cursorIndexOfId));
            _tmpSchoolBoard.setBoardName(_cursor.getString(_cursorIndexOfBoardName));
          } else {
            _tmpSchoolBoard = null;
          }
          ArrayList<SchoolClass> _tmpSchoolClassesCollection_1 = null;
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpSchoolClassesCollection_1 = _collectionSchoolClasses.get(_tmpKey_1);
          // A board whose key is not in the map gets an empty list, so getSchoolClasses is never
          // null here.
          if (_tmpSchoolClassesCollection_1 == null) {
            _tmpSchoolClassesCollection_1 = new ArrayList<SchoolClass>();
          }
          _item = new BoardWithClasses();
          _item.setSchoolBoard(_tmpSchoolBoard);
          _item.setSchoolClasses(_tmpSchoolClassesCollection_1);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row is built; an exception leaves
        // it unmarked for endTransaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  private void __fetchRelationshipschoolClassAscomTorberenVoltVoltModelSchoolClass(final LongSparseArray<ArrayList<SchoolClass>> _map) {
    // With no board ids there is nothing to query.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than SQLite can bind at once are fetched in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // With Room's limit of 999 bind parameters, 2,100 keys would be fetched as chunks of 999,
      // 999 and 102.
      LongSparseArray<ArrayList<SchoolClass>> _tmpInnerMap = new LongSparseArray<ArrayList<SchoolClass>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as the full map, so rows added for a chunk
        // show up in the full map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipschoolClassAscomTorberenVoltVoltModelSchoolClass(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SchoolClass>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial chunk, which is left over when the key count is not a multiple of
      // the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipschoolClassAscomTorberenVoltVoltModelSchoolClass(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`boardId`,`className` FROM `schoolClass` WHERE `boardId` IN (");
    final int _inputSize = _map.size();
    // For three keys this builds "... WHERE `boardId` IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order to slots 1 to n, matching the placeholders.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; without a boardId column no row could be
      // matched to a board, so the method returns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "boardId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfBoardId = CursorUtil.getColumnIndex(_cursor, "boardId");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndex(_cursor, "className");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A class whose boardId is not one of the requested keys is skipped.
        ArrayList<SchoolClass> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SchoolClass _item_1;
          _item_1 = new SchoolClass();
          // Each field is set only when its column is present, so a missing column leaves that
          // field at its default.
          if (_cursorIndexOfId != -1) {
            _item_1.setId(_cursor.getInt(_cursorIndexOfId));
          }
          if (_cursorIndexOfBoardId != -1) {
            _item_1.setBoardId(_cursor.getInt(_cursorIndexOfBoardId));
          }
          if (_cursorIndexOfClassName != -1) {
            _item_1.setClassName(_cursor.getString(_cursorIndexOfClassName));
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after
    // endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
