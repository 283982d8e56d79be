/*
 * Lets a model report its maximum page number to whoever pages through it.
 */
package com.melretor.rocky.model;

public interface IModelPaging {
    int getMaxPage();
}
