/*
 * Serializable data holder for a store's rank, points and add_stamp within a set, with Date fields
 * for the set's range and sum_time.
 */
package com.melretor.rocky.model;

import java.util.Date;

public class Achieve extends ModelBase {
    public int store_id;
    public int set_id;
    public Date set_date_from;
    public Date set_date_to;
    public int rank;
    public int point;
    public int add_stamp;
    public Date sum_time;
    public String store_name;
}
