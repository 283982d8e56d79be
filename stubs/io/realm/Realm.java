/*
 * Stand-in for Realm's io.realm.Realm, written for this app: the default Realm over an in-memory
 * object store (io.realm.ObjectStore), with the calls the app makes. Realm.init starts a new,
 * empty store (each Robolectric test gets its own). As in Realm, getDefaultInstance gives each
 * thread one shared, reference-counted instance, closed when every getDefaultInstance has had its
 * close(); change listeners are posted with a Handler to the looper of that thread. Writes need a
 * write transaction (one at a time; a second one on the same thread throws).
 * executeTransactionAsync posts the transaction to the calling thread's looper and runs it there
 * (in the thread's Realm); a transaction that throws is cancelled and logged; then onSuccess or
 * onError runs where given.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final String TAG = "Realm";
    private static final ThreadLocal<Realm> THREAD_INSTANCE = new ThreadLocal<>();
    private static ObjectStore current;
    private static RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    final ObjectStore store;
    /** Posts to this Realm's thread; null on a thread without a looper. */
    final Handler handler;
    private int references;

    private Realm(ObjectStore store) {
        this.store = store;
        Looper looper = Looper.myLooper();
        this.handler = looper != null ? new Handler(looper) : null;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        current = new ObjectStore();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (current == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Realm realm = THREAD_INSTANCE.get();
        if (realm == null || realm.store != current || realm.references == 0) {
            realm = new Realm(current);
            THREAD_INSTANCE.set(realm);
        }
        realm.references++;
        return realm;
    }

    /** Ends one getDefaultInstance; the last one closes this thread's Realm and drops its listeners. */
    public void close() {
        if (references == 0) return;
        references--;
        if (references == 0) {
            if (store.inTransaction()) store.cancel();
            store.watched.removeIf(ref -> {
                RealmResults<?> results = ref.get();
                return results == null || results.realm() == this;
            });
            if (THREAD_INSTANCE.get() == this) THREAD_INSTANCE.remove();
        }
    }

    boolean isClosed() {
        return references == 0;
    }

    void checkOpen() {
        if (references == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    public void executeTransactionAsync(final Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    /** As above; onSuccess runs after the commit, onError with what the transaction threw. */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if (handler == null) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper. Async transactions need a Looper thread.");
        }
        handler.post(() -> {
            if (store != current) return;
            Realm realm = getDefaultInstance();
            boolean began = false;
            RuntimeException error = null;
            try {
                realm.beginTransaction();
                began = true;
                transaction.execute(realm);
                realm.commitTransaction();
            } catch (RuntimeException e) {
                Log.e(TAG, "Async transaction failed; its changes were cancelled.", e);
                error = e;
            } finally {
                if (began && store.inTransaction()) store.cancel();
                realm.close();
            }
            if (error == null && onSuccess != null) onSuccess.onSuccess();
            if (error != null && onError != null) onError.onError(error);
        });
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, null);
    }

    /** Copies an object, and the objects its fields hold, into the Realm; gives back the managed copy. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealm(E object) {
        checkOpen();
        store.checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) store.copyIn(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        checkOpen();
        store.checkWrite();
        Map<RealmObject, RealmObject> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            }
            copies.add((E) store.copyIn(object, done));
        }
        return copies;
    }

    /** Deletes every object of a class. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkOpen();
        store.checkWrite();
        store.remove(new ArrayList<>(store.table(clazz)));
    }
}
