/*
 * Saves, clears and reads rows of the `discovery` table through one RoomDatabase. Each
 * DiscoveryDao method takes a Continuation and runs its work in a Callable passed to
 * CoroutinesRoom.execute. On save, the insertion adapter flattens each DiscoveryEntity, including
 * its optional DiscoveryMediaLocal image, into eight columns. On read, getDiscoveries rebuilds the
 * same shape from a cursor, by column name. The two write methods wrap their statement in an
 * explicit transaction. The read query is acquired before its callable runs and is released when
 * the cursor is done.
 */
package com.drarenex.data.discovery.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscoveryDao_Impl implements DiscoveryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DiscoveryEntity> __insertionAdapterOfDiscoveryEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearDiscoveries;

  public DiscoveryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes SQLite remove any existing row that conflicts with the new one on a
    // uniqueness constraint, then insert the new one. Saving a duplicate therefore replaces the
    // row instead of failing.
    this.__insertionAdapterOfDiscoveryEntity = new EntityInsertionAdapter<DiscoveryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `discovery` (`id`,`typedId`,`title`,`subtitle`,`action`,`type`,`mediaId`,`mediaUrl`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscoveryEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTypedId());
        // Each nullable text column is bound as SQL NULL when its getter returns null, so title,
        // subtitle and action may all be absent.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        if (value.getAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAction());
        }
        stmt.bindLong(6, value.getType());
        // The image is spread over mediaId and mediaUrl. A missing image stores NULL in both,
        // which getDiscoveries reads back as no image. An image with a null URL still stores its
        // mediaId and a NULL URL.
        final DiscoveryMediaLocal _tmpImage = value.getImage();
        if (_tmpImage != null) {
          stmt.bindLong(7, _tmpImage.getMediaId());
          if (_tmpImage.getMediaUrl() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpImage.getMediaUrl());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    // One reusable delete statement with no arguments. It is borrowed through acquire and returned
    // through release in clearDiscoveries.
    this.__preparedStmtOfClearDiscoveries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM discovery";
        return _query;
      }
    };
  }

  @Override
  public Object saveDiscoveries(final List<DiscoveryEntity> discoveries,
      Continuation<? super Unit> arg1) {
    // The whole list is inserted inside one transaction. If insert throws for any entity,
    // setTransactionSuccessful is skipped and endTransaction rolls back the entire batch. An empty
    // list commits nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDiscoveryEntity.insert(discoveries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object clearDiscoveries(Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins. It is released in finally after
        // endTransaction, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDiscoveries.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearDiscoveries.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object getDiscoveries(Continuation<? super List<DiscoveryEntity>> arg0) {
    final String _sql = "SELECT * FROM discovery";
    // The 0 is the number of bind arguments, since the query has no placeholders. The query object
    // is released in the inner finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false here, unlike the two write methods, because this read-only select runs without a
    // transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<DiscoveryEntity>>() {
      @Override
      public List<DiscoveryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before the loop. A column missing from the
          // table throws here rather than on each row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypedId = CursorUtil.getColumnIndexOrThrow(_cursor, "typedId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
          // Presized to the row count. An empty table gives an empty list, never null.
          final List<DiscoveryEntity> _result = new ArrayList<DiscoveryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiscoveryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpTypedId;
            _tmpTypedId = _cursor.getLong(_cursorIndexOfTypedId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpAction;
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final DiscoveryMediaLocal _tmpImage;
            // The image is null only when both mediaId and mediaUrl are NULL. If just one of them
            // is NULL, an image object is still built from whatever the cursor returns for each
            // column.
            if (! (_cursor.isNull(_cursorIndexOfMediaId) && _cursor.isNull(_cursorIndexOfMediaUrl))) {
              final long _tmpMediaId;
              _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
              final String _tmpMediaUrl;
              _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
              _tmpImage = new DiscoveryMediaLocal(_tmpMediaId,_tmpMediaUrl);
            } else {
              _tmpImage = null;
            }
            _item = new DiscoveryEntity(_tmpId,_tmpTypedId,_tmpTitle,_tmpSubtitle,_tmpAction,_tmpType,_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released. Both happen whether mapping
          // finished or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }
}
