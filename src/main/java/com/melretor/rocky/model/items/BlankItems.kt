package com.melretor.rocky.model.items

import com.melretor.rocky.model.Blank

class BlankItems : ModelItems<Blank> {

    /**
     * Always empty; every read builds a fresh mutable list.
     */
    override val items: List<Blank>
        get() {
            return mutableListOf<Blank>()
        }

}
