/*
 * Persists story rows in a Room table and reads them back, either whole or filtered by id, date,
 * feeling id or activity id, plus distinct lists of feeling and activity ids. Each operation is a
 * Kotlin suspend call whose body is a Callable run through CoroutinesRoom.execute. A single
 * insertion adapter writes a StoryEntity into fifteen columns. It flattens the optional question
 * and cover objects into column pairs and serialises the additional-questions and media lists to
 * strings through two converters. Every row read goes through one private cursor converter that
 * reverses this mapping, and two shared prepared statements handle deleting all rows or one row by
 * id.
 */
package com.drarenex.data.story.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drarenex.data.story.local.converter.StoryMediaListConverter;
import com.drarenex.data.story.local.converter.StoryQuestionAdditionalLocalConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryDao_Impl implements StoryDao {
  private final RoomDatabase __db;

  // Built once in the constructor and used by both saveStory and saveStories. Any column change
  // must be made in its query and bind method together with the cursor converter.
  private final EntityInsertionAdapter<StoryEntity> __insertionAdapterOfStoryEntity;

  // One instance of each converter is shared by the writer and the reader, so the list-to-string
  // format stays symmetric.
  private final StoryQuestionAdditionalLocalConverter __storyQuestionAdditionalLocalConverter = new StoryQuestionAdditionalLocalConverter();

  private final StoryMediaListConverter __storyMediaListConverter = new StoryMediaListConverter();

  private final SharedSQLiteStatement __preparedStmtOfClearStories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStoryById;

  public StoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind writes one entity into the compiled statement. Indexes start at 1, as SQLite
    // placeholders do.
    this.__insertionAdapterOfStoryEntity = new EntityInsertionAdapter<StoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders, filled by bind in the order listed. A row that conflicts with an
        // existing one is replaced rather than causing a failure.
        return "INSERT OR REPLACE INTO `story` (`id`,`name`,`date`,`emotionId`,`activityId`,`feelingId`,`description`,`questionAnswer`,`additionalQuestions`,`media`,`isFavorite`,`questionId`,`questionText`,`coverId`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoryEntity value) {
        stmt.bindLong(1, value.getId());
        // Nullable text columns are bound as NULL explicitly, since bindString takes a non-null
        // value.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The date is stored as a long, the same value getStoryByDate compares with exact
        // equality. A lookup must pass the identical number.
        stmt.bindLong(3, value.getDate());
        stmt.bindLong(4, value.getEmotionId());
        stmt.bindLong(5, value.getActivityId());
        stmt.bindLong(6, value.getFeelingId());
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getQuestionAnswer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuestionAnswer());
        }
        // Additional questions are turned into one string. When the converter returns null, the
        // column becomes NULL.
        final String _tmp = __storyQuestionAdditionalLocalConverter.fromQuestions(value.getAdditionalQuestions());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // Media is serialised the same way. On read, the column goes straight into toMedia without
        // an isNull check.
        final String _tmp_1 = __storyMediaListConverter.fromMedia(value.getMedia());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // Stored as 1 or 0 and read back as true for any nonzero value.
        final int _tmp_2 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        // The embedded question occupies columns 12 and 13. When it is null, both become NULL;
        // otherwise its id is bound and its text may still be NULL. For example, question id 7
        // with no text binds 7 and NULL.
        final StoryQuestionLocal _tmpQuestion = value.getQuestion();
        if (_tmpQuestion != null) {
          stmt.bindLong(12, _tmpQuestion.getQuestionId());
          if (_tmpQuestion.getQuestionText() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpQuestion.getQuestionText());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // The cover fills columns 14 and 15 under the same rule as the question.
        final CoverMediaLocal _tmpCover = value.getCover();
        if (_tmpCover != null) {
          stmt.bindLong(14, _tmpCover.getCoverId());
          if (_tmpCover.getUrl() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCover.getUrl());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__preparedStmtOfClearStories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM story";
        return _query;
      }
    };
    // Takes one id argument, bound in deleteStoryById before each execution.
    this.__preparedStmtOfDeleteStoryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM story WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object saveStories(final List<StoryEntity> stories, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All stories in the list are written in one transaction. A failure on any of them rolls
          // back the whole batch, because setTransactionSuccessful is never reached.
          __insertionAdapterOfStoryEntity.insert(stories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object saveStory(final StoryEntity story, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStoryEntity.insert(story);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object clearStories(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally, so it returns
        // for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStories.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearStories.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object deleteStoryById(final long id, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoryById.acquire();
        // The id is bound to the acquired statement before the transaction opens. Deleting an id
        // that is not present changes no rows and still returns Unit.
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteStoryById.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getStory(final long id, final Continuation<? super StoryEntity> arg1) {
    final String _sql = "SELECT * FROM story WHERE id = ?";
    // One argument slot for the id, bound here before the query runs inside the Callable. The
    // pooled query is released after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<StoryEntity>() {
      @Override
      public StoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final StoryEntity _result;
          // Yields null when no row has that id.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDrarenexDataStoryLocalStoryEntity(_cursor);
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
  public Object getStoryByDate(final long date, final Continuation<? super StoryEntity> arg1) {
    // Matches the stored date exactly. If several stories share that date, only the first row the
    // cursor yields is returned.
    final String _sql = "SELECT * FROM story WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    // false tells CoroutinesRoom this read runs without a transaction; the writing calls pass
    // true.
    return CoroutinesRoom.execute(__db, false, new Callable<StoryEntity>() {
      @Override
      public StoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final StoryEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDrarenexDataStoryLocalStoryEntity(_cursor);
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
  public Object getStoryFeelings(final Continuation<? super List<Integer>> arg0) {
    // DISTINCT collapses repeated feeling ids, so three stories with feeling 2 give one entry, 2.
    // The order of entries is not fixed by the query.
    final String _sql = "SELECT DISTINCT feelingId FROM story";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count up front. An empty table gives an empty list.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // A NULL feelingId becomes a null element rather than 0, which is why the list holds
            // Integer objects.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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
  public Object getStoryActivities(final Continuation<? super List<Integer>> arg0) {
    final String _sql = "SELECT DISTINCT activityId FROM story";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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
  public Object getStoriesByFeelingId(final int feelingId, final Continuation<? super List<StoryEntity>> arg1) {
    // Returns every story with that feeling id, or an empty list when none match.
    final String _sql = "SELECT * FROM story WHERE feelingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, feelingId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<StoryEntity>>() {
      @Override
      public List<StoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each row passes through the shared cursor converter, so every list entry follows the
          // same null rules as the single-row getters.
          final List<StoryEntity> _result = new ArrayList<StoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoryEntity _item;
            _item = __entityCursorConverter_comDrarenexDataStoryLocalStoryEntity(_cursor);
            _result.add(_item);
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
  public Object getStoriesByActivityId(final int activityId, final Continuation<? super List<StoryEntity>> arg1) {
    final String _sql = "SELECT * FROM story WHERE activityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activityId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<StoryEntity>>() {
      @Override
      public List<StoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StoryEntity> _result = new ArrayList<StoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoryEntity _item;
            _item = __entityCursorConverter_comDrarenexDataStoryLocalStoryEntity(_cursor);
            _result.add(_item);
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
  public Object getStoriesByFeelingActivityId(final int feelingId, final int activityId, final Continuation<? super List<StoryEntity>> arg2) {
    // Placeholder 1 is the activity id and placeholder 2 the feeling id, matching the SQL text
    // even though the method takes feelingId first. Swapping the bind order would filter on the
    // wrong columns without any error.
    final String _sql = "SELECT * FROM story WHERE activityId = ? AND feelingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, feelingId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<StoryEntity>>() {
      @Override
      public List<StoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StoryEntity> _result = new ArrayList<StoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoryEntity _item;
            _item = __entityCursorConverter_comDrarenexDataStoryLocalStoryEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object getFirstStory(final Continuation<? super StoryEntity> arg0) {
    // LIMIT 1 without ORDER BY returns whichever row SQLite yields first, or null on an empty
    // table.
    final String _sql = "SELECT * FROM story LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<StoryEntity>() {
      @Override
      public StoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final StoryEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDrarenexDataStoryLocalStoryEntity(_cursor);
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

  @Override
  public Object getStoryFeelingByActivity(final int activityId, final Continuation<? super List<Integer>> arg1) {
    // Gives the distinct feelings recorded for one activity; getStoryActivityByFeeling is the
    // mirror query.
    final String _sql = "SELECT DISTINCT feelingId FROM story WHERE activityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activityId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same NULL handling as getStoryFeelings: a NULL feeling id is added as a null element.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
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
  public Object getStoryActivityByFeeling(final int feelingId, final Continuation<? super List<Integer>> arg1) {
    final String _sql = "SELECT DISTINCT activityId FROM story WHERE feelingId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, feelingId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Column indexes are found by name and throw if a column is missing, so the SELECT * queries
  // must keep returning all fifteen columns. The cursor must already be positioned on a row.
  private StoryEntity __entityCursorConverter_comDrarenexDataStoryLocalStoryEntity(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
    final int _cursorIndexOfEmotionId = CursorUtil.getColumnIndexOrThrow(cursor, "emotionId");
    final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(cursor, "activityId");
    final int _cursorIndexOfFeelingId = CursorUtil.getColumnIndexOrThrow(cursor, "feelingId");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfQuestionAnswer = CursorUtil.getColumnIndexOrThrow(cursor, "questionAnswer");
    final int _cursorIndexOfAdditionalQuestions = CursorUtil.getColumnIndexOrThrow(cursor, "additionalQuestions");
    final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(cursor, "media");
    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
    final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(cursor, "questionId");
    final int _cursorIndexOfQuestionText = CursorUtil.getColumnIndexOrThrow(cursor, "questionText");
    final int _cursorIndexOfCoverId = CursorUtil.getColumnIndexOrThrow(cursor, "coverId");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final StoryEntity _entity;
    final long _tmpId;
    _tmpId = cursor.getLong(_cursorIndexOfId);
    final String _tmpName;
    _tmpName = cursor.getString(_cursorIndexOfName);
    final long _tmpDate;
    _tmpDate = cursor.getLong(_cursorIndexOfDate);
    final int _tmpEmotionId;
    _tmpEmotionId = cursor.getInt(_cursorIndexOfEmotionId);
    final int _tmpActivityId;
    _tmpActivityId = cursor.getInt(_cursorIndexOfActivityId);
    final int _tmpFeelingId;
    _tmpFeelingId = cursor.getInt(_cursorIndexOfFeelingId);
    final String _tmpDescription;
    _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    final String _tmpQuestionAnswer;
    // questionAnswer and additionalQuestions are checked with isNull before reading, so a NULL
    // column is passed on as null. name, description and media are read with getString directly.
    if (cursor.isNull(_cursorIndexOfQuestionAnswer)) {
      _tmpQuestionAnswer = null;
    } else {
      _tmpQuestionAnswer = cursor.getString(_cursorIndexOfQuestionAnswer);
    }
    final List<StoryQuestionAdditionalLocal> _tmpAdditionalQuestions;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfAdditionalQuestions)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfAdditionalQuestions);
    }
    _tmpAdditionalQuestions = __storyQuestionAdditionalLocalConverter.toQuestions(_tmp);
    final List<StoryMediaLocal> _tmpMedia;
    final String _tmp_1;
    _tmp_1 = cursor.getString(_cursorIndexOfMedia);
    _tmpMedia = __storyMediaListConverter.toMedia(_tmp_1);
    final boolean _tmpIsFavorite;
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfIsFavorite);
    _tmpIsFavorite = _tmp_2 != 0;
    final StoryQuestionLocal _tmpQuestion;
    // A question object is built when either column holds a value and skipped only when both are
    // NULL. A row with questionId 5 and NULL text yields a question with id 5 and null text,
    // mirroring what bind writes.
    if (! (cursor.isNull(_cursorIndexOfQuestionId) && cursor.isNull(_cursorIndexOfQuestionText))) {
      final long _tmpQuestionId;
      _tmpQuestionId = cursor.getLong(_cursorIndexOfQuestionId);
      final String _tmpQuestionText;
      _tmpQuestionText = cursor.getString(_cursorIndexOfQuestionText);
      _tmpQuestion = new StoryQuestionLocal(_tmpQuestionId,_tmpQuestionText);
    } else {
      _tmpQuestion = null;
    }
    final CoverMediaLocal _tmpCover;
    // The cover follows the same rule: it is null only when both coverId and url are NULL.
    if (! (cursor.isNull(_cursorIndexOfCoverId) && cursor.isNull(_cursorIndexOfUrl))) {
      final long _tmpCoverId;
      _tmpCoverId = cursor.getLong(_cursorIndexOfCoverId);
      final String _tmpUrl;
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      _tmpCover = new CoverMediaLocal(_tmpCoverId,_tmpUrl);
    } else {
      _tmpCover = null;
    }
    // The constructor takes the question before the additional questions and the favourite flag
    // last, an order that differs from the column order used in the insert.
    _entity = new StoryEntity(_tmpId,_tmpName,_tmpDate,_tmpEmotionId,_tmpActivityId,_tmpFeelingId,_tmpDescription,_tmpQuestionAnswer,_tmpQuestion,_tmpAdditionalQuestions,_tmpMedia,_tmpCover,_tmpIsFavorite);
    return _entity;
  }
}
