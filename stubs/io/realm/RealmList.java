/*
 * Stand-in for Realm's io.realm.RealmList, written for this app: the list fields of its model
 * classes. Unmanaged, it is a plain list. Once its owner is in the store it is managed: adding
 * then needs a write transaction, and an unmanaged object added is copied into the Realm first
 * (the list holds the managed copy). Deleting an object removes it from every managed list.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;

public class RealmList<E> extends AbstractList<E> {
    final ArrayList<E> items = new ArrayList<>();
    /** The store of the owning object; null while unmanaged. */
    transient ObjectStore store;

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void add(int location, E element) {
        if (store != null) {
            store.checkWrite();
            if (element instanceof RealmObject) {
                element = (E) store.copyIn((RealmObject) element, new IdentityHashMap<>());
            }
            store.version++;
        }
        items.add(location, element);
        modCount++;
    }
}
