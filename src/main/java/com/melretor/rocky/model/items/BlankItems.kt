/*
 * Item source for Blank whose getItems always yields a fresh empty list.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.Blank

class BlankItems : ModelItems<Blank> {

    override fun getItems(): List<Blank> {
            return mutableListOf<Blank>()
        }

}
