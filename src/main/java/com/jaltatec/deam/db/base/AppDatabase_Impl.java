/*
 * Defines the SQLite schema behind four Room tables (user, jobPosition, jobTab, IndexHomeList) and
 * hands out the data-access objects that read and write them. createOpenHelper wraps a delegate in
 * a RoomOpenHelper, and the SQLite helper factory from the configuration builds the helper that
 * opens the file. The delegate creates or drops the tables, passes create and open events to
 * registered callbacks, and checks the on-disk schema against the expected columns after a
 * migration. The invalidation tracker and clearAllTables cover the same four table names, so a
 * table added to the schema must be added in every one of these places. Each DAO getter creates
 * its instance at most once and shares this database with it.
 */
package com.jaltatec.deam.db.base;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.jobdao.JobPositionDao;
import app.db.jobdao.JobPositionDaoImpl;
import app.db.jobdao.JobTabDao;
import app.db.jobdao.JobTabDaoImpl;
import app.db.jobdao.IndexHomeListDao;
import app.db.jobdao.IndexHomeListDaoImpl;
import app.db.jobdao.UserDao;
import app.db.jobdao.UserDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so a thread that sees it non-null in the unlocked check of its
  // getter also sees a fully built instance.
  public volatile UserDao userDao;

  public volatile JobTabDao jobTabDao;

  public volatile JobPositionDao jobPositionDao;

  public volatile IndexHomeListDao indexHomeListDao;

  // Assembles the open callback, then asks the configured factory for a helper bound to the
  // database file name in the configuration.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1. The two strings passed after the delegate are
    // what RoomOpenHelper compares against the stored hash to detect a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns declared INTEGER NOT NULL here must also be marked notNull in validateMigration,
        // otherwise validation after a migration fails. For example, the user table marks userid,
        // registerTerminal, gender, age, the three Show flags and hasComputer as NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `imUserId` TEXT, `imUserSig` TEXT, `registerIp` TEXT, `registerTerminal` INTEGER NOT NULL, `userName` TEXT, `nickName` TEXT, `passwordFlag` TEXT, `userType` TEXT, `email` TEXT, `avatar` TEXT, `mobile` TEXT, `gender` INTEGER NOT NULL, `age` INTEGER NOT NULL, `profession` TEXT, `loginIp` TEXT, `appName` TEXT, `channel` TEXT, `cityName` TEXT, `deviceInfo` TEXT, `mobileShow` INTEGER NOT NULL, `wechat` TEXT, `wechatShow` INTEGER NOT NULL, `qq` TEXT, `qqShow` INTEGER NOT NULL, `birthDate` TEXT, `eduDegree` TEXT, `hasComputer` INTEGER NOT NULL)");
        // jobPositionId is an autoincrement key without NOT NULL, so its validation entry marks
        // notNull false. Changing one without the other makes the two definitions disagree.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `jobPosition` (`jobPositionId` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `id` TEXT, `merchantId` TEXT, `jobName` TEXT, `settlementMethodCn` TEXT, `welfareTypeName` TEXT, `salary` TEXT, `salaryUnitName` TEXT, `authType` TEXT, `cityAddress` TEXT, `ageLimit` INTEGER NOT NULL, `ageLimitRange` TEXT, `gender` INTEGER NOT NULL, `applyCount` INTEGER NOT NULL, `jobRequest` TEXT, `companyName` TEXT, `logo` TEXT, `applyStatus` TEXT, `collectStatus` TEXT, `avatarList` TEXT, `jobDescription` TEXT, `contactName` TEXT, `merchantName` TEXT, `lightIcon` TEXT)");
        // jobTab stores id and parentId as nullable INTEGER, while jobPosition and IndexHomeList
        // store id as TEXT. Code that moves ids between these tables has to convert the type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `jobTab` (`jobTabId` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER NOT NULL, `id` INTEGER, `name` TEXT, `description` TEXT, `parentId` INTEGER, `sortOrder` INTEGER NOT NULL, `logo` TEXT, `status` INTEGER NOT NULL, `applyCount` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IndexHomeList` (`indexHomeListId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `description` TEXT, `logo` TEXT, `status` INTEGER NOT NULL, `applyCount` INTEGER NOT NULL, `titleColor` TEXT, `fontColor` TEXT, `bg1` TEXT, `bg2` TEXT, `bg3` TEXT, `bg4` TEXT, `bg5` TEXT, `type` INTEGER NOT NULL)");
        // room_master_table stores the schema hash that RoomOpenHelper reads when the database is
        // opened later.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one hash row, so running table creation
        // again overwrites the row instead of adding another. The value must equal the first hash
        // string passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6b78e9213bb67984af2fa129e8051ec0\")");
      }

      // Drops only the four entity tables and leaves room_master_table in place. Because every
      // statement uses IF EXISTS, the drop also works on a partly created database.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `jobPosition`");
        _db.execSQL("DROP TABLE IF EXISTS `jobTab`");
        _db.execSQL("DROP TABLE IF EXISTS `IndexHomeList`");
      }

      // Runs once, when the database file is first created, after createAllTables. Callbacks run
      // in the order they were registered, and the block is skipped when none are registered.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before the invalidation tracker is initialised, so the tracker and
      // any callback that goes through this database see the open connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Invalidation tracking has to be set up on every open, not only on create, because each
        // new connection needs it before queries are observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes full-text-search sync triggers before migrations run, so migration steps can alter
      // tables without leftover triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to be restored after a migration, because no full-text or trigger-backed
      // tables are declared.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the on-disk schema with the expected entity tables and fails if they differ.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // The map capacity matches the column count of the table. Each Column takes a name, a SQL
        // type, whether the column is NOT NULL, and its position in the primary key, where 1 means
        // the first key column and 0 means the column is not in the key.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(29);
        _columnsUser.put("userid", new TableInfo.Column("userid", "INTEGER", true, 1));
        _columnsUser.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsUser.put("imUserId", new TableInfo.Column("imUserId", "TEXT", false, 0));
        _columnsUser.put("imUserSig", new TableInfo.Column("imUserSig", "TEXT", false, 0));
        _columnsUser.put("registerIp", new TableInfo.Column("registerIp", "TEXT", false, 0));
        _columnsUser.put("registerTerminal", new TableInfo.Column("registerTerminal", "INTEGER", true, 0));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        _columnsUser.put("passwordFlag", new TableInfo.Column("passwordFlag", "TEXT", false, 0));
        _columnsUser.put("userType", new TableInfo.Column("userType", "TEXT", false, 0));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsUser.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0));
        _columnsUser.put("age", new TableInfo.Column("age", "INTEGER", true, 0));
        _columnsUser.put("profession", new TableInfo.Column("profession", "TEXT", false, 0));
        _columnsUser.put("loginIp", new TableInfo.Column("loginIp", "TEXT", false, 0));
        _columnsUser.put("appName", new TableInfo.Column("appName", "TEXT", false, 0));
        _columnsUser.put("channel", new TableInfo.Column("channel", "TEXT", false, 0));
        _columnsUser.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0));
        _columnsUser.put("deviceInfo", new TableInfo.Column("deviceInfo", "TEXT", false, 0));
        _columnsUser.put("mobileShow", new TableInfo.Column("mobileShow", "INTEGER", true, 0));
        _columnsUser.put("wechat", new TableInfo.Column("wechat", "TEXT", false, 0));
        _columnsUser.put("wechatShow", new TableInfo.Column("wechatShow", "INTEGER", true, 0));
        _columnsUser.put("qq", new TableInfo.Column("qq", "TEXT", false, 0));
        _columnsUser.put("qqShow", new TableInfo.Column("qqShow", "INTEGER", true, 0));
        _columnsUser.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0));
        _columnsUser.put("eduDegree", new TableInfo.Column("eduDegree", "TEXT", false, 0));
        _columnsUser.put("hasComputer", new TableInfo.Column("hasComputer", "INTEGER", true, 0));
        // The expected sets of foreign keys and indices are empty, so a migration that adds an
        // index to this table also makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read reads the real table definition from the open database, so the comparison
        // checks what a migration actually left on disk.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // Any difference in the column set, types, nullability or key positions makes equals false
        // and aborts the open. For example, if the on-disk user table lacked hasComputer, 28
        // columns would be found against 29 expected, and the message would print both
        // definitions.
        if (!_infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(com.jaltatec.deam.db.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Tables are checked in a fixed order, and the first mismatch throws, so later tables are
        // not checked once an earlier one fails.
        final HashMap<String, TableInfo.Column> _columnsJobPosition = new HashMap<String, TableInfo.Column>(25);
        _columnsJobPosition.put("jobPositionId", new TableInfo.Column("jobPositionId", "INTEGER", false, 1));
        _columnsJobPosition.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsJobPosition.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsJobPosition.put("merchantId", new TableInfo.Column("merchantId", "TEXT", false, 0));
        _columnsJobPosition.put("jobName", new TableInfo.Column("jobName", "TEXT", false, 0));
        _columnsJobPosition.put("settlementMethodCn", new TableInfo.Column("settlementMethodCn", "TEXT", false, 0));
        _columnsJobPosition.put("welfareTypeName", new TableInfo.Column("welfareTypeName", "TEXT", false, 0));
        _columnsJobPosition.put("salary", new TableInfo.Column("salary", "TEXT", false, 0));
        _columnsJobPosition.put("salaryUnitName", new TableInfo.Column("salaryUnitName", "TEXT", false, 0));
        _columnsJobPosition.put("authType", new TableInfo.Column("authType", "TEXT", false, 0));
        _columnsJobPosition.put("cityAddress", new TableInfo.Column("cityAddress", "TEXT", false, 0));
        _columnsJobPosition.put("ageLimit", new TableInfo.Column("ageLimit", "INTEGER", true, 0));
        _columnsJobPosition.put("ageLimitRange", new TableInfo.Column("ageLimitRange", "TEXT", false, 0));
        _columnsJobPosition.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0));
        _columnsJobPosition.put("applyCount", new TableInfo.Column("applyCount", "INTEGER", true, 0));
        _columnsJobPosition.put("jobRequest", new TableInfo.Column("jobRequest", "TEXT", false, 0));
        _columnsJobPosition.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0));
        _columnsJobPosition.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        _columnsJobPosition.put("applyStatus", new TableInfo.Column("applyStatus", "TEXT", false, 0));
        _columnsJobPosition.put("collectStatus", new TableInfo.Column("collectStatus", "TEXT", false, 0));
        _columnsJobPosition.put("avatarList", new TableInfo.Column("avatarList", "TEXT", false, 0));
        _columnsJobPosition.put("jobDescription", new TableInfo.Column("jobDescription", "TEXT", false, 0));
        _columnsJobPosition.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0));
        _columnsJobPosition.put("merchantName", new TableInfo.Column("merchantName", "TEXT", false, 0));
        _columnsJobPosition.put("lightIcon", new TableInfo.Column("lightIcon", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobPosition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobPosition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobPosition = new TableInfo("jobPosition", _columnsJobPosition, _foreignKeysJobPosition, _indicesJobPosition);
        final TableInfo _existingJobPosition = TableInfo.read(_db, "jobPosition");
        if (!_infoJobPosition.equals(_existingJobPosition)) {
          throw new IllegalStateException("Migration didn't properly handle jobPosition(com.jaltatec.deam.db.entity.JobPosition).\n"
                  + " Expected:\n" + _infoJobPosition + "\n"
                  + " Found:\n" + _existingJobPosition);
        }
        // jobTab has nine columns besides its nullable autoincrement key, and both the nullability
        // and the types here must follow the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsJobTab = new HashMap<String, TableInfo.Column>(10);
        _columnsJobTab.put("jobTabId", new TableInfo.Column("jobTabId", "INTEGER", false, 1));
        _columnsJobTab.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsJobTab.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsJobTab.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsJobTab.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsJobTab.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0));
        _columnsJobTab.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0));
        _columnsJobTab.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        _columnsJobTab.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsJobTab.put("applyCount", new TableInfo.Column("applyCount", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobTab = new TableInfo("jobTab", _columnsJobTab, _foreignKeysJobTab, _indicesJobTab);
        final TableInfo _existingJobTab = TableInfo.read(_db, "jobTab");
        if (!_infoJobTab.equals(_existingJobTab)) {
          throw new IllegalStateException("Migration didn't properly handle jobTab(com.jaltatec.deam.db.entity.JobTab).\n"
                  + " Expected:\n" + _infoJobTab + "\n"
                  + " Found:\n" + _existingJobTab);
        }
        // indexHomeListId is NOT NULL here, unlike the keys of jobPosition and jobTab, which
        // matches its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsIndexHomeList = new HashMap<String, TableInfo.Column>(15);
        _columnsIndexHomeList.put("indexHomeListId", new TableInfo.Column("indexHomeListId", "INTEGER", true, 1));
        _columnsIndexHomeList.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsIndexHomeList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsIndexHomeList.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsIndexHomeList.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        _columnsIndexHomeList.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsIndexHomeList.put("applyCount", new TableInfo.Column("applyCount", "INTEGER", true, 0));
        _columnsIndexHomeList.put("titleColor", new TableInfo.Column("titleColor", "TEXT", false, 0));
        _columnsIndexHomeList.put("fontColor", new TableInfo.Column("fontColor", "TEXT", false, 0));
        _columnsIndexHomeList.put("bg1", new TableInfo.Column("bg1", "TEXT", false, 0));
        _columnsIndexHomeList.put("bg2", new TableInfo.Column("bg2", "TEXT", false, 0));
        _columnsIndexHomeList.put("bg3", new TableInfo.Column("bg3", "TEXT", false, 0));
        _columnsIndexHomeList.put("bg4", new TableInfo.Column("bg4", "TEXT", false, 0));
        _columnsIndexHomeList.put("bg5", new TableInfo.Column("bg5", "TEXT", false, 0));
        _columnsIndexHomeList.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndexHomeList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndexHomeList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndexHomeList = new TableInfo("IndexHomeList", _columnsIndexHomeList, _foreignKeysIndexHomeList, _indicesIndexHomeList);
        final TableInfo _existingIndexHomeList = TableInfo.read(_db, "IndexHomeList");
        if (!_infoIndexHomeList.equals(_existingIndexHomeList)) {
          throw new IllegalStateException("Migration didn't properly handle IndexHomeList(com.jaltatec.deam.db.entity.IndexHomeList).\n"
                  + " Expected:\n" + _infoIndexHomeList + "\n"
                  + " Found:\n" + _existingIndexHomeList);
        }
      }
    }, "6b78e9213bb67984af2fa129e8051ec0", "4cf7a71a69e86a9d5517a645d99b5030");
    // The callback built above is attached here, so creation, opening, migration and validation
    // all run through the delegate whenever the factory's helper opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No tables have shadow tables and no views are declared, so both maps are empty and only the
  // four named tables can notify observers of changes.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","jobPosition","jobTab","IndexHomeList");
  }

  // Empties every table in one transaction, so either all four are cleared or none are. It refuses
  // to run on the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `jobPosition`");
      _db.execSQL("DELETE FROM `jobTab`");
      _db.execSQL("DELETE FROM `IndexHomeList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had already
      // opened an outer transaction that endTransaction did not finish.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read handles the common case. The check is repeated
  // inside the lock so that two threads arriving together create only one UserDaoImpl.
  @Override
  public UserDao getUserDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  // Lazily creates one JobPositionDaoImpl under the same double-checked locking on this database
  // object.
  @Override
  public JobPositionDao getJobPositionDao() {
    if (jobPositionDao != null) {
      return jobPositionDao;
    } else {
      synchronized(this) {
        if(jobPositionDao == null) {
          jobPositionDao = new JobPositionDaoImpl(this);
        }
        return jobPositionDao;
      }
    }
  }

  // Lazily creates one JobTabDaoImpl under the same double-checked locking on this database
  // object.
  @Override
  public JobTabDao getJobTabDao() {
    if (jobTabDao != null) {
      return jobTabDao;
    } else {
      synchronized(this) {
        if(jobTabDao == null) {
          jobTabDao = new JobTabDaoImpl(this);
        }
        return jobTabDao;
      }
    }
  }

  // Lazily creates one IndexHomeListDaoImpl. All four getters lock on the same object, so a first
  // call to any getter briefly waits on the others.
  @Override
  public IndexHomeListDao getIndexHomeListDao() {
    if (indexHomeListDao != null) {
      return indexHomeListDao;
    } else {
      synchronized(this) {
        if(indexHomeListDao == null) {
          indexHomeListDao = new IndexHomeListDaoImpl(this);
        }
        return indexHomeListDao;
      }
    }
  }
}
