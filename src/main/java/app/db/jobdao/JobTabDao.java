package app.db.jobdao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jaltatec.deam.db.entity.JobTab;

import java.util.List;

/**
 * 职业标签页数据访问对象 - 数据库操作接口
 * 功能：提供职业标签数据的增删改查操作
 */
@Dao
public interface JobTabDao {

    /**
     * 插入单条职业标签数据
     * @param jobTab 职业标签数据对象
     */
    @Insert
    void insert(JobTab jobTab);

    /**
     * 批量插入职业标签数据
     * @param jobTabs 职业标签数据列表
     */
    @Insert
    void insertAll(List<JobTab> jobTabs);

    /**
     * 更新职业标签数据
     * @param jobTab 职业标签数据对象
     */
    @Update
    void update(JobTab jobTab);

    /**
     * 删除职业标签数据
     * @param jobTab 职业标签数据对象
     */
    @Delete
    void delete(JobTab jobTab);

    /**
     * 根据职业类型删除数据
     * @param type 职业类型
     * @return 删除的数据行数
     */
    @Query("DELETE FROM JobTab WHERE type = :type")
    int deleteByType(int type);

    /**
     * 删除所有职业标签数据
     */
    @Query("DELETE FROM JobTab")
    void deleteAll();

    /**
     * 根据职业类型查询数据
     * @param type 职业类型
     * @return 该类型的所有职业标签数据列表
     */
    @Query("SELECT * FROM JobTab WHERE type = :type ORDER BY jobTabId ASC")
    List<JobTab> queryByType(int type);
}
