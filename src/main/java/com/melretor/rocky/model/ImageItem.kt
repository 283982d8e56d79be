/*
 * A Parcelable holder for an image URL with its title, description and user image URL, so it can
 * be passed between Android components. writeToParcel and the Parcel constructor handle the four
 * strings in the same order, and CREATOR lets a Parcel rebuild instances.
 */
package com.melretor.rocky.model

import android.os.Parcel
import android.os.Parcelable

class ImageItem() : Parcelable {
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var userImageUrl: String? = null

    constructor(
        title: String?,
        description: String?,
        imageUrl: String?,
        userImageUrl: String? = null
    ) : this() {
        this.title = title
        this.description = description
        this.imageUrl = imageUrl
        this.userImageUrl = userImageUrl
    }
    /**
     * Reads the fields in the order writeToParcel writes them; changing one order without the
     * other shifts values between fields.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        description = parcel.readString()
        imageUrl = parcel.readString()
        userImageUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(userImageUrl)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are included, so no content flags are set.
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a Parcelable's creator by that name.
     */
    companion object CREATOR : Parcelable.Creator<ImageItem> {
        override fun createFromParcel(parcel: Parcel): ImageItem {
            return ImageItem(parcel)
        }

        override fun newArray(size: Int): Array<ImageItem?> {
            return arrayOfNulls(size)
        }
    }
}
