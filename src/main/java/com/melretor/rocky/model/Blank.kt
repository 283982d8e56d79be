/*
 * Adds no fields or methods to ModelBase, so it carries only what ModelBase holds.
 */
package com.melretor.rocky.model

class Blank : ModelBase() {
}
