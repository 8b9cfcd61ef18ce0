/*
 * Saves and reads payment settings in the Room table payments_settings, running both operations as
 * coroutine calls through CoroutinesRoom on the database given to the constructor. Saving goes
 * through the insertion adapter, which turns the entity's two PaymentScreen values into strings
 * with the shared PaymentScreenConverter and binds them, with the id, into an insert-or-replace
 * statement inside a transaction. Reading takes the first row, turns the stored strings back into
 * screens with the same converter and gives null when the table is empty.
 */
package com.drarenex.data.payment_settings;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drarenex.data.payment_settings.converter.PaymentScreenConverter;
import com.drarenex.domain.payment_settings.model.PaymentScreen;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PaymentSettingDao_Impl implements PaymentSettingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentSettingsEntity> __insertionAdapterOfPaymentSettingsEntity;

  private final PaymentScreenConverter __paymentScreenConverter = new PaymentScreenConverter();

  public PaymentSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentSettingsEntity = new EntityInsertionAdapter<PaymentSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a save with an id that already exists overwrite that row instead
        // of failing, so repeated saves under one id keep a single row.
        return "INSERT OR REPLACE INTO `payments_settings` (`id`,`discovery`,`moreQuestions`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentSettingsEntity value) {
        stmt.bindLong(1, value.getId());
        // When the converter yields null, the column is bound as SQL NULL instead of going through
        // bindString; the moreQuestions value below is handled the same way in position 3.
        final String _tmp = __paymentScreenConverter.fromScreen(value.getDiscovery());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __paymentScreenConverter.fromScreen(value.getMoreQuestions());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
  }

  @Override
  public Object saveSettings(final PaymentSettingsEntity story,
      Continuation<? super Unit> continuation) {
    // The explicit begin, setTransactionSuccessful and endTransaction in finally mean that an
    // exception from insert skips the success mark, so endTransaction rolls the write back instead
    // of committing it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaymentSettingsEntity.insert(story);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSettings(Continuation<? super PaymentSettingsEntity> continuation) {
    // LIMIT 1 without ORDER BY returns whichever row SQLite yields first, so if the table ever
    // holds several ids, the query does not fix which one is read.
    final String _sql = "SELECT * FROM payments_settings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs this read outside a transaction, unlike saveSettings.
    return CoroutinesRoom.execute(__db, false, new Callable<PaymentSettingsEntity>() {
      @Override
      public PaymentSettingsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up before moveToFirst, so a table missing any of these three
          // columns throws even when it holds no rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDiscovery = CursorUtil.getColumnIndexOrThrow(_cursor, "discovery");
          final int _cursorIndexOfMoreQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "moreQuestions");
          final PaymentSettingsEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final PaymentScreen _tmpDiscovery;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDiscovery);
            _tmpDiscovery = __paymentScreenConverter.toScreen(_tmp);
            final PaymentScreen _tmpMoreQuestions;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMoreQuestions);
            _tmpMoreQuestions = __paymentScreenConverter.toScreen(_tmp_1);
            _result = new PaymentSettingsEntity(_tmpId,_tmpDiscovery,_tmpMoreQuestions);
          } else {
            // An empty table is not an error here: the caller receives null and must handle it.
            _result = null;
          }
          return _result;
        } finally {
          // The finally block closes the cursor and releases the pooled query whether mapping
          // succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
