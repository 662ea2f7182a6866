/*
 * Stores and reads JobPosition rows through a Room dao, and keys delete and query by a String
 * type. Every method builds one Observable that runs its dao call in map on an io thread and
 * delivers one result to the caller's Consumer on the main thread. The singleton takes its dao
 * from the shared AppDatabase the first time it is built.
 */
package app.repository;

import android.content.Context;

import androidx.room.Transaction;

import com.jaltatec.deam.db.base.AppDatabase;
import com.jaltatec.deam.db.entity.JobPosition;

import app.db.jobdao.JobPositionDao;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class JobPositionRepository {
    public JobPositionDao dao;
    /**
     * Volatile and written under the class lock, so the double-checked read in getInstance sees
     * either null or a finished object.
     */
    public volatile static JobPositionRepository instance;

    public JobPositionRepository(Context context) {
        this.dao = AppDatabase.getInstance(context).getJobPositionDao();
    }

    public JobPositionRepository() {
    }

    /**
     * Only the first context passed in is used; later calls return the existing repository.
     */
    public static JobPositionRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (JobPositionRepository.class) {
                if (instance == null) {
                    instance = new JobPositionRepository(context);
                }
            }
        }
        return instance;
    }

    public void refresh(){

    }

    public void release(){

    }

    /**
     * A null type makes Observable.just throw a NullPointerException on the caller's thread. A
     * delete exception bypasses ob and reaches RxJavaPlugins.onError, since no error consumer is
     * given.
     */
    public void deleteByType(String type, Consumer<Boolean> ob){
        Observable
                .just(type)
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String type) throws Exception {
                        dao.deleteByType(type);
                        return  true;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);
    }

    /**
     * ob receives the matching rows on the main thread; a type with no rows yields an empty list.
     */
    public void queryByType(String type, Consumer<List<JobPosition>> ob){
        Observable
                .just(type)
                .map(new Function<String, List<JobPosition>>() {
                    @Override
                    public List<JobPosition> apply(String type) throws Exception {
                        List<JobPosition> data = dao.queryByType(type);
                        // map may not emit null in RxJava 3, so an empty list stands in for a null
                        // dao result and ob is still called.
                        if(data==null){
                            data = new ArrayList<>();
                        }
                        return data;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);
    }

    /**
     * Emits true after the dao call returns; a dao exception makes ob receive false.
     */
    public void insert(JobPosition jobPosition,Consumer<Boolean> ob){
        // onErrorReturnItem sits after map, so an exception thrown by the insert on the io thread
        // turns into false for ob. A null jobPosition throws on the calling thread inside just.
        Observable
                .just(jobPosition)
                .map(new Function<JobPosition, Boolean>() {
                    @Override
                    public Boolean apply(JobPosition jobPosition) throws Exception {
                        dao.insert(jobPosition);
                        return  true;
                    }
                })
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);
    }


    @Transaction
    public void insertAll(List<JobPosition> jobPosition, Consumer<Boolean> ob){
        // The whole list goes to the dao in one call; ob gets true on return and false if the dao
        // throws.
        Observable
                .just(jobPosition)
                .map(new Function<List<JobPosition>, Boolean>() {
                    @Override
                    public Boolean apply(List<JobPosition> jobPosition) throws Exception {
                        dao.insertAll(jobPosition);
                        return  true;
                    }
                })
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);
    }

}
