/*
 * Minimal user view of an id, image and name; UserDetail implements it.
 */
package com.melretor.rocky.model;

public interface UserInterface {
    Integer userId();
    String image();
    String name();
}
