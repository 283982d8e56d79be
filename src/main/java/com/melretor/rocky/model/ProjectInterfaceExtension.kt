/*
 * Adds hasVideo to every ProjectInterface, true when video() is non-empty.
 */
package com.melretor.rocky.model

val ProjectInterface.hasVideo: Boolean
    get() = !video().isNullOrEmpty()
