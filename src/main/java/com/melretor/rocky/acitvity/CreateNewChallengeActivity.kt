/*
 * Builds intents that carry a store id, a challenge type code, an image file path and, optionally,
 * a mask file path, then turns those extras into the challenge-creation fragment. A mask path
 * leads to NewChallengeOfficialSprayFragment, and its absence leads to
 * NewChallengeGymSprayFragment. Back presses go through the current fragment when it implements
 * CreateNewChallengeFragment, so that fragment can stop the activity from being left.
 */
package com.melretor.rocky.acitvity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri

import com.melretor.rocky.fragment.NewChallengeGymSprayFragment
import com.melretor.rocky.fragment.NewChallengeOfficialSprayFragment
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.util.FileUtil

import jp.co.valbetec.fragment.FragmentInterface
import jp.co.valbetec.util.BitmapUtil

class CreateNewChallengeActivity : FragmentActivityBase() {

    companion object {
        /**
         * Decodes the picked image, resizes it, writes it out through FileUtil and sends only the
         * resulting path, so the intent carries a string rather than bitmap data; all of this runs
         * on the calling thread before the intent is returned.
         */
        @JvmStatic
        fun makeIntent(
            context: Context,
            storeId: String,
            challengeType: ChallengeType,
            imageUri: Uri
        ) =
            Intent(
                context, CreateNewChallengeActivity::class.java
            ).apply {
                val inputStream = context.contentResolver.openInputStream(imageUri)
                // use closes the input stream once decoding finishes, even if decodeStream throws.
                val originalBmp = inputStream.use { BitmapFactory.decodeStream(it) }
                val newBmp = BitmapUtil.resize(originalBmp, 2000)
                // The original bitmap is recycled once resize has produced newBmp; only newBmp is
                // written out.
                originalBmp.recycle()
                val imagePath = FileUtil.getFilePath(context, "image", newBmp)

                putExtra("store_id", storeId)
                putExtra("challenge_type_code", challengeType.rawValue)
                putExtra("image", imagePath)
            }

        @JvmStatic
        fun makeIntent(
            context: Context,
            storeId: String,
            challengeType: ChallengeType,
            imagePath: String
        ) =
            Intent(context, CreateNewChallengeActivity::class.java).apply {
                putExtra("store_id", storeId)
                putExtra("challenge_type_code", challengeType.rawValue)
                putExtra("image", imagePath)
            }

        @JvmStatic
        fun makeIntent(
            context: Context,
            storeId: String,
            challengeType: ChallengeType,
            imagePath: String,
            maskPath: String
        ) =
            Intent(
                context,
                CreateNewChallengeActivity::class.java
            ).apply {
                putExtra("store_id", storeId)
                putExtra("challenge_type_code", challengeType.rawValue)
                putExtra("image", imagePath)
                putExtra("mask", maskPath)
            }
    }

    override fun makeFragment(): FragmentInterface {
        // 元画像
        val imagePath = intent.getStringExtra("image")!!
        // マスク画像
        val maskPath = intent.getStringExtra("mask")
        // The official fragment is used only when a mask path exists and its newInstance returns
        // non-null; a null return, even with a mask present, falls through to the gym fragment.
        if (maskPath != null) {
            NewChallengeOfficialSprayFragment.newInstance(imagePath, maskPath)?.let {
                return it
            }
        }
        return NewChallengeGymSprayFragment.newInstance(imagePath)
    }

    override fun onBackPressed() {
        val fragment = currentFragment as? CreateNewChallengeFragment
        if (fragment != null) {
            // super.onBackPressed runs only if the fragment answers true; the lambda returns 0 to
            // fit the (Boolean) -> Int signature.
            fragment.canBack {
                if (it) {
                    super.onBackPressed()
                }
                0
            }
        } else {
            super.onBackPressed()
        }
    }
}
