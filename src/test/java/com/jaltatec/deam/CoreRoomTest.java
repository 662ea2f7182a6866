/*
 * Checks the app's Room storage through its repositories: a store that holds one user at a time
 * and can update that user's IM pair, plus two caches whose rows are grouped by a type value and
 * replaced one group at a time. Each repository call reports its result through a callback, so
 * every step goes through the private await helper. That helper captures the delivered value and
 * holds the test until it arrives, so each assertion runs only after the write before it has
 * reported back. Users are parsed with Gson from the JSON the base class's server returns for a
 * mobile. The menu test also checks that the cache still accepts writes after DatabaseCleaner
 * empties the database.
 */
package com.jaltatec.deam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.google.gson.Gson;
import com.jaltatec.deam.db.entity.IndexHomeList;
import com.jaltatec.deam.db.entity.JobPosition;
import com.jaltatec.deam.db.entity.User;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.repository.DatabaseCleaner;
import app.repository.IndexHomeListRepository;
import app.repository.JobPositionRepository;
import app.repository.UserRepository;
import io.reactivex.rxjava3.functions.Consumer;
import server.BackendServer;

/** Room storage through the app's repositories (the user store and the two caches by type). */
public class CoreRoomTest extends AppTestBase {
    /**
     * The Robolectric application context, passed to each repository's getInstance and to
     * DatabaseCleaner.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Storing a second user must leave that user alone in the store, so replaceUser replaces
     * rather than appends. saveCurrentUser then changes only the IM id and signature of the stored
     * row, and after a clear it reports false.
     */
    @Test
    public void userStoreKeepsOneUserTakesTheNewImPairAndClears() {
        UserRepository repo = UserRepository.getInstance(context);
        User first = new Gson().fromJson(server.user("13800000001"), User.class);
        User second = new Gson().fromJson(server.user("13800000002"), User.class);
        assertTrue(this.<Boolean>await("first stored", done -> repo.replaceUser(first, done)));
        // Storing the first user is expected to log the IM SDK in with that user's imUserId, so
        // the test waits for V2TIMManager to report it before replacing the user.
        waitFor("IM login with the stored pair", () -> first.imUserId.equals(V2TIMManager.getInstance().getLoginUser()));
        assertTrue(this.<Boolean>await("second stored", done -> repo.replaceUser(second, done)));
        // queryAllUsers takes an RxJava Observer rather than a consumer, so the callback is
        // wrapped by observer(done).
        List<User> all = await("all users", done -> repo.queryAllUsers(observer(done)));
        assertEquals(1, all.size());
        assertEquals("13800000002", all.get(0).mobile);

        // A bare User that carries only the new IM pair. The asserts below show the stored mobile
        // survives the save, so the save copies the pair onto the existing row instead of storing
        // this object whole.
        User pair = new User();
        pair.imUserId = "u_renewed";
        pair.imUserSig = BackendServer.userSig("u_renewed");
        assertTrue(this.<Boolean>await("IM pair saved", done -> repo.saveCurrentUser(pair, done)));
        User current = await("current user", done -> repo.queryCurrentUser(done, e -> fail(e.toString())));
        assertEquals("u_renewed", current.imUserId);
        assertEquals(pair.imUserSig, current.imUserSig);
        assertEquals("13800000002", current.mobile);

        // Only the arrival of the callback matters here; its Boolean is not asserted.
        this.<Boolean>await("cleared", done -> repo.clearAsync(done));
        AtomicReference<Throwable> none = new AtomicReference<>();
        // An empty store is reported through the error consumer, not as a null user, so the test
        // waits for a Throwable and fails if any user is delivered.
        repo.queryCurrentUser(u -> fail("no user expected"), none::set);
        waitFor("no current user", () -> none.get() != null);
        // With no stored row, saveCurrentUser reports false: it neither updates nor inserts the
        // pair.
        assertFalse(this.<Boolean>await("nothing to update", done -> repo.saveCurrentUser(pair, done)));
    }

    /**
     * Rows of type 0 and type 1 live in one table. Deleting type 0 and inserting again must
     * replace only the type-0 rows and keep the type-1 row. The name lists are compared as ordered
     * lists, so queries are expected to return rows in insertion order.
     */
    @Test
    public void homeMenuCacheReplacesOneTypeOnly() {
        IndexHomeListRepository repo = IndexHomeListRepository.getInstance(context);
        this.<Boolean>await("top stored", done -> repo.insertAll(Arrays.asList(menu("a", 0), menu("b", 0)), done));
        this.<Boolean>await("middle stored", done -> repo.insertAll(Arrays.asList(menu("m", 1)), done));
        assertEquals(Arrays.asList("a", "b"), names(await("top", done -> repo.queryByType(0, done))));

        this.<Boolean>await("top deleted", done -> repo.deleteByType(0, done));
        this.<Boolean>await("top replaced", done -> repo.insertAll(Arrays.asList(menu("c", 0)), done));
        assertEquals(Arrays.asList("c"), names(await("top", done -> repo.queryByType(0, done))));
        assertEquals(Arrays.asList("m"), names(await("middle", done -> repo.queryByType(1, done))));

        // wiping every table leaves the shared database open for the repositories
        assertTrue(this.<Boolean>await("wiped", done -> DatabaseCleaner.getInstance(context).clearAsync(done)));
        // A write right after the wipe must succeed and read back alone, showing the wipe left no
        // old rows and did not close the database.
        this.<Boolean>await("stored after the wipe", done -> repo.insertAll(Arrays.asList(menu("d", 0)), done));
        assertEquals(Arrays.asList("d"), names(await("top", done -> repo.queryByType(0, done))));
    }

    /**
     * The same replace-one-group rule as the menu cache, with the group given as a string zone id.
     */
    @Test
    public void jobCacheReplacesOneZoneOnly() {
        JobPositionRepository repo = JobPositionRepository.getInstance(context);
        this.<Boolean>await("zone 1 stored", done -> repo.insertAll(Arrays.asList(job("j1", "z1"), job("j2", "z1")), done));
        this.<Boolean>await("zone 2 stored", done -> repo.insertAll(Arrays.asList(job("j3", "z2")), done));
        List<JobPosition> zone1 = await("zone 1", done -> repo.queryByType("z1", done));
        assertEquals(Arrays.asList("j1", "j2"), jobNames(zone1));
        // The salary set by job() must come back unchanged, so non-key columns are stored as well.
        assertEquals("3000", zone1.get(0).salary);

        this.<Boolean>await("zone 1 deleted", done -> repo.deleteByType("z1", done));
        this.<Boolean>await("zone 1 replaced", done -> repo.insertAll(Arrays.asList(job("j4", "z1")), done));
        assertEquals(Arrays.asList("j4"), jobNames(await("zone 1", done -> repo.queryByType("z1", done))));
        assertEquals(Arrays.asList("j3"), jobNames(await("zone 2", done -> repo.queryByType("z2", done))));
    }

    /** Runs one repository call and the main looper until its consumer gets the result. */
    private <T> T await(String what, java.util.function.Consumer<Consumer<T>> call) {
        // A null value counts as not yet delivered, so a call whose callback passes null would
        // never satisfy the wait. The AtomicReference makes a value set on a repository thread
        // visible to the waiting test thread.
        AtomicReference<T> got = new AtomicReference<>();
        call.accept(got::set);
        waitFor(what, () -> got.get() != null);
        return got.get();
    }

    /**
     * Adapts a Consumer to an Observer for queries exposed as streams. RxJava's Consumer.accept
     * may throw any Throwable, so both that and a stream error are rethrown as AssertionError to
     * fail the test.
     */
    private static <T> io.reactivex.rxjava3.core.Observer<T> observer(Consumer<T> done) {
        return new io.reactivex.rxjava3.observers.DisposableObserver<T>() {
            @Override
            public void onNext(T t) {
                try {
                    done.accept(t);
                } catch (Throwable e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            // Completion carries no value; await already waits on the value delivered to onNext.
            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Only name and type are set; the cache tests compare nothing else.
     */
    private static IndexHomeList menu(String name, int type) {
        IndexHomeList m = new IndexHomeList();
        m.name = name;
        m.type = type;
        return m;
    }

    /**
     * Every job gets the same salary, so any row can be checked against it after a round trip.
     */
    private static JobPosition job(String name, String zone) {
        JobPosition j = new JobPosition();
        j.jobName = name;
        j.salary = "3000";
        j.type = zone;
        return j;
    }

    /**
     * Keeps list order, so an equality check against a fixed list verifies order as well as
     * contents.
     */
    private static List<String> names(List<IndexHomeList> l) {
        List<String> out = new ArrayList<>();
        for (IndexHomeList m : l) out.add(m.name);
        return out;
    }

    private static List<String> jobNames(List<JobPosition> l) {
        List<String> out = new ArrayList<>();
        for (JobPosition j : l) out.add(j.jobName);
        return out;
    }
}
