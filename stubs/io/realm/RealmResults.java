/*
 * Stand-in for Realm's io.realm.RealmResults, written for this app: the live result of a query.
 * It runs its query again whenever the store changed since it last looked, so the same instance
 * shows later commits; iterating walks a snapshot, so deleting while iterating is safe. After a
 * commit that changed the result (its rows, their order, or a field of one of its objects) the
 * change listeners are posted to the looper of the Realm's thread.
 */
package io.realm;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<E> rows;
    private long evaluatedAt;
    /** The rows as the listeners last saw them. */
    private List<E> delivered;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    Realm realm() {
        return query.realm;
    }

    /** The rows now, running the query again if the store changed. */
    List<E> current() {
        ObjectStore store = query.realm.store;
        if (rows == null || evaluatedAt != store.version) {
            rows = query.evaluate();
            evaluatedAt = store.version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(current()).iterator();
    }

    /** A query narrowing these results. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(query.realm, query.type, this);
    }

    /** Deletes every object of these results, inside a write transaction; false when there was none. */
    public boolean deleteAllFromRealm() {
        query.realm.checkOpen();
        query.realm.store.checkWrite();
        List<E> doomed = new ArrayList<>(current());
        query.realm.store.remove(doomed);
        return !doomed.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        Realm realm = query.realm;
        realm.checkOpen();
        if (realm.handler == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        if (listeners.isEmpty()) {
            delivered = new ArrayList<>(current());
            realm.store.watched.add(new WeakReference<>(this));
        }
        listeners.add(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        query.realm.store.watched.removeIf(ref -> ref.get() == this);
    }

    /** Called after each commit: posts the listeners when this result changed. */
    void commitDone(Set<RealmObject> changed) {
        List<E> now = current();
        boolean differs = now.size() != delivered.size();
        for (int i = 0; !differs && i < now.size(); i++) {
            differs = now.get(i) != delivered.get(i);
        }
        for (int i = 0; !differs && i < now.size(); i++) {
            differs = changed.contains(now.get(i));
        }
        if (!differs) return;
        delivered = new ArrayList<>(now);
        query.realm.handler.post(() -> {
            if (query.realm.isClosed()) return;
            for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
                if (listeners.contains(listener)) listener.onChange(this);
            }
        });
    }
}
