package com.melretor.rocky.model

import java.util.Date

/**
 * A User that also carries a rank, a timestamp, a flash flag, a video and a repeat count.
 */
class StoreProjectUser : User() {
    var rank = 0
    var datetime: Date? = null
    var flash_flg = false
    var video: String? = null
    var repeat_count: Int? = null
}
