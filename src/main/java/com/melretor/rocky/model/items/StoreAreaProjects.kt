/*
 * Holds the boulder and lead project arrays, either of which may be null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.ModelBase
import com.melretor.rocky.model.StoreAreaProject

class StoreAreaProjects : ModelBase() {
    var boulder: Array<StoreAreaProject>? = null
    var lead: Array<StoreAreaProject>? = null
}
