/*
 * Read-only badge view: creation date, type, badge id, grade and store, each of which may be null.
 */
package com.melretor.rocky.model;

import java.util.Date;

import javax.annotation.Nullable;

public interface BadgeInterface {
    @Nullable
    public Date created();

    @Nullable
    public Integer type();

    @Nullable
    public Integer badgeId();

    @Nullable
    public UserGrade grade();

    @Nullable
    public StoreInfo store();
}
