/*
 * Pairs each social sign-in provider with a numeric string code and a lowercase login method name.
 */
package com.melretor.rocky.model.enums

enum class SocialType(val rawValue: String) {
    Google("1"),
    Facebook("2"),
    Apple("3"),
    Unknown("999");

    fun loginMethod(): String {
        return when (this) {
            Google -> "google"
            Facebook -> "facebook"
            Apple -> "apple"
            Unknown -> "unknown"
        }
    }
}
