/*
 * Uses the Japanese gym name when Lang.isJa() is true, falling back to gymName when that name is
 * null.
 */
package com.melretor.rocky.model

import com.melretor.rocky.util.Lang

val GymInterface.name: String
    get() = if (Lang.isJa()) {
        gymNameJa() ?: gymName()
    } else {
        gymName()
    }
