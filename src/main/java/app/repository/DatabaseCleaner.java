/*
 * Wipes every table of the shared Room database away from the main thread and reports the outcome
 * on the main thread. A lazily built singleton holds the database handle, and clearAsync runs
 * clearTables on an io scheduler thread and hands its Boolean to the caller's consumer.
 */
package app.repository;

import android.content.Context;

import com.jaltatec.deam.db.base.AppDatabase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DatabaseCleaner {


    public AppDatabase database;

    /**
     * Assigned once under the class lock; volatile, so a thread that skips the lock never sees a
     * half-built object.
     */
    public volatile static DatabaseCleaner instance;


    public DatabaseCleaner(Context context) {
        this.database = AppDatabase.getInstance(context);
    }

    public DatabaseCleaner() {
    }

    /**
     * Double-checked locking: only the first caller's context is used to open the database, and
     * later contexts are ignored.
     */
    public static DatabaseCleaner getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseCleaner.class) {
                if (instance == null) {
                    instance = new DatabaseCleaner(context);
                }
            }
        }
        return instance;
    }

    /**
     * Yields TRUE when the clear succeeded and FALSE when it threw.
     */
    private Boolean clearTables() throws Exception {
        try {
            // Null when the no-arg constructor was used; then nothing is cleared and TRUE is still
            // returned.
            if (database != null) {
                // The database instance is shared, so it stays open for the other repositories.
                database.clearAllTables();
            }
            return Boolean.TRUE;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Boolean.FALSE;
    }


    public void clearAsync(Consumer<Boolean> ob) {
        // Room's clearAllTables refuses to run on the main thread, hence the io scheduler.
        // fromCallable waits for the subscription before clearing, and subscribeOn picks the
        // clearing thread whatever its place in the chain.
        Observable
                .fromCallable(() -> {
                    return clearTables();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ob);
    }


}
