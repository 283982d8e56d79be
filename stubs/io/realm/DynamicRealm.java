/*
 * Stand-in for Realm's io.realm.DynamicRealm, written for this app: the string-keyed view of a
 * Realm that a migration works on. It only holds a schema.
 */
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
