/*
 * Exposes a wall's base and mask image strings as parsed Uris, giving null for either one whose
 * string is missing.
 */
package com.melretor.rocky.model

import android.net.Uri

import com.melretor.rocky.model.result.Result

class SprayWall : Result() {
    val base_wall_image: String? = null
    val mask_wall_image: String? = null

    val wallImageUri: Uri? get() {
        return if (base_wall_image == null) null else Uri.parse(base_wall_image)
    }

    val maskImageUri: Uri? get() {
        return if (mask_wall_image == null) null else Uri.parse(mask_wall_image)
    }
}
