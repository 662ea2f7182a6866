/*
 * Declares Room access to the cached job rows, which are grouped by a String type. It covers bulk
 * insert, update and delete of one row, clearing one type or all rows, and an ordered read of one
 * type.
 */
package app.db.jobdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jaltatec.deam.db.entity.JobPosition;

import java.util.List;

/**
 * Cached job lists, one list per type (the zone id).
 */
@Dao
public interface JobPositionDao {

    @Insert
    void insert(JobPosition jobPosition);

    @Insert
    void insertAll(List<JobPosition> jobPositions);

    /**
     * Update and delete find the row by its primary key, so the entity must carry the key it was
     * read with.
     */
    @Update
    void update(JobPosition jobPosition);

    @Delete
    void delete(JobPosition jobPosition);

    @Query("DELETE FROM JobPosition WHERE type = :type")
    void deleteByType(String type);

    @Query("DELETE FROM JobPosition")
    void deleteAll();

    @Query("SELECT * FROM JobPosition WHERE type = :type ORDER BY jobPositionId ASC")
    List<JobPosition> queryByType(String type);
}
