/*
 * Stand-in for Realm's io.realm.RealmMigration, written for this app. The in-memory store never
 * holds an older schema, so a migration is kept by the configuration but never has to run.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
