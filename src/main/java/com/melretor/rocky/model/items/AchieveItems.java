/*
 * Holds a user's achievement results together with the end date of their latest set, and finds the
 * achievement that belongs to that date.
 */
package com.melretor.rocky.model.items;

import com.melretor.rocky.model.Achieve;
import com.melretor.rocky.model.result.Result;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AchieveItems extends Result implements ModelItems<Achieve> {

    public int user_id;
    public Date last_end_date;

    public ArrayList<Achieve> achieves;

    /**
     * Returns the first achieve whose set_date_to compares equal to last_end_date; null when there
     * is no last date or no match.
     */
    public Achieve getLatestAchieve() {
        if (last_end_date == null) return null;

        for (Achieve achieve : getItems()) {
            if (0 == last_end_date.compareTo(achieve.set_date_to)) {
                return achieve;
            }
        }

        return null;
    }

    @Override
    public List<Achieve> getItems() {
        // A null list becomes a fresh empty list, so loops need no null check, but additions to it
        // are not kept.
        return achieves == null ? new ArrayList<>() : achieves;
    }
}
