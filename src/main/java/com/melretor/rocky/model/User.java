package com.melretor.rocky.model;

public class User extends ModelBase implements UserInterface {
    private static final long serialVersionUID = 1L;
    public int user_id;
    public String name;
    public String image;
    /**
     * follow: the current user follows this user; following: this user follows the current user.
     */
    public boolean follow;
    public boolean following;

    @Override
    public Integer userId() {
        return user_id;
    }

    @Override
    public String image() {
        return image;
    }

    @Override
    public String name() {
        return name;
    }
}
