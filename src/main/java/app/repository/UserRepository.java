/*
 * Keeps the signed-in user in the Room user table and links it to the IM login. Every call builds
 * an Observable that runs the dao on an io thread and reports to the caller on the main thread.
 * replaceUser deletes every stored user before inserting the new one, leaving it as the only
 * stored row, and saveCurrentUser then updates the IM id and signature on the stored row.
 */
package app.repository;

import android.content.Context;

import com.jaltatec.deam.db.base.AppDatabase;
import com.jaltatec.deam.db.entity.User;

import app.db.jobdao.UserDao;
import app.support.ImManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class UserRepository {
    public UserDao dao;
    /**
     * Volatile and assigned under the class lock, so the unlocked null check in getInstance is
     * reliable.
     */
    public volatile static UserRepository instance;

    public UserRepository(Context context) {
        this.dao = AppDatabase.getInstance(context).getUserDao();
    }

    public UserRepository() {
    }

    /**
     * The first context given decides the database; later calls reuse the same repository.
     */
    public static UserRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new UserRepository(context);
                }
            }
        }
        return instance;
    }

    public void close(){
    }

    /**
     * A null list from the dao makes map fail with a NullPointerException, which reaches ob's
     * onError instead of onNext.
     */
    public void queryAllUsers(Observer<List<User>> ob){
        Observable
                .just("")
                .map(new Function<String,List<User>>() {
                    @Override
                    public List<User> apply(String s) throws Exception {
                       return dao.getAllUsers();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);
    }

    /**
     * If getLatestUser returns null, RxJava 3 rejects it and error receives a
     * NullPointerException; consumer is not called with null.
     */
    public void queryCurrentUser(Consumer<User> consumer, Consumer<Throwable> error){
        Observable
                .just("")
                .map(new Function<String,User>() {
                    @Override
                    public User apply(String s) throws Exception {
                        return dao.getLatestUser();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer,error);
    }


    public void replaceUser(User user, Consumer<Boolean> ob ){
        Observable
                .just(user)
                .map(new Function<User,Boolean>() {
                    @Override
                    public Boolean apply(User user) throws Exception {
                        if(user!=null){
                            // Deleting first leaves at most the newly inserted user stored.
                            dao.deleteAllUsers();
                            // The returned row id decides the outcome: for example, id 1 logs into
                            // ImManager and emits true, while 0 or a negative id emits false and
                            // does no login.
                            long id = dao.insertUser(user);
                            if(id>0){
                                // Runs on the io thread, before ob is called on the main thread.
                                ImManager.login(user.imUserId,user.imUserSig);
                            }
                            return id>0;
                        }else{
                            return false;
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);
    }

    /**
     * Stores the IM pair of the given user on the stored user; ob receives whether a stored user
     * was there to update.
     */
    public void saveCurrentUser(User user, Consumer<Boolean> ob ){
        Observable
                .just(user)
                .map(new Function<User,Boolean>() {
                    @Override
                    public Boolean apply(User user) throws Throwable {
                        // Read first so the update targets the stored row; the passed user
                        // supplies only imUserId and imUserSig.
                        User current = dao.getLatestUser();
                        if (current == null) {
                            return false;
                        }
                        // The update is matched on the stored user's userid.
                        dao.updateImUserIdAndSig(user.imUserId, user.imUserSig, current.userid);
                        return true;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob);
    }


    /**
     * Returns FALSE after a delete that completed. A delete exception is not caught here and
     * reaches RxJavaPlugins.onError, because clearAsync passes only ob.
     */
    private Boolean clearAllUsers() throws Exception {
        dao.deleteAllUsers();
        return Boolean.FALSE;
    }

    /**
     * fromCallable runs clearAllUsers on an io thread when subscribed, and the result reaches ob
     * on the main thread.
     */
    public void clearAsync(Consumer<Boolean> ob) {
        Observable
                .fromCallable(() -> {
                    return clearAllUsers();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ob);
    }

}
