/*
 * Implements the IndexHomeList DAO over a RoomDatabase. An insertion adapter binds each entity to
 * one INSERT, a shared statement serves deleteByType, and queryByType maps cursor rows back to
 * entities. Each write opens a transaction, marks it successful only after its statement has run,
 * and ends it in finally, so an exception rolls the write back. Statements and query objects are
 * taken from their pools per call and handed back in finally.
 */
package app.db.jobdao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaltatec.deam.db.entity.IndexHomeList;

import java.util.List;
import java.util.ArrayList;

/**
 * Room-style DAO for the IndexHomeList table; every write runs inside its own transaction.
 */
public final class IndexHomeListDaoImpl implements IndexHomeListDao {
  /**
   * The database that every statement runs against and whose transactions the writes open.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT built once in createQuery; insert and insertAll both run through it.
   */
  public final EntityInsertionAdapter<IndexHomeList> __insertionAdapterOfIndexHomeList;

  /**
   * The reusable DELETE statement, which is handed out by acquire and returned by release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public IndexHomeListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIndexHomeList = new EntityInsertionAdapter<IndexHomeList>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so the caller's transaction is never marked
        // successful. The column order here fixes the bind indexes 1 to 15 that bind uses.
        return "INSERT OR ABORT INTO `IndexHomeList`(`indexHomeListId`,`id`,`name`,`description`,`logo`,`status`,`applyCount`,`titleColor`,`fontColor`,`bg1`,`bg2`,`bg3`,`bg4`,`bg5`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndexHomeList value) {
        // indexHomeListId is an int: 0 becomes NULL through nullif, so SQLite assigns the key.
        stmt.bindLong(1, value.indexHomeListId);
        // The nullable String columns go through the helper, because the statement's own
        // bindString does not take null. The int columns bind directly with bindLong.
        bindString(stmt, 2, value.id);
        bindString(stmt, 3, value.name);
        bindString(stmt, 4, value.description);
        bindString(stmt, 5, value.logo);
        stmt.bindLong(6, value.status);
        stmt.bindLong(7, value.applyCount);
        bindString(stmt, 8, value.titleColor);
        bindString(stmt, 9, value.fontColor);
        bindString(stmt, 10, value.bg1);
        bindString(stmt, 11, value.bg2);
        bindString(stmt, 12, value.bg3);
        bindString(stmt, 13, value.bg4);
        bindString(stmt, 14, value.bg5);
        stmt.bindLong(15, value.type);
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IndexHomeList WHERE type = ?";
        return _query;
      }
    };
  }

  /**
   * Binds SQL NULL for a null value and the text otherwise, so a null field is stored as NULL and
   * reads back as null.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(IndexHomeList indexHomeList) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfIndexHomeList.insert(indexHomeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<IndexHomeList> indexHomeLists) {
    __db.beginTransaction();
    try {
      // Every element goes through the same statement inside one transaction. If the third of five
      // rows fails, for example, none of the five stay stored.
      __insertionAdapterOfIndexHomeList.insert(indexHomeLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByType(int type) {
    // The statement is taken before the transaction opens and is returned in the same finally
    // after it ends, so it goes back to its pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, type);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public List<IndexHomeList> queryByType(int type) {
    final String _sql = "SELECT * FROM IndexHomeList WHERE type = ? ORDER BY indexHomeListId ASC";
    // A pooled query object with room for one argument; it is released in finally after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, type);
    // The rows are read inside the try, so the cursor is closed even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The column indexes are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfIndexHomeListId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexHomeListId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfApplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyCount");
      final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleColor");
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
      final int _cursorIndexOfBg1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bg1");
      final int _cursorIndexOfBg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bg2");
      final int _cursorIndexOfBg3 = CursorUtil.getColumnIndexOrThrow(_cursor, "bg3");
      final int _cursorIndexOfBg4 = CursorUtil.getColumnIndexOrThrow(_cursor, "bg4");
      final int _cursorIndexOfBg5 = CursorUtil.getColumnIndexOrThrow(_cursor, "bg5");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Sized to the row count. An empty table yields an empty list, never null.
      final List<IndexHomeList> _result = new ArrayList<IndexHomeList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IndexHomeList _item = new IndexHomeList();
        // The key read here is the one SQLite assigned, not the 0 the entity held when it was
        // inserted.
        _item.indexHomeListId = _cursor.getInt(_cursorIndexOfIndexHomeListId);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.applyCount = _cursor.getInt(_cursorIndexOfApplyCount);
        _item.titleColor = _cursor.getString(_cursorIndexOfTitleColor);
        _item.fontColor = _cursor.getString(_cursorIndexOfFontColor);
        _item.bg1 = _cursor.getString(_cursorIndexOfBg1);
        _item.bg2 = _cursor.getString(_cursorIndexOfBg2);
        _item.bg3 = _cursor.getString(_cursorIndexOfBg3);
        _item.bg4 = _cursor.getString(_cursorIndexOfBg4);
        _item.bg5 = _cursor.getString(_cursorIndexOfBg5);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query object goes back to its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
