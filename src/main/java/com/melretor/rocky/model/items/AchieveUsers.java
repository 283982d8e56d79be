/*
 * Carries the users of one set period and store: everyone in all plus the current user in own.
 */
package com.melretor.rocky.model.items;

import com.melretor.rocky.model.User;

import java.util.ArrayList;
import java.util.List;

public class AchieveUsers extends UserItems {

    public String set_date_from;
    public String set_date_to;
    public int store_id;
    public int set_id;
    public ArrayList<User> all;
    public User own;

    @Override
    public List<User> getItems() {
        // Gives a fresh empty list when all is absent; own is not added.
        return all == null ? new ArrayList<>() : all;
    }

}
