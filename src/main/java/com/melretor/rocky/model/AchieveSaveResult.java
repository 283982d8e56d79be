/*
 * Result record carrying store and project ids plus badge details, which achieveBadges exposes as
 * a list of BadgeInterface.
 */
package com.melretor.rocky.model;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class AchieveSaveResult extends ModelBase {
    public int store_id;
    public int project_id;
    public ArrayList<AchieveBadgeDetail> badges;

    @Nullable
    public ArrayList<BadgeInterface> achieveBadges() {
        // A missing or empty badges list gives null, not an empty list, so callers must
        // null-check.
        if (badges == null || badges.isEmpty()) return null;

        ArrayList<BadgeInterface> list = new ArrayList<>();
        // Each detail is copied into a new list because an ArrayList<AchieveBadgeDetail> cannot be
        // returned as an ArrayList<BadgeInterface>.
        for (AchieveBadgeDetail badge : badges) {
            list.add(badge);
        }
        return list;
    }
}
