/*
 * Stores, replaces, removes and lists job-position rows in a Room database on behalf of
 * JobPositionDao. The constructor builds every adapter and shared statement first; each method
 * then uses them with the same database. Writes run inside a transaction that is marked successful
 * only after the statement returns, so an exception reaches endTransaction unmarked and the change
 * is rolled back. The insert and update adapters map 25 JobPosition fields to positional
 * parameters in one fixed column order, while queryByType reads rows back by column name into
 * fresh JobPosition objects. Pooled statements are acquired and released around each call.
 */
package app.db.jobdao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaltatec.deam.db.entity.JobPosition;

import java.util.ArrayList;
import java.util.List;

public final class JobPositionDaoImpl implements JobPositionDao {
  /**
   * Database shared by all adapters and statements below, and used for every transaction and for
   * the query cursor.
   */
  public final RoomDatabase database;

  /**
   * Writes whole JobPosition rows with INSERT OR ABORT, so a constraint violation throws out of
   * insert or insertAll and the surrounding transaction rolls back.
   */
  public final EntityInsertionAdapter<JobPosition> __insertionAdapterOfJobPosition;

  /**
   * Deletes by jobPositionId alone; every other field of the passed object is ignored.
   */
  public final EntityDeletionOrUpdateAdapter<JobPosition> __deletionAdapterOfJobPosition;

  /**
   * Overwrites every column of the row whose jobPositionId equals the object's jobPositionId.
   */
  public final EntityDeletionOrUpdateAdapter<JobPosition> __updateAdapterOfJobPosition;

  /**
   * Statement reused across calls to deleteByType; each call acquires it and must release it
   * afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  /**
   * Statement reused across calls to deleteAll, under the same acquire and release rule as the one
   * above.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public JobPositionDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfJobPosition = new EntityInsertionAdapter<JobPosition>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the parameter order that bind follows, 1 for jobPositionId up to
        // 25 for lightIcon; adding or moving a column means changing this string, both bind
        // methods and the cursor reads in queryByType together.
        return "INSERT OR ABORT INTO `jobPosition`(`jobPositionId`,`type`,`id`,`merchantId`,`jobName`,`settlementMethodCn`,`welfareTypeName`,`salary`,`salaryUnitName`,`authType`,`cityAddress`,`ageLimit`,`ageLimitRange`,`gender`,`applyCount`,`jobRequest`,`companyName`,`logo`,`applyStatus`,`collectStatus`,`avatarList`,`jobDescription`,`contactName`,`merchantName`,`lightIcon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobPosition value) {
        // Each nullable field takes the same branch: a null reference is stored as SQL NULL,
        // anything else is bound by value.
        if (value.jobPositionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.jobPositionId);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.merchantId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.merchantId);
        }
        if (value.jobName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.jobName);
        }
        if (value.settlementMethodCn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.settlementMethodCn);
        }
        if (value.welfareTypeName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.welfareTypeName);
        }
        if (value.salary == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.salary);
        }
        if (value.salaryUnitName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.salaryUnitName);
        }
        if (value.authType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.authType);
        }
        if (value.cityAddress == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.cityAddress);
        }
        // ageLimit, gender and applyCount are bound with no null branch, so every inserted row
        // gets a number in these columns.
        stmt.bindLong(12, value.ageLimit);
        if (value.ageLimitRange == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ageLimitRange);
        }
        stmt.bindLong(14, value.gender);
        stmt.bindLong(15, value.applyCount);
        if (value.jobRequest == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.jobRequest);
        }
        if (value.companyName == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.companyName);
        }
        if (value.logo == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.logo);
        }
        if (value.applyStatus == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.applyStatus);
        }
        if (value.collectStatus == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.collectStatus);
        }
        if (value.avatarList == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.avatarList);
        }
        if (value.jobDescription == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.jobDescription);
        }
        if (value.contactName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.contactName);
        }
        if (value.merchantName == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.merchantName);
        }
        if (value.lightIcon == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.lightIcon);
        }
      }
    };
    this.__deletionAdapterOfJobPosition = new EntityDeletionOrUpdateAdapter<JobPosition>(__db) {
      @Override
      public String createQuery() {
        // A null jobPositionId binds NULL, and since "jobPositionId = NULL" is never true in SQL,
        // no row is deleted.
        return "DELETE FROM `jobPosition` WHERE `jobPositionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobPosition value) {
        if (value.jobPositionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.jobPositionId);
        }
      }
    };
    this.__updateAdapterOfJobPosition = new EntityDeletionOrUpdateAdapter<JobPosition>(__db) {
      @Override
      public String createQuery() {
        // jobPositionId appears both in SET and in WHERE, giving 26 parameters; both take the
        // object's own value, so the key stays the same.
        return "UPDATE OR ABORT `jobPosition` SET `jobPositionId` = ?,`type` = ?,`id` = ?,`merchantId` = ?,`jobName` = ?,`settlementMethodCn` = ?,`welfareTypeName` = ?,`salary` = ?,`salaryUnitName` = ?,`authType` = ?,`cityAddress` = ?,`ageLimit` = ?,`ageLimitRange` = ?,`gender` = ?,`applyCount` = ?,`jobRequest` = ?,`companyName` = ?,`logo` = ?,`applyStatus` = ?,`collectStatus` = ?,`avatarList` = ?,`jobDescription` = ?,`contactName` = ?,`merchantName` = ?,`lightIcon` = ? WHERE `jobPositionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobPosition value) {
        if (value.jobPositionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.jobPositionId);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.merchantId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.merchantId);
        }
        if (value.jobName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.jobName);
        }
        if (value.settlementMethodCn == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.settlementMethodCn);
        }
        if (value.welfareTypeName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.welfareTypeName);
        }
        if (value.salary == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.salary);
        }
        if (value.salaryUnitName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.salaryUnitName);
        }
        if (value.authType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.authType);
        }
        if (value.cityAddress == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.cityAddress);
        }
        stmt.bindLong(12, value.ageLimit);
        if (value.ageLimitRange == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ageLimitRange);
        }
        stmt.bindLong(14, value.gender);
        stmt.bindLong(15, value.applyCount);
        if (value.jobRequest == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.jobRequest);
        }
        if (value.companyName == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.companyName);
        }
        if (value.logo == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.logo);
        }
        if (value.applyStatus == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.applyStatus);
        }
        if (value.collectStatus == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.collectStatus);
        }
        if (value.avatarList == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.avatarList);
        }
        if (value.jobDescription == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.jobDescription);
        }
        if (value.contactName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.contactName);
        }
        if (value.merchantName == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.merchantName);
        }
        if (value.lightIcon == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.lightIcon);
        }
        // Parameter 26 is the WHERE value; as with delete, a null jobPositionId matches no row, so
        // nothing is updated.
        if (value.jobPositionId == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.jobPositionId);
        }
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so JobPosition here names the same table as
        // `jobPosition` in the adapter queries.
        final String _query = "DELETE FROM JobPosition WHERE type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM JobPosition";
        return _query;
      }
    };
  }

  @Override
  public void deleteByType(final String type) {
    // The statement is taken before the transaction opens and returned in finally after it ends,
    // so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    database.beginTransaction();
    try {
      // A null type binds NULL; "type = NULL" matches nothing, so a null argument deletes no rows.
      if (type == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, type);
      }
      // executeUpdateDelete returns the number of rows removed, but the method is void, so callers
      // cannot see that count.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public void insert(final JobPosition jobPosition) {
    database.beginTransaction();
    try {
      // An exception from the adapter skips setTransactionSuccessful, so endTransaction rolls the
      // insert back.
      __insertionAdapterOfJobPosition.insert(jobPosition);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<JobPosition> jobPositions) {
    database.beginTransaction();
    try {
      // The whole list shares one transaction: with three items where the second fails a
      // constraint, the first insert is rolled back too and no row of the list remains.
      __insertionAdapterOfJobPosition.insert(jobPositions);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final JobPosition jobPosition) {
    database.beginTransaction();
    try {
      // An object whose jobPositionId matches no row changes nothing and raises no error.
      __updateAdapterOfJobPosition.handle(jobPosition);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquire and release follow the same order as in deleteByType so the pooled statement is
    // always returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    database.beginTransaction();
    try {
      // With no WHERE clause this removes every row of the table, whatever its type.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<JobPosition> queryByType(final String type) {
    // Rows come back in ascending jobPositionId order; a null type matches nothing and yields an
    // empty list.
    final String _sql = "SELECT * FROM JobPosition WHERE type = ? ORDER BY jobPositionId ASC";
    // The query holds one argument slot, filled below before the cursor is opened.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Columns are found by name, so the order that SELECT * returns them in does not matter; a
      // column missing from the table makes this throw before any row is read.
      final int _cursorIndexOfJobPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobPositionId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
      final int _cursorIndexOfJobName = CursorUtil.getColumnIndexOrThrow(_cursor, "jobName");
      final int _cursorIndexOfSettlementMethodCn = CursorUtil.getColumnIndexOrThrow(_cursor, "settlementMethodCn");
      final int _cursorIndexOfWelfareTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "welfareTypeName");
      final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
      final int _cursorIndexOfSalaryUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "salaryUnitName");
      final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
      final int _cursorIndexOfCityAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "cityAddress");
      final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
      final int _cursorIndexOfAgeLimitRange = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimitRange");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfApplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyCount");
      final int _cursorIndexOfJobRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "jobRequest");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfApplyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "applyStatus");
      final int _cursorIndexOfCollectStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "collectStatus");
      final int _cursorIndexOfAvatarList = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarList");
      final int _cursorIndexOfJobDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "jobDescription");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantName");
      final int _cursorIndexOfLightIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "lightIcon");
      // The list is sized from the cursor's row count, so it needs no growth while rows are added.
      final List<JobPosition> _result = new ArrayList<JobPosition>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JobPosition _item;
        _item = new JobPosition();
        // jobPositionId is read with an explicit NULL check so a NULL column stays null in the
        // object instead of going through getLong.
        if (_cursor.isNull(_cursorIndexOfJobPositionId)) {
          _item.jobPositionId = null;
        } else {
          _item.jobPositionId = _cursor.getLong(_cursorIndexOfJobPositionId);
        }
        // String columns are read straight through getString with no NULL branch.
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.merchantId = _cursor.getString(_cursorIndexOfMerchantId);
        _item.jobName = _cursor.getString(_cursorIndexOfJobName);
        _item.settlementMethodCn = _cursor.getString(_cursorIndexOfSettlementMethodCn);
        _item.welfareTypeName = _cursor.getString(_cursorIndexOfWelfareTypeName);
        _item.salary = _cursor.getString(_cursorIndexOfSalary);
        _item.salaryUnitName = _cursor.getString(_cursorIndexOfSalaryUnitName);
        _item.authType = _cursor.getString(_cursorIndexOfAuthType);
        _item.cityAddress = _cursor.getString(_cursorIndexOfCityAddress);
        // ageLimit, gender and applyCount are read as ints, matching the numbers the adapters
        // always write for them.
        _item.ageLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
        _item.ageLimitRange = _cursor.getString(_cursorIndexOfAgeLimitRange);
        _item.gender = _cursor.getInt(_cursorIndexOfGender);
        _item.applyCount = _cursor.getInt(_cursorIndexOfApplyCount);
        _item.jobRequest = _cursor.getString(_cursorIndexOfJobRequest);
        _item.companyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _item.applyStatus = _cursor.getString(_cursorIndexOfApplyStatus);
        _item.collectStatus = _cursor.getString(_cursorIndexOfCollectStatus);
        _item.avatarList = _cursor.getString(_cursorIndexOfAvatarList);
        _item.jobDescription = _cursor.getString(_cursorIndexOfJobDescription);
        _item.contactName = _cursor.getString(_cursorIndexOfContactName);
        _item.merchantName = _cursor.getString(_cursorIndexOfMerchantName);
        _item.lightIcon = _cursor.getString(_cursorIndexOfLightIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen even if reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final JobPosition jobPosition) {
    database.beginTransaction();
    try {
      // Only the object's jobPositionId matters here; an id with no stored row deletes nothing,
      // and an exception rolls the delete back.
      __deletionAdapterOfJobPosition.handle(jobPosition);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
