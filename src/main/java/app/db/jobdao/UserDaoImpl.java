/*
 * Implements UserDao on top of a RoomDatabase by building one statement object per write in the
 * constructor and reusing it on every call. Entity writes pass a User through an adapter whose
 * bind method fills numbered placeholders in the order of its SQL column list. The IM update and
 * the wipe instead use shared statements that are acquired, bound, executed and released. Both
 * readers look up each column index by name once, then copy cursor values into new User objects.
 * The SQL column lists, the bind indexes and the two cursor mappings must all stay aligned.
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

import com.jaltatec.deam.db.entity.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access object for the user table. Each write runs in its own transaction, and each read
 * opens a cursor that is closed before returning.
 */
@SuppressWarnings("unchecked")
public final class UserDaoImpl implements UserDao {
  /**
   * The database that every adapter and statement was built for; writers begin and end
   * transactions on it, and readers query it directly.
   */
  public final RoomDatabase __db;

  /**
   * Backs insertUser. The insert SQL and its bind method are kept together, so the column order
   * and the placeholder indexes live in one place.
   */
  public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Backs deleteUser; its SQL has a single placeholder, for the key.
   */
  public final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  /**
   * Backs updateUser; its SQL takes 30 parameters, 29 for the SET list and one for the WHERE key.
   */
  public final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * Backs updateImUserIdAndSig. As a shared statement it is handed out by acquire and must be
   * given back through release after each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateImUserIdAndSig;

  /**
   * Backs deleteAllUsers; its SQL has no placeholders, so callers run it without binding anything.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  /**
   * All statements are built once per database instance. The shared ones are reused across calls
   * by acquire and release.
   */
  public UserDaoImpl(final RoomDatabase __db) {
    // The field is set first; the adapters below capture the constructor parameter, which is the
    // same database.
    this.__db = __db;
    // Column k in the INSERT list is filled by the bind call with index k, from userid at 1 to
    // hasComputer at 29. Adding a column means adding it to both lists at the same position.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // A userid of 0 is sent as NULL through nullif, so SQLite picks the key itself. For
        // example, inserting a User with userid 0 into a table whose largest userid is 4 usually
        // stores it as 5, and insertUser returns 5. Any other userid is stored as given. OR ABORT
        // means a clash on an existing key throws and leaves the row alone; it never replaces the
        // row.
        return "INSERT OR ABORT INTO `user`(`userid`,`uid`,`imUserId`,`imUserSig`,`registerIp`,`registerTerminal`,`userName`,`nickName`,`passwordFlag`,`userType`,`email`,`avatar`,`mobile`,`gender`,`age`,`profession`,`loginIp`,`appName`,`channel`,`cityName`,`deviceInfo`,`mobileShow`,`wechat`,`wechatShow`,`qq`,`qqShow`,`birthDate`,`eduDegree`,`hasComputer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called for each insert with a statement compiled from createQuery. Every nullable String
      // goes either to bindNull or to bindString, so a null field stores SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // The key is bound as-is here. The nullif in the query is what turns 0 into an
        // auto-assigned key, so this line needs no special case.
        stmt.bindLong(1, value.userid);
        // The null check must come before bindString. Each String column from index 2 to 28
        // repeats this pattern with its own index.
        if (value.uid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uid);
        }
        if (value.imUserId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imUserId);
        }
        if (value.imUserSig == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imUserSig);
        }
        if (value.registerIp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.registerIp);
        }
        // int fields have no null case and are bound directly. A field that was never set holds
        // Java's default 0 and is stored as 0, not NULL.
        stmt.bindLong(6, value.registerTerminal);
        if (value.userName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.userName);
        }
        if (value.nickName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.nickName);
        }
        if (value.passwordFlag == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.passwordFlag);
        }
        if (value.userType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.userType);
        }
        if (value.email == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.email);
        }
        if (value.avatar == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.avatar);
        }
        if (value.mobile == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.mobile);
        }
        // gender and age sit at 14 and 15 because that is their place in the column list. Binding
        // them out of that order would store their values under the wrong columns.
        stmt.bindLong(14, value.gender);
        stmt.bindLong(15, value.age);
        if (value.profession == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.profession);
        }
        if (value.loginIp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.loginIp);
        }
        if (value.appName == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.appName);
        }
        if (value.channel == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.channel);
        }
        if (value.cityName == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.cityName);
        }
        if (value.deviceInfo == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.deviceInfo);
        }
        // mobileShow, wechatShow at 24 and qqShow at 26 are int flags, each bound between the text
        // columns it follows in the list.
        stmt.bindLong(22, value.mobileShow);
        if (value.wechat == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.wechat);
        }
        stmt.bindLong(24, value.wechatShow);
        if (value.qq == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.qq);
        }
        stmt.bindLong(26, value.qqShow);
        // birthDate is bound as text exactly as held, with no date parsing, so its format is
        // whatever the caller put in the field.
        if (value.birthDate == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.birthDate);
        }
        // eduDegree at 28 is the last text column; only the boolean follows, at 29.
        if (value.eduDegree == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.eduDegree);
        }
        final int _tmp;
        // The boolean is stored as 1 or 0. It is read back as true for any nonzero value, so a
        // stored 2 also reads as true.
        _tmp = value.hasComputer ? 1 : 0;
        // Index 29 is the last placeholder, so the number of bind calls equals the 29 columns
        // listed in createQuery.
        stmt.bindLong(29, _tmp);
      }
    };
    // The delete adapter ignores every field except the key, so a User with only userid set is
    // enough to delete its row.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `userid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // A User whose userid is still 0 matches only a row stored under key 0. Nothing in
        // insertUser writes the returned key back into the User, so that key has to be set on the
        // entity before it is used to delete or update.
        stmt.bindLong(1, value.userid);
      }
    };
    // The update adapter binds the same 1 to 29 sequence as the insert adapter, then binds the key
    // again at 30.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // userid is both SET and matched in WHERE, and both take the same value from the entity.
        // This update therefore only rewrites the row that already has that key and cannot move a
        // row to a new key. Every column is overwritten, so null fields in the entity clear the
        // stored values.
        return "UPDATE OR ABORT `user` SET `userid` = ?,`uid` = ?,`imUserId` = ?,`imUserSig` = ?,`registerIp` = ?,`registerTerminal` = ?,`userName` = ?,`nickName` = ?,`passwordFlag` = ?,`userType` = ?,`email` = ?,`avatar` = ?,`mobile` = ?,`gender` = ?,`age` = ?,`profession` = ?,`loginIp` = ?,`appName` = ?,`channel` = ?,`cityName` = ?,`deviceInfo` = ?,`mobileShow` = ?,`wechat` = ?,`wechatShow` = ?,`qq` = ?,`qqShow` = ?,`birthDate` = ?,`eduDegree` = ?,`hasComputer` = ? WHERE `userid` = ?";
      }

      // For example, a User with userid 7 binds 7 at index 1 and at index 30, giving SET userid =
      // 7 ... WHERE userid = 7, so only row 7 is rewritten.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.userid);
        if (value.uid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uid);
        }
        if (value.imUserId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imUserId);
        }
        if (value.imUserSig == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imUserSig);
        }
        if (value.registerIp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.registerIp);
        }
        stmt.bindLong(6, value.registerTerminal);
        if (value.userName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.userName);
        }
        if (value.nickName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.nickName);
        }
        if (value.passwordFlag == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.passwordFlag);
        }
        if (value.userType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.userType);
        }
        if (value.email == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.email);
        }
        if (value.avatar == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.avatar);
        }
        if (value.mobile == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.mobile);
        }
        stmt.bindLong(14, value.gender);
        stmt.bindLong(15, value.age);
        if (value.profession == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.profession);
        }
        if (value.loginIp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.loginIp);
        }
        if (value.appName == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.appName);
        }
        if (value.channel == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.channel);
        }
        if (value.cityName == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.cityName);
        }
        if (value.deviceInfo == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.deviceInfo);
        }
        stmt.bindLong(22, value.mobileShow);
        if (value.wechat == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.wechat);
        }
        stmt.bindLong(24, value.wechatShow);
        if (value.qq == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.qq);
        }
        stmt.bindLong(26, value.qqShow);
        if (value.birthDate == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.birthDate);
        }
        if (value.eduDegree == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.eduDegree);
        }
        final int _tmp;
        // Written as 1 or 0 just as in the insert binding, so a row read back after an update
        // decodes hasComputer the same way as one read after an insert.
        _tmp = value.hasComputer ? 1 : 0;
        stmt.bindLong(29, _tmp);
        // Parameter 30 is the WHERE key. It must stay last and match the count of placeholders in
        // the SET list above, or the wrong row is matched.
        stmt.bindLong(30, value.userid);
      }
    };
    // Only imUserId and imUserSig change. Every other column of the matched row keeps its stored
    // value, unlike the full-row update above.
    this.__preparedStmtOfUpdateImUserIdAndSig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are bound in order imUserId, imUserSig, userid. A null userId matches no row,
        // because SQL equality with NULL is never true.
        final String _query = "UPDATE user SET imUserId = ?, imUserSig = ? WHERE userid = ?";
        return _query;
      }
    };
    // With no parameters, this one compiled statement is reused unchanged by every call.
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes every row, with no filter. The later insert of a User with userid 0 then
        // gets a key chosen by SQLite.
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  /**
   * If a nonzero userid is already in the table, insertAndReturnId throws under OR ABORT. The
   * exception leaves this method, and the rollback undoes the attempt.
   */
  @Override
  public long insertUser(final User user) {
    // The transaction makes the insert all-or-nothing. If the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // The result is the SQLite row id of the new row, which is the userid when 0 was passed.
      long _result = __insertionAdapterOfUser.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      // The id is returned before finally runs, and nothing here writes it back into the User, so
      // callers that need the new key must take it from this return value.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The adapter's count of removed rows is dropped, so callers cannot tell whether a row matched.
   * A failure rolls the delete back through endTransaction.
   */
  @Override
  public void deleteUser(final User user) {
    __db.beginTransaction();
    try {
      // Only userid is used to find the row; the other fields are ignored. If no row has that key,
      // nothing is deleted and no error is raised.
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * As with delete, the changed-row count from handle is dropped. To change only the two IM
   * columns, updateImUserIdAndSig does so without touching the rest of the row.
   */
  @Override
  public void updateUser(final User user) {
    __db.beginTransaction();
    try {
      // If no row has the entity's userid, nothing changes and no error is raised. The entity is
      // not inserted.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Takes the key as an int rather than an entity, so no User needs to be in memory; the row's
   * other columns stay as stored.
   */
  @Override
  public void updateImUserIdAndSig(final String imUserId, final String imUserSig,
      final int userId) {
    // The statement is acquired before the transaction begins. The finally block gives it back
    // only after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImUserIdAndSig.acquire();
    // The transaction begins after acquire, so a failure in acquire leaves no transaction open.
    __db.beginTransaction();
    try {
      // Every parameter is rebound on each call because the shared statement can keep values from
      // an earlier use.
      if (imUserId == null) {
        // A null imUserId is bound as NULL, which clears the stored value instead of keeping it.
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, imUserId);
      }
      if (imUserSig == null) {
        // The same holds for imUserSig, so both columns are always written together in one
        // statement.
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, imUserSig);
      }
      // The int userId is widened to long for binding, the same way the key is bound in the entity
      // adapters.
      _stmt.bindLong(3, userId);
      // The number of changed rows is discarded, so a userId that matches nothing passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is returned only once this call is
      // completely finished with it.
      __preparedStmtOfUpdateImUserIdAndSig.release(_stmt);
    }
  }

  /**
   * Afterwards getLatestUser returns null and getAllUsers returns an empty list until a new
   * insert.
   */
  @Override
  public void deleteAllUsers() {
    // The same acquire, transaction and release order as the IM update is followed here.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUsers.release(_stmt);
    }
  }

  /**
   * Reads run outside any transaction and build the whole list from one cursor before returning,
   * so later writes do not change a list already returned.
   */
  @Override
  public List<User> getAllUsers() {
    // Rows come newest key first. An empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM User ORDER BY userid DESC";
    // The 0 is the number of bind arguments, since the SQL has no placeholders; release in finally
    // gives the query object back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no cancellation signal is passed, so the query always runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each lookup throws if the column is missing, so renaming a column in the schema fails here
      // at once instead of reading wrong data.
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserId");
      final int _cursorIndexOfImUserSig = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserSig");
      final int _cursorIndexOfRegisterIp = CursorUtil.getColumnIndexOrThrow(_cursor, "registerIp");
      final int _cursorIndexOfRegisterTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTerminal");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfPasswordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordFlag");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
      final int _cursorIndexOfLoginIp = CursorUtil.getColumnIndexOrThrow(_cursor, "loginIp");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfDeviceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfo");
      final int _cursorIndexOfMobileShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileShow");
      final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat");
      final int _cursorIndexOfWechatShow = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatShow");
      final int _cursorIndexOfQq = CursorUtil.getColumnIndexOrThrow(_cursor, "qq");
      final int _cursorIndexOfQqShow = CursorUtil.getColumnIndexOrThrow(_cursor, "qqShow");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfEduDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "eduDegree");
      // hasComputer is the last index looked up; the loop turns its int value into a boolean.
      final int _cursorIndexOfHasComputer = CursorUtil.getColumnIndexOrThrow(_cursor, "hasComputer");
      // The row count only presizes the list; the loop below adds exactly one User per row.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and the
      // loop ends when the rows run out.
      while(_cursor.moveToNext()) {
        final User _item;
        // A new User is made for each row, so list entries never share one object.
        _item = new User();
        // Nullable text columns come back as null strings. Integer columns read as 0 when NULL.
        _item.userid = _cursor.getInt(_cursorIndexOfUserid);
        _item.uid = _cursor.getString(_cursorIndexOfUid);
        _item.imUserId = _cursor.getString(_cursorIndexOfImUserId);
        _item.imUserSig = _cursor.getString(_cursorIndexOfImUserSig);
        _item.registerIp = _cursor.getString(_cursorIndexOfRegisterIp);
        _item.registerTerminal = _cursor.getInt(_cursorIndexOfRegisterTerminal);
        _item.userName = _cursor.getString(_cursorIndexOfUserName);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.passwordFlag = _cursor.getString(_cursorIndexOfPasswordFlag);
        _item.userType = _cursor.getString(_cursorIndexOfUserType);
        _item.email = _cursor.getString(_cursorIndexOfEmail);
        _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.mobile = _cursor.getString(_cursorIndexOfMobile);
        _item.gender = _cursor.getInt(_cursorIndexOfGender);
        _item.age = _cursor.getInt(_cursorIndexOfAge);
        _item.profession = _cursor.getString(_cursorIndexOfProfession);
        _item.loginIp = _cursor.getString(_cursorIndexOfLoginIp);
        _item.appName = _cursor.getString(_cursorIndexOfAppName);
        _item.channel = _cursor.getString(_cursorIndexOfChannel);
        _item.cityName = _cursor.getString(_cursorIndexOfCityName);
        _item.deviceInfo = _cursor.getString(_cursorIndexOfDeviceInfo);
        _item.mobileShow = _cursor.getInt(_cursorIndexOfMobileShow);
        _item.wechat = _cursor.getString(_cursorIndexOfWechat);
        _item.wechatShow = _cursor.getInt(_cursorIndexOfWechatShow);
        _item.qq = _cursor.getString(_cursorIndexOfQq);
        _item.qqShow = _cursor.getInt(_cursorIndexOfQqShow);
        _item.birthDate = _cursor.getString(_cursorIndexOfBirthDate);
        _item.eduDegree = _cursor.getString(_cursorIndexOfEduDegree);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasComputer);
        // Any nonzero integer counts as true, which mirrors the 1/0 written by the insert and
        // update bindings.
        _item.hasComputer = _tmp != 0;
        // Items are appended in cursor order, so the list keeps the descending userid order of the
        // SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, which happens on every path,
      // including when a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same column mapping as getAllUsers, but reads only the first row of the descending
   * order.
   */
  @Override
  public User getLatestUser() {
    // "Latest" means the highest userid. This is the most recent insert only while keys are
    // assigned in increasing order.
    final String _sql = "SELECT * FROM User ORDER BY userid DESC LIMIT 1";
    // For example, with rows keyed 3, 9 and 5, the order is 9, 5, 3, and LIMIT 1 leaves only the
    // row with key 9.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor holds at most one row because of LIMIT 1, so a single moveToFirst is enough and
    // no loop is needed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These lookups run even when the table is empty, so a renamed column fails here even if no
      // row would be read.
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfImUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserId");
      final int _cursorIndexOfImUserSig = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserSig");
      final int _cursorIndexOfRegisterIp = CursorUtil.getColumnIndexOrThrow(_cursor, "registerIp");
      final int _cursorIndexOfRegisterTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTerminal");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfPasswordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordFlag");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
      final int _cursorIndexOfLoginIp = CursorUtil.getColumnIndexOrThrow(_cursor, "loginIp");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfDeviceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceInfo");
      final int _cursorIndexOfMobileShow = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileShow");
      final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat");
      final int _cursorIndexOfWechatShow = CursorUtil.getColumnIndexOrThrow(_cursor, "wechatShow");
      final int _cursorIndexOfQq = CursorUtil.getColumnIndexOrThrow(_cursor, "qq");
      final int _cursorIndexOfQqShow = CursorUtil.getColumnIndexOrThrow(_cursor, "qqShow");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfEduDegree = CursorUtil.getColumnIndexOrThrow(_cursor, "eduDegree");
      final int _cursorIndexOfHasComputer = CursorUtil.getColumnIndexOrThrow(_cursor, "hasComputer");
      final User _result;
      // An empty table yields null, so callers must check for it before use.
      if(_cursor.moveToFirst()) {
        // Created only when moveToFirst found a row; each field below is read from that one row.
        _result = new User();
        // These assignments must stay in step with the loop in getAllUsers. A column added to one
        // reader has to be added to the other, or the two will return differently filled Users.
        _result.userid = _cursor.getInt(_cursorIndexOfUserid);
        _result.uid = _cursor.getString(_cursorIndexOfUid);
        _result.imUserId = _cursor.getString(_cursorIndexOfImUserId);
        _result.imUserSig = _cursor.getString(_cursorIndexOfImUserSig);
        _result.registerIp = _cursor.getString(_cursorIndexOfRegisterIp);
        _result.registerTerminal = _cursor.getInt(_cursorIndexOfRegisterTerminal);
        _result.userName = _cursor.getString(_cursorIndexOfUserName);
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        _result.passwordFlag = _cursor.getString(_cursorIndexOfPasswordFlag);
        _result.userType = _cursor.getString(_cursorIndexOfUserType);
        _result.email = _cursor.getString(_cursorIndexOfEmail);
        _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.mobile = _cursor.getString(_cursorIndexOfMobile);
        _result.gender = _cursor.getInt(_cursorIndexOfGender);
        _result.age = _cursor.getInt(_cursorIndexOfAge);
        _result.profession = _cursor.getString(_cursorIndexOfProfession);
        _result.loginIp = _cursor.getString(_cursorIndexOfLoginIp);
        _result.appName = _cursor.getString(_cursorIndexOfAppName);
        _result.channel = _cursor.getString(_cursorIndexOfChannel);
        _result.cityName = _cursor.getString(_cursorIndexOfCityName);
        _result.deviceInfo = _cursor.getString(_cursorIndexOfDeviceInfo);
        _result.mobileShow = _cursor.getInt(_cursorIndexOfMobileShow);
        _result.wechat = _cursor.getString(_cursorIndexOfWechat);
        _result.wechatShow = _cursor.getInt(_cursorIndexOfWechatShow);
        _result.qq = _cursor.getString(_cursorIndexOfQq);
        _result.qqShow = _cursor.getInt(_cursorIndexOfQqShow);
        _result.birthDate = _cursor.getString(_cursorIndexOfBirthDate);
        _result.eduDegree = _cursor.getString(_cursorIndexOfEduDegree);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasComputer);
        // Decoded the same way as in getAllUsers, with any nonzero value meaning true.
        _result.hasComputer = _tmp != 0;
      } else {
        // Null is returned instead of an empty User, so no default object is ever handed out.
        _result = null;
      }
      // Either the filled User or null; the cursor is closed in finally before the caller receives
      // it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
