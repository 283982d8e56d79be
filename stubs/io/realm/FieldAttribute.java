/* Stand-in for Realm's io.realm.FieldAttribute, written for this app (used by its migration). */
package io.realm;

public enum FieldAttribute {
    REQUIRED
}
