/*
 * Stores and reads rows of the SQLite table `gratitude`, which has the columns id, date and list.
 * ListStringConverter turns each entity's string list into one text column when writing and turns
 * it back when reading. The constructor builds the insert and delete statements once, and later
 * calls reuse them. saveGratitude blocks on the caller's thread. Every other method hands a
 * Callable, with its continuation, to CoroutinesRoom.execute. Each write runs inside a transaction
 * on the shared RoomDatabase, and the two row queries map their rows through one private cursor
 * converter.
 */
package com.drarenex.data.gratitude.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drarenex.data.local.db.converters.ListStringConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GratitudeDao_Impl implements GratitudeDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so saving an entity whose id is already stored overwrites that row
  // instead of failing on the primary key.
  private final EntityInsertionAdapter<GratitudeEntity> __insertionAdapterOfGratitudeEntity;

  // The same converter instance serves bind and the cursor converter, so a list is encoded and
  // decoded the same way in both directions.
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  // Each shared statement is compiled once and reused between calls, so every acquire must be
  // paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGratitudeById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGratitudeByDate;

  public GratitudeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGratitudeEntity = new EntityInsertionAdapter<GratitudeEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions used in bind: 1 is id, 2 is date and 3 is
        // the encoded list.
        return "INSERT OR REPLACE INTO `gratitude` (`id`,`date`,`list`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GratitudeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        final String _tmp = __listStringConverter.fromStringList(value.getList());
        // When the converter returns null, the statement binds SQL NULL instead of a string.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteGratitudeById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gratitude WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGratitudeByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gratitude WHERE date=?";
        return _query;
      }
    };
  }

  @Override
  public void saveGratitude(final GratitudeEntity gratitude) {
    // Room throws here if a coroutine-based transaction is active, because this blocking insert
    // would not take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGratitudeEntity.insert(gratitude);
      // Without this mark, endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object saveGratitudes(final List<GratitudeEntity> gratitudes, final Continuation<? super Unit> arg1) {
    // Passing true makes Room run the callable as a write inside its transaction handling, off the
    // caller's coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction. If any row throws, the transaction ends
          // unmarked and none of the rows are kept. An empty list commits nothing.
          __insertionAdapterOfGratitudeEntity.insert(gratitudes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object getGratitudes(final Continuation<? super List<GratitudeEntity>> arg0) {
    final String _sql = "SELECT * FROM gratitude";
    // A query with zero bind arguments, taken from Room's pool. The finally block releases it
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<GratitudeEntity>>() {
      @Override
      public List<GratitudeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is pre-sized from the row count. An empty table gives an empty list, not
          // null.
          final List<GratitudeEntity> _result = new ArrayList<GratitudeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GratitudeEntity _item;
            _item = __entityCursorConverter_comDrarenexDataGratitudeLocalGratitudeEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getGratitudeByDate(final long date, final Continuation<? super GratitudeEntity> arg1) {
    final String _sql = "SELECT * FROM gratitude WHERE date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date is bound before execute, so the callable reuses a statement that already carries
    // the value.
    _statement.bindLong(_argIndex, date);
    return CoroutinesRoom.execute(__db, false, new Callable<GratitudeEntity>() {
      @Override
      public GratitudeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final GratitudeEntity _result;
          // Only the first matching row is mapped. If no row has this date, the result is null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDrarenexDataGratitudeLocalGratitudeEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteGratitudeById(final long id, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The release in the
        // finally block returns it for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGratitudeById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // Removes the row with this id. If no id matches, the table is left unchanged and no
          // error is raised.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteGratitudeById.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteGratitudeByDate(final long date, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGratitudeByDate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        __db.beginTransaction();
        try {
          // Removes every row stored under this date.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteGratitudeByDate.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getGratitudesCount(final Continuation<? super Long> arg0) {
    final String _sql = "SELECT COUNT(id) FROM gratitude";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // COUNT always yields one row. A missing row or a NULL value maps to null, and otherwise
          // the count is returned; three rows gives 3.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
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
    }, arg0);
  }

  // Column positions are looked up by name on every call, so the column order of SELECT * does not
  // matter. A missing column makes the lookup throw. A NULL list value reaches toStringList as
  // null.
  private GratitudeEntity __entityCursorConverter_comDrarenexDataGratitudeLocalGratitudeEntity(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
    final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(cursor, "list");
    final GratitudeEntity _entity;
    final long _tmpId;
    _tmpId = cursor.getLong(_cursorIndexOfId);
    final long _tmpDate;
    _tmpDate = cursor.getLong(_cursorIndexOfDate);
    final List<String> _tmpList;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfList)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfList);
    }
    _tmpList = __listStringConverter.toStringList(_tmp);
    _entity = new GratitudeEntity(_tmpId,_tmpDate,_tmpList);
    return _entity;
  }
}
