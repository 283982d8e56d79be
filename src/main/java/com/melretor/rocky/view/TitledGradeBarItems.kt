package com.melretor.rocky.view

import com.melretor.rocky.model.StoreInfo

/**
 * Groups a title with a list of grade bars, an optional store and an optional total count.
 */
class TitledGradeBarItems(val store: StoreInfo?,
                          val title: String,
                          val grades: List<GradeBarItem>?,
                          var totalCount: Int? = null,
                          val isDisplayIcon: Boolean = true) {
    /**
     * Leaves store null and sets isDisplayIcon to false, whereas the primary constructor defaults
     * it to true.
     */
    constructor(title: String, grades: List<GradeBarItem>?, totalCount: Int? = null) :
            this(null, title, grades, totalCount, false)
}
