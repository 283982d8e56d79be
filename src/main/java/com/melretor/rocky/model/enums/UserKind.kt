/*
 * Kinds of user lists, each mapped to a string resource for its label; Follower uses the following
 * label.
 */
package com.melretor.rocky.model.enums

import androidx.annotation.StringRes
import com.melretor.rocky.R

enum class UserKind {
    All,
    Follower,
    MovieLink;

    @get:StringRes val textResId: Int
        get() = when (this) {
            All -> R.string.user_kind_all
            Follower -> R.string.user_kind_following
            MovieLink -> R.string.user_kind_movie_link
        }
}
