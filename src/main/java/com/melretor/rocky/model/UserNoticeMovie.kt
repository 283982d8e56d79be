package com.melretor.rocky.model

/**
 * One video linked from a notice: the link, its thumbnail, and the store it was taken at.
 */
class UserNoticeMovie : ModelBase() {
    var url: String? = null
    var image: String? = null
    var store: StoreInfo? = null
}
