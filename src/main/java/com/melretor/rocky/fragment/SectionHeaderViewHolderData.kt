/*
 * Carries a section header's title and a nullable inTicklist flag.
 */
package com.melretor.rocky.fragment

class SectionHeaderViewHolderData(
        val title: String,
        val inTicklist: Boolean?
)
