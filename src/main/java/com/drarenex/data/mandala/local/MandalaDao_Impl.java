/*
 * Stores and reads mandala rows and mandala detail rows in a Room database, exposing each
 * operation as a Kotlin suspend call by wrapping the work in a Callable run through
 * CoroutinesRoom.execute. Writes go through two insertion adapters that replace conflicting rows,
 * deletes reuse two shared prepared statements, and reads turn cursor rows into entities through
 * two private converter methods. The detail table stores its layer list as a single text column,
 * with one LayerConverter turning the list into a string on the way in and back into layers on the
 * way out. All state is the database handle plus these reusable adapters and statements, created
 * once in the constructor.
 */
package com.drarenex.data.mandala.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drarenex.domain.mandala.model.MandalaDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MandalaDao_Impl implements MandalaDao {
  private final RoomDatabase __db;

  // Compiled once here and reused. It binds an entity's fields to the three placeholders of the
  // mandala insert, in column order.
  private final EntityInsertionAdapter<MandalaEntity> __insertionAdapterOfMandalaEntity;

  private final EntityInsertionAdapter<MandalaDetailEntity> __insertionAdapterOfMandalaDetailEntity;

  // Shared by the detail insert and the detail cursor converter, so the string written and the
  // string read back are handled by the same converter instance.
  private final LayerConverter __layerConverter = new LayerConverter();

  // Shared statements are acquired before each delete and released afterwards, so the compiled
  // DELETE is reused rather than prepared on every call.
  private final SharedSQLiteStatement __preparedStmtOfClearMotivations;

  private final SharedSQLiteStatement __preparedStmtOfClearMotivationDetails;

  public MandalaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMandalaEntity = new EntityInsertionAdapter<MandalaEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mandala` (`id`,`isStarted`,`image`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MandalaEntity value) {
        stmt.bindLong(1, value.getId());
        // isStarted is stored as the integer 1 or 0. The reader treats any nonzero value as true.
        final int _tmp = value.isStarted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // A null image is bound as SQL NULL, since bindString takes a non-null value.
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
      }
    };
    this.__insertionAdapterOfMandalaDetailEntity = new EntityInsertionAdapter<MandalaDetailEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mandala_detail` (`id`,`isStarted`,`viewportWidth`,`viewportHeight`,`list`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MandalaDetailEntity value) {
        stmt.bindLong(1, value.getId());
        final int _tmp = value.isStarted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Width and height are floats on the entity but are bound with bindDouble, then read back
        // with getFloat. A value such as 1080.5f therefore round-trips unchanged.
        stmt.bindDouble(3, value.getViewportWidth());
        stmt.bindDouble(4, value.getViewportHeight());
        // The layer list is serialised to one string. A null result is stored as NULL and later
        // read back as a null string passed to toLayerList.
        final String _tmp_1 = __layerConverter.fromStringList(value.getList());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClearMotivations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mandala";
        return _query;
      }
    };
    this.__preparedStmtOfClearMotivationDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mandala_detail";
        return _query;
      }
    };
  }

  @Override
  public Object saveMandala(final MandalaEntity mandala, final Continuation<? super Unit> arg1) {
    // true asks CoroutinesRoom to run this as a transactional write. The begin/setSuccessful/end
    // sequence inside commits the insert only when it finishes without throwing; otherwise
    // endTransaction in finally rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMandalaEntity.insert(mandala);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object saveMandalas(final List<MandalaEntity> mandalas, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted inside one transaction, so if the third of five rows fails,
          // none of the five stay written. An empty list writes nothing.
          __insertionAdapterOfMandalaEntity.insert(mandalas);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object saveMandlaDetail(final MandalaDetailEntity mandalaDetail, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMandalaDetailEntity.insert(mandalaDetail);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object getMandalas(final Continuation<? super List<MandalaEntity>> arg0) {
    final String _sql = "SELECT * FROM mandala";
    // The second argument is the number of bind arguments, zero here. The pooled query is acquired
    // outside the Callable and released in the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<MandalaEntity>>() {
      @Override
      public List<MandalaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the cursor's row count. An empty table yields an empty list, never null.
          final List<MandalaEntity> _result = new ArrayList<MandalaEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MandalaEntity _item;
            _item = __entityCursorConverter_comDrarenexDataMandalaLocalMandalaEntity(_cursor);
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
  public Object getMandalaById(final long id, final Continuation<? super MandalaEntity> arg1) {
    final String _sql = "SELECT * FROM mandala WHERE id = ?";
    // One placeholder for the id, bound before the Callable runs, so the statement is ready
    // whenever the coroutine executes it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<MandalaEntity>() {
      @Override
      public MandalaEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MandalaEntity _result;
          // Returns the first matching row, or null when no row has that id.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDrarenexDataMandalaLocalMandalaEntity(_cursor);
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
  public Object getMandlaDetailById(final long id, final Continuation<? super MandalaDetailEntity> arg1) {
    final String _sql = "SELECT * FROM mandala_detail WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<MandalaDetailEntity>() {
      @Override
      public MandalaDetailEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MandalaDetailEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDrarenexDataMandalaLocalMandalaDetailEntity(_cursor);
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
  public Object clearMotivations(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMotivations.acquire();
        __db.beginTransaction();
        try {
          // Removes every row of the mandala table. The affected-row count is ignored and the call
          // yields Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearMotivations.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object clearMotivationDetails(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMotivationDetails.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearMotivationDetails.release(_stmt);
        }
      }
    }, arg0);
  }

  // Looks up each column by name and throws if one is absent, so the converter depends on column
  // names, not on column order in SELECT *. It reads the cursor's current row, so callers must
  // position the cursor first.
  private MandalaEntity __entityCursorConverter_comDrarenexDataMandalaLocalMandalaEntity(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfIsStarted = CursorUtil.getColumnIndexOrThrow(cursor, "isStarted");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
    final MandalaEntity _entity;
    final long _tmpId;
    _tmpId = cursor.getLong(_cursorIndexOfId);
    final boolean _tmpIsStarted;
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfIsStarted);
    _tmpIsStarted = _tmp != 0;
    final String _tmpImage;
    _tmpImage = cursor.getString(_cursorIndexOfImage);
    _entity = new MandalaEntity(_tmpId,_tmpIsStarted,_tmpImage);
    return _entity;
  }

  private MandalaDetailEntity __entityCursorConverter_comDrarenexDataMandalaLocalMandalaDetailEntity(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfIsStarted = CursorUtil.getColumnIndexOrThrow(cursor, "isStarted");
    final int _cursorIndexOfViewportWidth = CursorUtil.getColumnIndexOrThrow(cursor, "viewportWidth");
    final int _cursorIndexOfViewportHeight = CursorUtil.getColumnIndexOrThrow(cursor, "viewportHeight");
    final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(cursor, "list");
    final MandalaDetailEntity _entity;
    final long _tmpId;
    _tmpId = cursor.getLong(_cursorIndexOfId);
    final boolean _tmpIsStarted;
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfIsStarted);
    _tmpIsStarted = _tmp != 0;
    final float _tmpViewportWidth;
    _tmpViewportWidth = cursor.getFloat(_cursorIndexOfViewportWidth);
    final float _tmpViewportHeight;
    _tmpViewportHeight = cursor.getFloat(_cursorIndexOfViewportHeight);
    final List<MandalaDetail.Layer> _tmpList;
    final String _tmp_1;
    // The explicit isNull check keeps a NULL list column as a null string before it is handed to
    // toLayerList.
    if (cursor.isNull(_cursorIndexOfList)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfList);
    }
    _tmpList = __layerConverter.toLayerList(_tmp_1);
    _entity = new MandalaDetailEntity(_tmpId,_tmpIsStarted,_tmpViewportWidth,_tmpViewportHeight,_tmpList);
    return _entity;
  }
}
