/*
 * Holds a stamp's image, count and degree; the constructor sets all three, and the class is not
 * Serializable.
 */
package com.melretor.rocky.model;

public class StampInfo {
    public String image;
    public Integer count;
    public Float degree;

    public StampInfo(String image, Integer count, Float degree) {
        this.image = image;
        this.count = count;
        this.degree = degree;
    }

}
