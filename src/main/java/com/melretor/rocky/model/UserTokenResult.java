/*
 * Serializable result holding a user id, an access token seed and the server time as a string.
 */
package com.melretor.rocky.model;

public class UserTokenResult extends ModelBase {
    public int user_id;
    public String access_token_seed;
    public String server_time;
}
