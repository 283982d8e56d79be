/*
 * Binds a spray search row for a Store: it loads the store icon with Picasso or shows a
 * placeholder, builds the name with an optional official marker image, and shows a spray count
 * text from Lang.string. updateDisplay does all of its work inside a context check and hands the
 * name styling to spannableString.
 */
package com.melretor.rocky.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewSearchSprayBinding
import com.melretor.rocky.db.Store
import com.melretor.rocky.util.Lang
import com.squareup.picasso.Picasso

class SearchSprayViewHolder(view: View) :
    ViewHolderBase<RecyclerViewSearchSprayBinding, Store>(view) {
    override fun bind(itemView: View): RecyclerViewSearchSprayBinding {
        return RecyclerViewSearchSprayBinding.bind(itemView)
    }

    override fun updateDisplay() {
        itemView.context?.let {
            // Only a non-empty icon URL is loaded; a null item, a null icon or an empty string
            // falls through to the run block.
            item?.store_icon?.takeIf { it.isNotEmpty() }?.also { storeIcon ->
                Picasso.with(it).load(storeIcon).into(binding.storeImage)

                if (storeIcon == null) {
                    binding.storeImage.setImageResource(R.mipmap.noimage)
                }
            } ?: run {
                // Cancelling first stops an earlier load into this reused image view from later
                // replacing the placeholder.
                Picasso.with(it).cancelRequest(binding.storeImage)
                binding.storeImage.setImageResource(R.mipmap.noimage)
            }

            val storeType = item?.storeType
            // A missing store type counts as not official.
            val isOfficialSpray = storeType?.isOfficialSpray ?: false
            binding.storeName.setText(spannableString(it, item?.displayName(), isOfficialSpray))

            // A null item or count is shown as 0.
            val sprayCount = item?.spray_count ?: 0
            val sprayCountString = Lang.string(
                sprayCount,
                it.getString(R.string.store_spray_problem_count_single, sprayCount),
                it.getString(R.string.store_spray_problem_count, sprayCount)
            )
            binding.sprayCount.setText(sprayCountString)
        }
    }

    /**
     * Returns the name, or an empty builder for a null name, and if isOfficialSpray is true
     * appends a space and a one-character star covered by a CenteredImageSpan, so the icon is
     * drawn in place of the star; for example "Shop" becomes "Shop ★" with the star shown as the
     * icon.
     */
    private fun spannableString(
        context: Context,
        name: String?,
        isOfficialSpray: Boolean
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()

        name?.let {
            spannableStringBuilder.append(it)
        }

        if (isOfficialSpray) {
            spannableStringBuilder.append(" ")
            val star = SpannableString("★")
            // The span covers index 0 to 1, exactly the star; INCLUSIVE_EXCLUSIVE lets text
            // inserted at its start join the span but not text inserted at its end.
            star.setSpan(
                CenteredImageSpan(context, R.mipmap.ic_official_spray),
                0,
                1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(star)
        }

        return spannableStringBuilder
    }
}
