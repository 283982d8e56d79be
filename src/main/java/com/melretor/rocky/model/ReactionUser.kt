package com.melretor.rocky.model

/**
 * One user who reacted to a notice or a new set.
 */
class ReactionUser : ModelBase() {
    var user: User? = null
}
