/*
 * Extends StoreInterface with location (address, lat, lng, radius, zip), today's opening type and
 * times, contact links, icon, parking, description and timezone. The getters marked @Nullable may
 * return null. lat, lng and radius are primitives, so they can never be null. weekBusinessHours
 * needs a Context to build its string.
 */
package com.melretor.rocky.model;

import android.content.Context;

import javax.annotation.Nullable;

public interface StoreInterfaceDetail extends StoreInterface {
    @Nullable
    String address();

    double lat();

    double lng();

    int radius();

    @Nullable
    String zip();

    @Nullable
    String today_open_type();

    @Nullable
    String today_open_time_from();

    @Nullable
    String today_open_time_to();

    @Nullable
    String tel();

    @Nullable
    String instagram();

    @Nullable
    String url();

    @Nullable
    String store_icon();

    @Nullable
    String parking();

    @Nullable
    String description();

    String timezone();

    String weekBusinessHours(Context context);
}
