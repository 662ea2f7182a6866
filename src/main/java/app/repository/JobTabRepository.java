/*
 * Wraps a Room dao for JobTab rows, with int-keyed delete and query plus single and bulk insert.
 * Each call wraps its input in Observable.just, runs the dao in map on an io thread, and reports
 * one result to the given Consumer on the main thread. The dao is taken from the shared
 * AppDatabase by a lazily built singleton.
 */
package app.repository;

import android.content.Context;

import androidx.room.Transaction;

import com.jaltatec.deam.db.base.AppDatabase;
import com.jaltatec.deam.db.entity.JobTab;

import app.db.jobdao.JobTabDao;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class JobTabRepository {
    public JobTabDao dao;
    /**
     * Volatile singleton, written only inside the synchronized block of getInstance.
     */
    public volatile static JobTabRepository instance;

    public JobTabRepository(Context context) {
        this.dao = AppDatabase.getInstance(context).getJobTabDao();
    }

    public JobTabRepository() {
    }

    /**
     * Double-checked locking; the context of the first call fixes which database the dao belongs
     * to.
     */
    public static JobTabRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (JobTabRepository.class) {
                if (instance == null) {
                    instance = new JobTabRepository(context);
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
     * true reaches ob once the delete returns. Failures are not mapped to false here, so they go
     * to RxJavaPlugins.onError instead of ob.
     */
    public void deleteByType(int type, Consumer<Boolean> ob){
        Observable
                .just(type)
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(Integer type) throws Exception {
                        dao.deleteByType(type);
                        return  true;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);
    }

    /**
     * The int type is boxed into a non-null Integer, so just never rejects it.
     */
    public void queryByType(int type, Consumer<List<JobTab>> ob){
        Observable
                .just(type)
                .map(new Function<Integer, List<JobTab>>() {
                    @Override
                    public List<JobTab> apply(Integer type) throws Exception {
                        List<JobTab> data = dao.queryByType(type);
                        // Replaces a null dao result with an empty list, because RxJava 3 does not
                        // allow map to emit null.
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
    public void insert(JobTab jobTab,Consumer<Boolean> ob){
        // The dao runs on an io thread; if it throws, onErrorReturnItem turns the failure into
        // false before it reaches the main thread.
        Observable
                .just(jobTab)
                .map(new Function<JobTab,Boolean>() {
                    @Override
                    public Boolean apply(JobTab jobTab) throws Exception {
                        dao.insert(jobTab);
                        return  true;
                    }
                })
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);
    }


    /**
     * Inserts the list in one dao call; ob gets true, or false when the dao throws.
     */
    @Transaction
    public void insertAll(List<JobTab> jobTab, Consumer<Boolean> ob){
        Observable
                .just(jobTab)
                .map(new Function<List<JobTab>,Boolean>() {
                    @Override
                    public Boolean apply(List<JobTab> jobTab) throws Exception {
                        dao.insertAll(jobTab);
                        return  true;
                    }
                })
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);
    }

}
