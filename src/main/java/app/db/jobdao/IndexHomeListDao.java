/*
 * Declares the Room queries for the cached home menu rows, which are grouped by an int type, and
 * IndexHomeListDaoImpl carries them out.
 */
package app.db.jobdao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.jaltatec.deam.db.entity.IndexHomeList;

import java.util.List;

/**
 * Cached home page menus, one list per type (0 top, 1 middle, 2 bottom).
 */
@Dao
public interface IndexHomeListDao {

    @Insert
    void insert(IndexHomeList indexHomeList);

    @Insert
    void insertAll(List<IndexHomeList> indexHomeLists);

    /**
     * Returns how many rows were removed, which is 0 when nothing of that type is cached.
     */
    @Query("DELETE FROM IndexHomeList WHERE type = :type")
    int deleteByType(int type);

    /**
     * The rows come back in ascending key order, and the keys are assigned by SQLite on insert.
     */
    @Query("SELECT * FROM IndexHomeList WHERE type = :type ORDER BY indexHomeListId ASC")
    List<IndexHomeList> queryByType(int type);
}
