/*
 * Carries an image or video Uri, an optional crop, the store project, the achievement check and
 * the share image type from makeIntent into a ChallengeImagingFragment. The Uris and the crop Rect
 * travel as parcelable extras and are put only when non-null. The other three travel as
 * serializable extras. makeFragment reverses this, yielding null for missing values and a default
 * share type.
 */
package com.melretor.rocky.acitvity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri

import com.melretor.rocky.fragment.ChallengeImagingFragment
import com.melretor.rocky.model.AchieveCheck
import com.melretor.rocky.model.items.StoreProject
import com.melretor.rocky.util.share.ShareImageType

import jp.co.valbetec.fragment.FragmentInterface

class ChallengeImagingActivity : FragmentActivityBase() {
    companion object {
    @JvmStatic
        fun makeIntent(context: Context, imageUri: Uri?, videoUri: Uri?, storeProject: StoreProject?, achieveCheck: AchieveCheck?, cropRect: Rect?, imageType: ShareImageType): Intent {
        var intent = Intent(context, ChallengeImagingActivity::class.java)
        imageUri?.let {
            intent.putExtra("image_url", imageUri)
        }
            videoUri?.let {
                intent.putExtra("video_url", videoUri)
            }
        cropRect?.let {
            intent.putExtra("crop_rect", cropRect)
        }
        // Written even when null; the safe casts in makeFragment turn a null or missing value back
        // into null.
        intent.putExtra("store_project", storeProject)
        intent.putExtra("achieve_check", achieveCheck)
        intent.putExtra("image_type", imageType)

        return intent
    }
    }

    override fun makeFragment(): FragmentInterface {
        // The hasExtra guards leave absent keys as null instead of reading them.
        val imageUri: Uri? = if(intent.hasExtra("image_url")) intent.getParcelableExtra("image_url") else null
        val videoUri: Uri? = if(intent.hasExtra("video_url")) intent.getParcelableExtra("video_url") else null
        val cropRect: Rect? = if(intent.hasExtra("crop_rect")) intent.getParcelableExtra("crop_rect") else null
        // A missing or mismatched extra becomes null through the safe cast.
        val storeProject: StoreProject? = intent.getSerializableExtra("store_project") as? StoreProject
        val achieveCheck: AchieveCheck? = intent.getSerializableExtra("achieve_check") as? AchieveCheck
        // The share type falls back to ShareImageType.Original when the extra is absent or of
        // another type.
        val imageType: ShareImageType = intent.getSerializableExtra("image_type") as? ShareImageType ?: ShareImageType.Original

        return ChallengeImagingFragment.newInstance(imageUri, videoUri, storeProject, achieveCheck, cropRect, imageType)
    }
}
