/*
 * Converts a store state string such as "open" or "regular_holiday" into a constant, and maps each
 * constant to the string resource shown for it.
 */
package com.melretor.rocky.model.enums;

import com.melretor.rocky.R;

public enum StoreOpenType {
    Open,
    Change,
    Holiday,
    RegularHoliday,
    Unknown;

    /**
     * Matching is exact and case-sensitive, so null, "Open" or any other text gives Unknown.
     */
    public static StoreOpenType from(String value) {
        if ("open".equals(value)) return Open;
        if ("change".equals(value)) return Change;
        if ("holiday".equals(value)) return Holiday;
        if ("regular_holiday".equals(value)) return RegularHoliday;
        return Unknown;
    }

    public int textResId() {
        switch (this) {
            case Open:
                return R.string.store_state_open;
            case Change:
                return R.string.store_state_change;
            case Holiday:
                return R.string.store_state_holiday;
            case RegularHoliday:
                return R.string.store_regular_holiday;
            case Unknown:
                return R.string.store_state_unknown;
        }
        return 0;
    }
}
