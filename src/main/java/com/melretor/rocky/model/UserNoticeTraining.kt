/*
 * Training result carried by a notice; level and clear_per feed the trainingComplete message.
 */
package com.melretor.rocky.model

class UserNoticeTraining : ModelBase() {
    var training_id: Int = 0
    var level: Int = 0
    var lead_flg: Boolean = false
    var clear_per: Int = 0
}
