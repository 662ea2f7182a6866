/*
 * Declares the Room contract for user rows, which UserDaoImpl implements. Every read orders by
 * userid descending, so the first row returned always holds the highest key.
 */
package app.db.jobdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jaltatec.deam.db.entity.User;

import java.util.List;

@Dao
public interface UserDao {

    /**
     * Returns the new row id of the inserted user.
     */
    @Insert
    long insertUser(User user);

    /**
     * Finds the stored row by the entity's userid and rewrites all of its columns.
     */
    @Update
    void updateUser(User user);

    @Delete
    void deleteUser(User user);

    @Query("SELECT * FROM User ORDER BY userid DESC")
    List<User> getAllUsers();

    // 获取最新用户
    @Query("SELECT * FROM User ORDER BY userid DESC LIMIT 1")
    User getLatestUser();

    // 删除所有数据
    @Query("DELETE FROM User")
    void deleteAllUsers();


    // 更新 imUserId 和 imUserSig
    @Query("UPDATE user SET imUserId = :imUserId, imUserSig = :imUserSig WHERE userid = :userId")
    void updateImUserIdAndSig(String imUserId, String imUserSig, int userId);
}
