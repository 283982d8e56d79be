/*
 * Wraps a follow list as user items; getItems yields follows, or a new empty list when it is null.
 */
package com.melretor.rocky.model.items;

import com.melretor.rocky.model.User;

import java.util.ArrayList;
import java.util.List;

public class FollowUsers extends UserItems {

    public ArrayList<User> follows;

    @Override
    public List<User> getItems() {
        return follows == null ? new ArrayList<>() : follows;
    }

}
