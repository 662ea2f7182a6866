/*
 * Declares the Room database over the User, JobPosition, JobTab and IndexHomeList tables at schema
 * version 1 without exporting the schema. It exposes one DAO getter per entity and hands out a
 * single lazily built instance through getInstance.
 */
package com.jaltatec.deam.db.base;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.db.jobdao.JobPositionDao;
import app.db.jobdao.JobTabDao;
import app.db.jobdao.IndexHomeListDao;
import app.db.jobdao.UserDao;

import com.jaltatec.deam.db.entity.IndexHomeList;
import com.jaltatec.deam.db.entity.JobPosition;
import com.jaltatec.deam.db.entity.JobTab;
import com.jaltatec.deam.db.entity.User;

@Database(entities = {User.class, JobPosition.class, JobTab.class, IndexHomeList.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

  // volatile makes the unlocked read in getInstance see a fully built instance.
  public static volatile AppDatabase instance;

  public abstract UserDao getUserDao();

  public abstract JobPositionDao getJobPositionDao();

  public abstract JobTabDao getJobTabDao();
    // Returns the DAO of the IndexHomeList entity.
    public abstract IndexHomeListDao getIndexHomeListDao();


  public static AppDatabase getInstance(Context context) {
    if (instance == null) {
      synchronized (AppDatabase.class) {
        // Rechecked under the lock so two threads that both saw null do not each build a database.
        if (instance == null) {
          instance = Room.databaseBuilder(context, AppDatabase.class, "xsg1.db").build();

        }
      }
    }
    return instance;
  }


}
