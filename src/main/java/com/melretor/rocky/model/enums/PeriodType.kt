/*
 * Two period choices, each carrying a numeric string code.
 */
package com.melretor.rocky.model.enums

enum class PeriodType(val rawValue: String) {
    All("1"),
    ThieYear("2")
}
