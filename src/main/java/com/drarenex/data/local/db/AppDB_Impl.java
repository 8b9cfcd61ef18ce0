/*
 * Implements the app's Room database over eight SQLite tables. createOpenHelper wires in a
 * RoomOpenHelper delegate that creates, drops and validates the schema at version 3 and forwards
 * lifecycle events to registered callbacks. createInvalidationTracker lists the same tables so
 * that observers hear of changes. Each DAO accessor lazily builds its implementation once and
 * passes this database to it, so all DAOs share one open helper and one transaction state. The
 * table list is repeated in createAllTables, dropAllTables, onValidateSchema, the invalidation
 * tracker and clearAllTables, so any table change must be made in all five places.
 */
package com.drarenex.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.drarenex.data.discovery.local.DiscoveryDao;
import com.drarenex.data.discovery.local.DiscoveryDao_Impl;
import com.drarenex.data.gratitude.local.GratitudeDao;
import com.drarenex.data.gratitude.local.GratitudeDao_Impl;
import com.drarenex.data.mandala.local.MandalaDao;
import com.drarenex.data.mandala.local.MandalaDao_Impl;
import com.drarenex.data.motivation.local.MotivationDao;
import com.drarenex.data.motivation.local.MotivationDao_Impl;
import com.drarenex.data.payment_settings.PaymentSettingDao;
import com.drarenex.data.payment_settings.PaymentSettingDao_Impl;
import com.drarenex.data.story.local.StoryDao;
import com.drarenex.data.story.local.StoryDao_Impl;
import com.drarenex.data.user.local.UserDao;
import com.drarenex.data.user.local.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDB_Impl extends AppDB {
  // volatile lets a thread that reads without the lock see a DAO that another thread built and
  // published under the lock, complete and fully constructed.
  private volatile MotivationDao _motivationDao;

  private volatile StoryDao _storyDao;

  private volatile GratitudeDao _gratitudeDao;

  private volatile DiscoveryDao _discoveryDao;

  private volatile MandalaDao _mandalaDao;

  private volatile PaymentSettingDao _paymentSettingsDao;

  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to the delegate is the schema version. When a file stores a different version,
    // Room applies migrations or destructive recreation on open, depending on its configuration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps the statement from failing on a file that already holds the table.
        // The nullability of each column must match onValidateSchema; for example, textQuote has
        // no NOT NULL here and is declared with notNull false there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `motivation` (`date` INTEGER NOT NULL, `textQuote` TEXT, `authorQuote` TEXT, `textSuggestion` TEXT, `tagSuggestion` TEXT, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `story` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, `emotionId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `feelingId` INTEGER NOT NULL, `description` TEXT NOT NULL, `questionAnswer` TEXT, `additionalQuestions` TEXT, `media` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `questionId` INTEGER, `questionText` TEXT, `coverId` INTEGER, `url` TEXT, PRIMARY KEY(`id`))");
        // The date index serves GratitudeDao's lookups and deletes by date. It is not unique, so
        // several rows may share one date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gratitude` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `list` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_gratitude_date` ON `gratitude` (`date`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `discovery` (`id` INTEGER NOT NULL, `typedId` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `action` TEXT NOT NULL, `type` INTEGER NOT NULL, `mediaId` INTEGER NOT NULL, `mediaUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mandala` (`id` INTEGER NOT NULL, `isStarted` INTEGER NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mandala_detail` (`id` INTEGER NOT NULL, `isStarted` INTEGER NOT NULL, `viewportWidth` REAL NOT NULL, `viewportHeight` REAL NOT NULL, `list` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payments_settings` (`id` INTEGER NOT NULL, `discovery` TEXT NOT NULL, `moreQuestions` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `morningTime` TEXT, `eveningTime` TEXT, `avatarId` INTEGER, `url` TEXT, PRIMARY KEY(`id`))");
        // Room compares the string stored in this table with the one passed to RoomOpenHelper when
        // opening, so the string here and both constructor arguments below must stay identical.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps the master table at a single row however often the tables are
        // created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8999ec6a187742a0b4ddb16d72f3eba2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drop order does not matter, because every table's foreign key set in onValidateSchema is
        // empty.
        _db.execSQL("DROP TABLE IF EXISTS `motivation`");
        _db.execSQL("DROP TABLE IF EXISTS `story`");
        _db.execSQL("DROP TABLE IF EXISTS `gratitude`");
        _db.execSQL("DROP TABLE IF EXISTS `discovery`");
        _db.execSQL("DROP TABLE IF EXISTS `mandala`");
        _db.execSQL("DROP TABLE IF EXISTS `mandala_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `payments_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        // mCallbacks is null when no callbacks were registered. Otherwise each callback is told
        // about the destructive migration after all the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Only forwards the event to registered callbacks; the tables themselves are created in
        // createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is set up before callbacks run, so
        // callbacks that query or observe tables find both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No extra work is needed once migrations finish.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, the type, whether it is NOT NULL, its position in the
        // primary key (1 for the key, 0 otherwise) and no default value. This expected layout must
        // match createAllTables column for column.
        final HashMap<String, TableInfo.Column> _columnsMotivation = new HashMap<String, TableInfo.Column>(5);
        _columnsMotivation.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMotivation.put("textQuote", new TableInfo.Column("textQuote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMotivation.put("authorQuote", new TableInfo.Column("authorQuote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMotivation.put("textSuggestion", new TableInfo.Column("textSuggestion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMotivation.put("tagSuggestion", new TableInfo.Column("tagSuggestion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMotivation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMotivation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMotivation = new TableInfo("motivation", _columnsMotivation, _foreignKeysMotivation, _indicesMotivation);
        final TableInfo _existingMotivation = TableInfo.read(_db, "motivation");
        // TableInfo.read loads the layout actually present in the file. The first table that does
        // not compare equal ends validation with a failure naming the table, its entity and both
        // layouts.
        if (! _infoMotivation.equals(_existingMotivation)) {
          return new RoomOpenHelper.ValidationResult(false, "motivation(com.drarenex.data.motivation.local.MotivationEntity).\n"
                  + " Expected:\n" + _infoMotivation + "\n"
                  + " Found:\n" + _existingMotivation);
        }
        // The capacity of 15 equals the number of story columns put below.
        final HashMap<String, TableInfo.Column> _columnsStory = new HashMap<String, TableInfo.Column>(15);
        _columnsStory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("emotionId", new TableInfo.Column("emotionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("feelingId", new TableInfo.Column("feelingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("questionAnswer", new TableInfo.Column("questionAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("additionalQuestions", new TableInfo.Column("additionalQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("media", new TableInfo.Column("media", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("questionId", new TableInfo.Column("questionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("questionText", new TableInfo.Column("questionText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("coverId", new TableInfo.Column("coverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStory = new TableInfo("story", _columnsStory, _foreignKeysStory, _indicesStory);
        final TableInfo _existingStory = TableInfo.read(_db, "story");
        if (! _infoStory.equals(_existingStory)) {
          return new RoomOpenHelper.ValidationResult(false, "story(com.drarenex.data.story.local.StoryEntity).\n"
                  + " Expected:\n" + _infoStory + "\n"
                  + " Found:\n" + _existingStory);
        }
        // list is declared NOT NULL here, so the stored gratitude table must keep that constraint
        // to pass.
        final HashMap<String, TableInfo.Column> _columnsGratitude = new HashMap<String, TableInfo.Column>(3);
        _columnsGratitude.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGratitude.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGratitude.put("list", new TableInfo.Column("list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGratitude = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGratitude = new HashSet<TableInfo.Index>(1);
        // The expected index must match the CREATE INDEX statement exactly: same name, not unique,
        // on date, ascending. Renaming either one makes the gratitude check fail.
        _indicesGratitude.add(new TableInfo.Index("index_gratitude_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
        final TableInfo _infoGratitude = new TableInfo("gratitude", _columnsGratitude, _foreignKeysGratitude, _indicesGratitude);
        final TableInfo _existingGratitude = TableInfo.read(_db, "gratitude");
        if (! _infoGratitude.equals(_existingGratitude)) {
          return new RoomOpenHelper.ValidationResult(false, "gratitude(com.drarenex.data.gratitude.local.GratitudeEntity).\n"
                  + " Expected:\n" + _infoGratitude + "\n"
                  + " Found:\n" + _existingGratitude);
        }
        final HashMap<String, TableInfo.Column> _columnsDiscovery = new HashMap<String, TableInfo.Column>(8);
        _columnsDiscovery.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscovery.put("typedId", new TableInfo.Column("typedId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscovery.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscovery.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscovery.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscovery.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscovery.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscovery.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscovery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscovery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscovery = new TableInfo("discovery", _columnsDiscovery, _foreignKeysDiscovery, _indicesDiscovery);
        final TableInfo _existingDiscovery = TableInfo.read(_db, "discovery");
        if (! _infoDiscovery.equals(_existingDiscovery)) {
          return new RoomOpenHelper.ValidationResult(false, "discovery(com.drarenex.data.discovery.local.DiscoveryEntity).\n"
                  + " Expected:\n" + _infoDiscovery + "\n"
                  + " Found:\n" + _existingDiscovery);
        }
        final HashMap<String, TableInfo.Column> _columnsMandala = new HashMap<String, TableInfo.Column>(3);
        _columnsMandala.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMandala.put("isStarted", new TableInfo.Column("isStarted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMandala.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMandala = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMandala = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMandala = new TableInfo("mandala", _columnsMandala, _foreignKeysMandala, _indicesMandala);
        final TableInfo _existingMandala = TableInfo.read(_db, "mandala");
        if (! _infoMandala.equals(_existingMandala)) {
          return new RoomOpenHelper.ValidationResult(false, "mandala(com.drarenex.data.mandala.local.MandalaEntity).\n"
                  + " Expected:\n" + _infoMandala + "\n"
                  + " Found:\n" + _existingMandala);
        }
        final HashMap<String, TableInfo.Column> _columnsMandalaDetail = new HashMap<String, TableInfo.Column>(5);
        _columnsMandalaDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMandalaDetail.put("isStarted", new TableInfo.Column("isStarted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The viewport size columns are REAL and NOT NULL, so both must be declared that way in
        // createAllTables too.
        _columnsMandalaDetail.put("viewportWidth", new TableInfo.Column("viewportWidth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMandalaDetail.put("viewportHeight", new TableInfo.Column("viewportHeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMandalaDetail.put("list", new TableInfo.Column("list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMandalaDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMandalaDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMandalaDetail = new TableInfo("mandala_detail", _columnsMandalaDetail, _foreignKeysMandalaDetail, _indicesMandalaDetail);
        final TableInfo _existingMandalaDetail = TableInfo.read(_db, "mandala_detail");
        if (! _infoMandalaDetail.equals(_existingMandalaDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "mandala_detail(com.drarenex.data.mandala.local.MandalaDetailEntity).\n"
                  + " Expected:\n" + _infoMandalaDetail + "\n"
                  + " Found:\n" + _existingMandalaDetail);
        }
        // payments_settings is checked like the other tables. A mismatch in any one of its three
        // columns stops validation before the user table is examined.
        final HashMap<String, TableInfo.Column> _columnsPaymentsSettings = new HashMap<String, TableInfo.Column>(3);
        _columnsPaymentsSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentsSettings.put("discovery", new TableInfo.Column("discovery", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentsSettings.put("moreQuestions", new TableInfo.Column("moreQuestions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentsSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentsSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentsSettings = new TableInfo("payments_settings", _columnsPaymentsSettings, _foreignKeysPaymentsSettings, _indicesPaymentsSettings);
        final TableInfo _existingPaymentsSettings = TableInfo.read(_db, "payments_settings");
        if (! _infoPaymentsSettings.equals(_existingPaymentsSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "payments_settings(com.drarenex.data.payment_settings.PaymentSettingsEntity).\n"
                  + " Expected:\n" + _infoPaymentsSettings + "\n"
                  + " Found:\n" + _existingPaymentsSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(6);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("morningTime", new TableInfo.Column("morningTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("eveningTime", new TableInfo.Column("eveningTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarId", new TableInfo.Column("avatarId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.drarenex.data.user.local.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Success is reported only once all eight tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8999ec6a187742a0b4ddb16d72f3eba2", "8999ec6a187742a0b4ddb16d72f3eba2");
    // configuration.name becomes the database name, and the callback holds the delegate that
    // creates, validates and migrates the schema.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The open helper comes from the factory in the configuration, so the SQLite implementation
    // behind it is chosen there rather than here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the database has no full-text shadow tables and no views whose
    // changes must be traced to base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // Observers are notified for these table names, so the list must name every table created
    // above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "motivation","story","gratitude","discovery","mandala","mandala_detail","payments_settings","user");
  }

  @Override
  public void clearAllTables() {
    // Clearing is blocking disk work, and Room throws if it is called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes share one transaction, so a failure partway through rolls back and leaves
      // every table as it was.
      super.beginTransaction();
      // DELETE removes rows only; the tables, the gratitude index and the master row survive, so
      // no recreation is needed afterwards.
      _db.execSQL("DELETE FROM `motivation`");
      _db.execSQL("DELETE FROM `story`");
      _db.execSQL("DELETE FROM `gratitude`");
      _db.execSQL("DELETE FROM `discovery`");
      _db.execSQL("DELETE FROM `mandala`");
      _db.execSQL("DELETE FROM `mandala_detail`");
      _db.execSQL("DELETE FROM `payments_settings`");
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint copies write-ahead log content into the main file. The cursor is closed
      // at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the file is compacted only when no caller's
      // transaction is still open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MotivationDao motivationDao() {
    // Fast path without the lock: once set, the field is never replaced, so later calls return the
    // same instance.
    if (_motivationDao != null) {
      return _motivationDao;
    } else {
      // The lock is the database object. The second null check stops two threads that both passed
      // the first check from building two instances.
      synchronized(this) {
        if(_motivationDao == null) {
          _motivationDao = new MotivationDao_Impl(this);
        }
        return _motivationDao;
      }
    }
  }

  @Override
  public StoryDao storyDao() {
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        if(_storyDao == null) {
          _storyDao = new StoryDao_Impl(this);
        }
        return _storyDao;
      }
    }
  }

  // GratitudeDao_Impl compiles its shared statements in its constructor, so building it only once
  // also prepares those statements only once.
  @Override
  public GratitudeDao gratitudeDao() {
    if (_gratitudeDao != null) {
      return _gratitudeDao;
    } else {
      synchronized(this) {
        if(_gratitudeDao == null) {
          _gratitudeDao = new GratitudeDao_Impl(this);
        }
        return _gratitudeDao;
      }
    }
  }

  @Override
  public DiscoveryDao discoveryDao() {
    if (_discoveryDao != null) {
      return _discoveryDao;
    } else {
      synchronized(this) {
        if(_discoveryDao == null) {
          _discoveryDao = new DiscoveryDao_Impl(this);
        }
        return _discoveryDao;
      }
    }
  }

  @Override
  public MandalaDao mandalaDao() {
    if (_mandalaDao != null) {
      return _mandalaDao;
    } else {
      synchronized(this) {
        if(_mandalaDao == null) {
          _mandalaDao = new MandalaDao_Impl(this);
        }
        return _mandalaDao;
      }
    }
  }

  // The field name differs from the PaymentSettingDao type name, but the lazy pattern is the same
  // as in the other accessors.
  @Override
  public PaymentSettingDao paymentSettingsDao() {
    if (_paymentSettingsDao != null) {
      return _paymentSettingsDao;
    } else {
      synchronized(this) {
        if(_paymentSettingsDao == null) {
          _paymentSettingsDao = new PaymentSettingDao_Impl(this);
        }
        return _paymentSettingsDao;
      }
    }
  }

  // All accessors synchronize on the same object, so the first calls to different DAOs from
  // different threads briefly wait on each other.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
