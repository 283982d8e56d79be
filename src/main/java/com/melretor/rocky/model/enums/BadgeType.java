/*
 * Maps integer badge codes to badge kinds and gives each kind its localized detail text and
 * signboard image. withInt turns a raw code into a constant, and both lookups switch on that
 * constant, returning null for Unknown.
 */
package com.melretor.rocky.model.enums;

import android.content.Context;

import com.melretor.rocky.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum BadgeType {
    AllComplete(1),
    Achieve100(2),
    Achieve50(3),
    Achieve30(4),
    Unknown(0);

    public final int rawValue;
    private BadgeType(int rawValue) {
        this.rawValue = rawValue;
    }

    @Nonnull
    public static BadgeType withInt(@Nullable Integer integer) {
        if (integer != null) {
            for (BadgeType elem : BadgeType.values()) {
                if (elem.rawValue == integer.intValue()) {
                    return elem;
                }
            }
        }
        return Unknown;
    }

    @Nullable
    public String getMessage(Context context) {
        switch (this) {
            case AllComplete :
                return context.getString(R.string.badge_detail_complete);
            case Achieve100 :
                return context.getString(R.string.badge_detail_total, 100);
            case Achieve50 :
                return context.getString(R.string.badge_detail_total, 50);
            case Achieve30 :
                return context.getString(R.string.badge_detail_total, 30);
            default:
                break;
        }
        return null;
    }
    @Nullable
    public Integer getSignboardImage() {
        switch (this) {
            case AllComplete :
                return R.mipmap.badge_signboard_complete;
            case Achieve100 :
                return R.mipmap.badge_signboard_total_100;
            case Achieve50 :
                return R.mipmap.badge_signboard_total_50;
            case Achieve30 :
                return R.mipmap.badge_signboard_total_30;
            default:
                break;
        }
        return null;
    }
}
