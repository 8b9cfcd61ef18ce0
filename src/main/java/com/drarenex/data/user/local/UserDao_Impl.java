/*
 * Implements Room access to the user table through suspend-style methods that return through a
 * Kotlin Continuation. The constructor prepares an insert-or-replace adapter and a shared delete
 * statement. saveUser and removeUser run these inside write transactions, and getUser reads one
 * row back. The avatar is stored flattened into the avatarId and url columns and rebuilt on read,
 * so the bind order and the column names must match the table.
 */
package com.drarenex.data.user.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemoveUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, saving a user whose id already exists overwrites that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `user` (`id`,`name`,`morningTime`,`eveningTime`,`avatarId`,`url`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Placeholders are 1-based and follow the column list: 1 id, 2 name, 3 morningTime, 4
        // eveningTime, 5 avatarId, 6 url. A null string binds SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMorningTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMorningTime());
        }
        if (value.getEveningTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEveningTime());
        }
        final AvatarLocal _tmpAvatar = value.getAvatar();
        // A missing avatar writes NULL to both avatar columns, which getUser reads back as no
        // avatar. An avatar whose url is null still stores its id.
        if (_tmpAvatar != null) {
          stmt.bindLong(5, _tmpAvatar.getAvatarId());
          if (_tmpAvatar.getUrl() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpAvatar.getUrl());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__preparedStmtOfRemoveUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  @Override
  public Object saveUser(final UserEntity userEntity, Continuation<? super Unit> continuation) {
    // The true flag tells Room this work is transactional. The insert commits only if it returns
    // normally; otherwise endTransaction ends the transaction without a commit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntity.insert(userEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeUser(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired here and released in finally even if the delete throws,
        // so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveUser.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveUser.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getUser(Continuation<? super UserEntity> continuation) {
    final String _sql = "SELECT * FROM user LIMIT 1";
    // The query takes zero bind arguments because it has no placeholders. The statement is
    // released after reading, in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMorningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "morningTime");
          final int _cursorIndexOfEveningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eveningTime");
          final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final UserEntity _result;
          // An empty table has no first row, so the result is null. LIMIT 1 means at most one row
          // is read.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpMorningTime;
            _tmpMorningTime = _cursor.getString(_cursorIndexOfMorningTime);
            final String _tmpEveningTime;
            _tmpEveningTime = _cursor.getString(_cursorIndexOfEveningTime);
            final AvatarLocal _tmpAvatar;
            // An avatar is rebuilt unless both columns are NULL. For example, avatarId 7 with url
            // NULL gives AvatarLocal(7, null), while both NULL gives a user with a null avatar.
            if (!(_cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfUrl))) {
              final long _tmpAvatarId;
              _tmpAvatarId = _cursor.getLong(_cursorIndexOfAvatarId);
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              _tmpAvatar = new AvatarLocal(_tmpAvatarId,_tmpUrl);
            }  else  {
              _tmpAvatar = null;
            }
            // The constructor order differs from the column order: the avatar comes third, before
            // the morning and evening times.
            _result = new UserEntity(_tmpId,_tmpName,_tmpAvatar,_tmpMorningTime,_tmpEveningTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
