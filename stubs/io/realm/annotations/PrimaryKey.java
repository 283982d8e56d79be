/*
 * Stand-in for Realm's io.realm.annotations.PrimaryKey, written for this app: marks the field that
 * identifies an object; the in-memory store (io.realm.ObjectStore) refuses a second object with the
 * same value.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
