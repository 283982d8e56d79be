/*
 * A User extended with the rank, count and point values shown in rankings.
 */
package com.melretor.rocky.model;

public class RankingUser extends User {
    public int rank;
    public int count;
    public int point;
}
