package com.melretor.rocky.model

/**
 * The setter of a spray problem.
 */
class SetterUser : ModelBase() {
    var user: User? = null
}
