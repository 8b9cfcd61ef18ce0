/*
 * Room-backed MotivationDao that keeps motivations in one table, flattening an optional quote and
 * an optional suggestion into four nullable text columns next to a date. Saving and clearing run
 * as suspending calls inside a database transaction, and the lookup binds a date, maps only the
 * first matching row back into nested objects, and returns null when nothing matches. The
 * insertion adapter and the delete statement are built once in the constructor and reused; the
 * lookup query is acquired per call and released once its cursor is closed.
 */
package com.drarenex.data.motivation.local;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MotivationDao_Impl implements MotivationDao {
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that clashes with an existing key is replaced instead
  // of making the insert fail.
  private final EntityInsertionAdapter<MotivationEntity> __insertionAdapterOfMotivationEntity;

  // Reusable DELETE statement; each acquire in clearMotivations is matched by a release in its
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearMotivations;

  public MotivationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMotivationEntity = new EntityInsertionAdapter<MotivationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `motivation` (`date`,`textQuote`,`authorQuote`,`textSuggestion`,`tagSuggestion`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MotivationEntity value) {
        // Placeholder indexes follow the column list in createQuery: 1 date, 2 textQuote, 3
        // authorQuote, 4 textSuggestion, 5 tagSuggestion; changing one side without the other
        // misplaces values.
        stmt.bindLong(1, value.getDate());
        final MotivationEntity.Quote _tmpQuote = value.getQuote();
        // A null Quote and a Quote with both fields null are stored alike, as NULL in columns 2
        // and 3, so the lookup returns both as a null Quote.
        if (_tmpQuote != null) {
          if (_tmpQuote.getTextQuote() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpQuote.getTextQuote());
          }
          if (_tmpQuote.getAuthorQuote() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpQuote.getAuthorQuote());
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
        }
        final MotivationEntity.Suggestion _tmpSuggestion = value.getSuggestion();
        // Same flattening as the quote: a missing Suggestion writes NULL into columns 4 and 5.
        if (_tmpSuggestion != null) {
          if (_tmpSuggestion.getTextSuggestion() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpSuggestion.getTextSuggestion());
          }
          if (_tmpSuggestion.getTagSuggestion() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpSuggestion.getTagSuggestion());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    this.__preparedStmtOfClearMotivations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM motivation";
        return _query;
      }
    };
  }

  @Override
  public Object saveStory(final MotivationEntity motivation,
      final Continuation<? super Unit> arg1) {
    // The true flag marks the work as transactional; the Unit result reaches the caller through
    // the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMotivationEntity.insert(motivation);
          // Without this mark, endTransaction in finally rolls the insert back, which is what
          // happens when insert throws.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object clearMotivations(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction starts and released only after endTransaction, so the
        // shared statement is returned even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMotivations.acquire();
        __db.beginTransaction();
        try {
          // Removes every row in the table; there is no date filter.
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
  public Object getMotivationByDate(final long date,
      final Continuation<? super MotivationEntity> arg1) {
    final String _sql = "SELECT * FROM motivation WHERE date=?";
    // One bind slot for the single placeholder; the query object is pooled, hence the release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    // False means this read does not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<MotivationEntity>() {
      @Override
      public MotivationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * order does not matter, but a missing column
          // throws here.
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTextQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "textQuote");
          final int _cursorIndexOfAuthorQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "authorQuote");
          final int _cursorIndexOfTextSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "textSuggestion");
          final int _cursorIndexOfTagSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "tagSuggestion");
          final MotivationEntity _result;
          // Reads only the first row; with no matching date the result stays null.
          if(_cursor.moveToFirst()) {
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final MotivationEntity.Quote _tmpQuote;
            // Builds a Quote when at least one of its two columns is non-null: textQuote 'x' with
            // authorQuote NULL gives Quote('x', null), while both NULL gives no Quote.
            if (! (_cursor.isNull(_cursorIndexOfTextQuote) && _cursor.isNull(_cursorIndexOfAuthorQuote))) {
              final String _tmpTextQuote;
              if (_cursor.isNull(_cursorIndexOfTextQuote)) {
                _tmpTextQuote = null;
              } else {
                _tmpTextQuote = _cursor.getString(_cursorIndexOfTextQuote);
              }
              final String _tmpAuthorQuote;
              if (_cursor.isNull(_cursorIndexOfAuthorQuote)) {
                _tmpAuthorQuote = null;
              } else {
                _tmpAuthorQuote = _cursor.getString(_cursorIndexOfAuthorQuote);
              }
              _tmpQuote = new MotivationEntity.Quote(_tmpTextQuote,_tmpAuthorQuote);
            } else {
              _tmpQuote = null;
            }
            final MotivationEntity.Suggestion _tmpSuggestion;
            // The suggestion follows the same rule over columns textSuggestion and tagSuggestion.
            if (! (_cursor.isNull(_cursorIndexOfTextSuggestion) && _cursor.isNull(_cursorIndexOfTagSuggestion))) {
              final String _tmpTextSuggestion;
              if (_cursor.isNull(_cursorIndexOfTextSuggestion)) {
                _tmpTextSuggestion = null;
              } else {
                _tmpTextSuggestion = _cursor.getString(_cursorIndexOfTextSuggestion);
              }
              final String _tmpTagSuggestion;
              if (_cursor.isNull(_cursorIndexOfTagSuggestion)) {
                _tmpTagSuggestion = null;
              } else {
                _tmpTagSuggestion = _cursor.getString(_cursorIndexOfTagSuggestion);
              }
              _tmpSuggestion = new MotivationEntity.Suggestion(_tmpTextSuggestion,_tmpTagSuggestion);
            } else {
              _tmpSuggestion = null;
            }
            _result = new MotivationEntity(_tmpDate,_tmpQuote,_tmpSuggestion);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor first, then returns the query to the pool, even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }
}
