/*
 * Gym contract: a name that is never null, an optional Japanese name and icon, and an int id.
 */
package com.melretor.rocky.model;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface GymInterface {
    @Nonnull
    String gymName();

    @Nullable
    String gymNameJa();

    @Nullable
    String gymIcon();

    int gymId();
}
