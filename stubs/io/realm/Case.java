/* Stand-in for Realm's io.realm.Case, written for this app: whether a string condition ignores case. */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
