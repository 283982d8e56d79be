/*
 * Holds one new-set record: its ID, update time, target project count and areas, opening day count
 * and time, image, store and user.
 */
package com.melretor.rocky.model

import java.util.Date

class NewSet : ModelBase() {
  var newsets_id = 0
  var last_update_datetime: Date? = null
  var target_project_count = 0
  var target_areas: Array<String>? = null
  var open_day_count = 0
  var open_time: Date? = null
  var image: String? = null
  var store: StoreInfo? = null
  var user: User? = null
}
