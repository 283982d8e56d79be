package com.melretor.rocky.model

/**
 * The logbook day a notice points at; date is the server's date string.
 */
class UserNoticeLogbook : ModelBase() {
    var date: String? = null
}
