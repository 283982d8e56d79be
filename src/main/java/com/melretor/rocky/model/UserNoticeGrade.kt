/*
 * Holds the grade list for one challenge type inside a notice; null when absent.
 */
package com.melretor.rocky.model

open class UserNoticeGrade : ModelBase() {
    var grades: Array<UserGrade>? = null
}
