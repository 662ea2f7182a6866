/*
 * Reads and writes IndexHomeList rows through a Room dao, using one RxJava Observable per call.
 * Each public method wraps its argument in Observable.just, does the dao work inside map on an io
 * thread, and passes a single result to the caller's Consumer on the main thread. The dao comes
 * from the shared AppDatabase when the singleton is first built.
 */
package app.repository;

import android.content.Context;

import androidx.room.Transaction;

import com.jaltatec.deam.db.base.AppDatabase;
import com.jaltatec.deam.db.entity.IndexHomeList;

import app.db.jobdao.IndexHomeListDao;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class IndexHomeListRepository {
    public IndexHomeListDao dao;
    /**
     * Set once under the class lock; volatile, so the unlocked first check never sees a partly
     * built repository.
     */
    public volatile static IndexHomeListRepository instance;

    public IndexHomeListRepository(Context context) {
        this.dao = AppDatabase.getInstance(context).getIndexHomeListDao();
    }

    public IndexHomeListRepository() {
    }

    /**
     * The first caller's context chooses the database, and every later call gets that same object.
     */
    public static IndexHomeListRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (IndexHomeListRepository.class) {
                if (instance == null) {
                    instance = new IndexHomeListRepository(context);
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
     * ob receives true once the delete returns. A dao exception skips ob, and because no error
     * consumer is passed it goes to RxJavaPlugins.onError.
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
     * Delivers the rows of the given type to ob on the main thread, or an empty list when there
     * are none.
     */
    public void queryByType(int type, Consumer<List<IndexHomeList>> ob){
        Observable
                .just(type)
                .map(new Function<Integer, List<IndexHomeList>>() {
                    @Override
                    public List<IndexHomeList> apply(Integer type) throws Exception {
                        List<IndexHomeList> data = dao.queryByType(type);
                        // RxJava 3 forbids null items, so a null result becomes an empty list.
                        // Without this, map would fail with a NullPointerException and ob would
                        // receive nothing.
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
    public void insert(IndexHomeList indexHomeList,Consumer<Boolean> ob){
        // The entity must be non-null: Observable.just throws a NullPointerException on the
        // calling thread for null, before any thread switch takes place.
        Observable
                .just(indexHomeList)
                .map(new Function<IndexHomeList,Boolean>() {
                    @Override
                    public Boolean apply(IndexHomeList indexHomeList) throws Exception {
                        dao.insert(indexHomeList);
                        return  true;
                    }
                })
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);
    }


    /**
     * Emits true after dao.insertAll returns and false if it throws. A null list fails inside
     * Observable.just on the calling thread instead.
     */
    @Transaction
    public void insertAll(List<IndexHomeList> indexHomeList, Consumer<Boolean> ob){
        Observable
                .just(indexHomeList)
                .map(new Function<List<IndexHomeList>,Boolean>() {
                    @Override
                    public Boolean apply(List<IndexHomeList> indexHomeList) throws Exception {
                        dao.insertAll(indexHomeList);
                        return  true;
                    }
                })
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);
    }

}
