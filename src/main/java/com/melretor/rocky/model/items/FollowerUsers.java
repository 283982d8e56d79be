package com.melretor.rocky.model.items;

import com.melretor.rocky.model.User;

import java.util.ArrayList;
import java.util.List;

public class FollowerUsers extends UserItems {

    public ArrayList<User> followers;

    @Override
    public List<User> getItems() {
        return followers == null ? new ArrayList<>() : followers;
    }

}
