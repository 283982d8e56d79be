/*
 * Stand-in for Realm's io.realm.RealmObject, written for this app: the base of its model classes
 * (com.melretor.rocky.db). The store keeps the app's own instances; an instance is managed once
 * it is in the store (io.realm.ObjectStore), and its persisted fields are the declared fields of
 * its class chain below this class.
 */
package io.realm;

import java.util.Collections;

public abstract class RealmObject {
    /** The store holding this object; null while it is unmanaged. */
    transient ObjectStore store;
    /** Set once the object was deleted, or created in a transaction that was cancelled. */
    transient boolean deleted;

    /**
     * Deletes this object from the Realm, inside a write transaction. The object also leaves every
     * RealmList that holds it.
     */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        store.remove(Collections.singletonList(this));
    }
}
