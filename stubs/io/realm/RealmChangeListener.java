/*
 * Stand-in for Realm's io.realm.RealmChangeListener, written for this app: called on the looper of
 * the listening thread after a commit changed a RealmResults.
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
