/*
 * Carries a project's save settings between Android components as a Parcelable. writeToParcel and
 * CREATOR must handle fields in exactly the same order, with each nullable Int preceded by a
 * presence flag. selectedGradeCode is the only field that can change after construction.
 */
package com.melretor.rocky.util

import android.os.Parcel
import android.os.Parcelable

import com.melretor.rocky.model.enums.ChallengeType

data class ProjectSaveInfo(val storeId: Int?, val projectId: String, val isFlash: Boolean, val isSpecialMode: Boolean, val challengeType: ChallengeType, val initialGradeCode: Int?, var selectedGradeCode: Int?) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable ints are preceded by a presence flag: 1 = value follows, 0 = null
        if (storeId != null) {
            dest.writeInt(1)
            dest.writeInt(storeId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(projectId)
        dest.writeInt(if (isFlash) 1 else 0)
        dest.writeInt(if (isSpecialMode) 1 else 0)
        // The enum travels by name and is restored with valueOf, which throws if the name matches
        // no ChallengeType constant.
        dest.writeString(challengeType.name)
        if (initialGradeCode != null) {
            dest.writeInt(1)
            dest.writeInt(initialGradeCode)
        } else {
            dest.writeInt(0)
        }
        // The value is copied to a local because a var property can't be smart-cast to non-null.
        val selectedGradeCode = this.selectedGradeCode
        if (selectedGradeCode != null) {
            dest.writeInt(1)
            dest.writeInt(selectedGradeCode)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<ProjectSaveInfo> = object : Parcelable.Creator<ProjectSaveInfo> {
            // Named arguments are evaluated in source order, matching the write order. For
            // example, a flag of 1 followed by 42 gives storeId 42, while a flag of 0 gives null
            // and reads no second int.
            override fun createFromParcel(source: Parcel) = ProjectSaveInfo(
                    storeId = if (source.readInt() != 0) source.readInt() else null,
                    projectId = source.readString()!!,
                    isFlash = source.readInt() != 0,
                    isSpecialMode = source.readInt() != 0,
                    challengeType = ChallengeType.valueOf(source.readString()!!),
                    initialGradeCode = if (source.readInt() != 0) source.readInt() else null,
                    selectedGradeCode = if (source.readInt() != 0) source.readInt() else null
            )

            // Builds an empty array of the requested size.
            override fun newArray(size: Int) = arrayOfNulls<ProjectSaveInfo>(size)
        }
    }
}
