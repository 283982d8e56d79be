package com.melretor.rocky.model

/**
 * The setter of a spray project.
 */
class SprayProjectUser : ModelBase() {
    var user: User? = null
}
