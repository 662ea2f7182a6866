/*
 * Stores, reads and removes JobTab rows in the jobTab SQLite table through a Room RoomDatabase.
 * The constructor builds one insert adapter, one update adapter, one delete adapter and two shared
 * delete statements, each holding its own SQL text, and the public methods reuse them. Every write
 * method wraps its one call in a transaction that is begun, marked successful and ended on the
 * shared __db, so an exception before the success mark rolls the change back. queryByType is the
 * only read and maps each cursor row back to a new JobTab.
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

import com.jaltatec.deam.db.entity.JobTab;

import java.util.ArrayList;
import java.util.List;

public final class JobTabDaoImpl implements JobTabDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<JobTab> __insertionAdapterOfJobTab;

  public final EntityDeletionOrUpdateAdapter<JobTab> __deletionAdapterOfJobTab;

  public final EntityDeletionOrUpdateAdapter<JobTab> __updateAdapterOfJobTab;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public JobTabDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the ten columns in declared order, writing SQL NULL for a null boxed field; INSERT OR
    // ABORT makes a constraint conflict throw, which rolls back the enclosing transaction.
    this.__insertionAdapterOfJobTab = new EntityInsertionAdapter<JobTab>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `jobTab`(`jobTabId`,`type`,`id`,`name`,`description`,`parentId`,`sortOrder`,`logo`,`status`,`applyCount`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobTab value) {
        if (value.jobTabId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.jobTabId);
        }
        stmt.bindLong(2, value.type);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.parentId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.parentId);
        }
        stmt.bindLong(7, value.sortOrder);
        if (value.logo == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.logo);
        }
        stmt.bindLong(9, value.status);
        stmt.bindLong(10, value.applyCount);
      }
    };
    // Matches only on jobTabId, so the other fields of the passed JobTab play no part; a null
    // jobTabId binds NULL, and since "= NULL" is never true in SQL, no row is deleted.
    this.__deletionAdapterOfJobTab = new EntityDeletionOrUpdateAdapter<JobTab>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `jobTab` WHERE `jobTabId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobTab value) {
        if (value.jobTabId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.jobTabId);
        }
      }
    };
    // Rewrites all ten columns of the row found by parameter 11; a JobTab with a null jobTabId
    // matches no row, and a constraint conflict aborts the statement and throws.
    this.__updateAdapterOfJobTab = new EntityDeletionOrUpdateAdapter<JobTab>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `jobTab` SET `jobTabId` = ?,`type` = ?,`id` = ?,`name` = ?,`description` = ?,`parentId` = ?,`sortOrder` = ?,`logo` = ?,`status` = ?,`applyCount` = ? WHERE `jobTabId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobTab value) {
        if (value.jobTabId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.jobTabId);
        }
        stmt.bindLong(2, value.type);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.parentId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.parentId);
        }
        stmt.bindLong(7, value.sortOrder);
        if (value.logo == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.logo);
        }
        stmt.bindLong(9, value.status);
        stmt.bindLong(10, value.applyCount);
        // Parameter 11 repeats jobTabId as the WHERE key, so the SET of jobTabId writes back the
        // same value and an update cannot move a row to a new jobTabId.
        if (value.jobTabId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.jobTabId);
        }
      }
    };
    // A shared statement is compiled once and lent out by acquire; each user must hand it back
    // with release, as deleteByType and deleteAll do in finally. SQLite table names ignore case,
    // so JobTab here is the same table as jobTab.
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM JobTab WHERE type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM JobTab";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<JobTab> jobTabs) {
    // The whole list goes in under one transaction: if any row aborts, rows already inserted in
    // this call are rolled back too; an empty list commits with no rows added.
    __db.beginTransaction();
    try {
      __insertionAdapterOfJobTab.insert(jobTabs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<JobTab> queryByType(int type) {
    // Rows come back in ascending jobTabId order; a type with no rows yields an empty list, not
    // null.
    final String _sql = "SELECT * FROM JobTab WHERE type = ? ORDER BY jobTabId ASC";
    // The query is sized for one bound argument and is given back to the pool by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up by name once, before the loop, and a missing column throws
      // instead of reading a wrong position.
      final int _cursorIndexOfJobTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTabId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyCount");
      final List<JobTab> _result = new ArrayList<JobTab>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JobTab _item;
        _item = new JobTab();
        // Nullable numeric columns are checked with isNull first because getLong cannot report a
        // NULL value and would give a number instead.
        if (_cursor.isNull(_cursorIndexOfJobTabId)) {
          _item.jobTabId = null;
        } else {
          _item.jobTabId = _cursor.getLong(_cursorIndexOfJobTabId);
        }
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        // Text columns need no null check, since getString returns null for a NULL column.
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _item.parentId = null;
        } else {
          _item.parentId = _cursor.getLong(_cursorIndexOfParentId);
        }
        _item.sortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.applyCount = _cursor.getLong(_cursorIndexOfApplyCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteByType(int type) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, type);
      // Returns how many rows were removed: with three rows of type 2, deleteByType(2) returns 3,
      // and a type with no rows returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The row count is discarded; every row is removed whatever its type.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(JobTab jobTab) {
    __db.beginTransaction();
    try {
      // A single-row insert; a conflict throws out of this method after the transaction is rolled
      // back.
      __insertionAdapterOfJobTab.insert(jobTab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(JobTab jobTab) {
    __db.beginTransaction();
    try {
      // Updates just this one entity; matching no row is not treated as an error, and the count
      // handle returns is not passed on.
      __updateAdapterOfJobTab.handle(jobTab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(JobTab jobTab) {
    __db.beginTransaction();
    try {
      // Deletes just this one entity by jobTabId; matching no row is not an error, and the count
      // handle returns is dropped.
      __deletionAdapterOfJobTab.handle(jobTab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
