/*
 * Content of one store info row: a label with an optional value, description and link.
 */
package com.melretor.rocky.view

data class StoreInfoRow(
        val label: String,
        val value: String?,
        val desc: String?,
        val link: String?
)
