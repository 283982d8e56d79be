/*
 * Serializable record of one clear for a user; clear_type, history_id, datetime and repeat_count
 * start null, flash_flg starts false.
 */
package com.melretor.rocky.model;

import java.util.Date;

public class ClearHistory extends ModelBase {
    public Integer clear_type = null;
    public Integer history_id = null;
    public Date datetime = null;
    public User user;
    public Boolean flash_flg = false;
    public Integer repeat_count = null;
}
