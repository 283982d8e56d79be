/*
 * Renders the header row of a challenge detail list for a plain StoreProject: the main image, the
 * project name, the setter name, the grade arrow and the description. updateDisplay reads only the
 * current item. It either fills each view, or, when there is no item, resets the image and texts
 * and hides the description.
 */
package com.melretor.rocky.view

import android.text.TextUtils
import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewChallengeDetailHeaderBinding
import com.melretor.rocky.model.items.StoreProject
import com.squareup.picasso.Picasso

class ChallengeDetailHeaderViewHolder(view: View) :
    ViewHolderBase<RecyclerViewChallengeDetailHeaderBinding, StoreProject>(view) {
    override fun bind(itemView: View): RecyclerViewChallengeDetailHeaderBinding {
        return RecyclerViewChallengeDetailHeaderBinding.bind(itemView)
    }

    override fun updateDisplay() {
        val item = item
        if (item != null) {
            item?.let {
                // Null and empty image strings both load the noimage placeholder.
                val image = item.image ?: ""
                if (image.isNotEmpty()) {
                    Picasso.with(itemView.context).load(image).into(binding.mainImageView)
                } else {
                    Picasso.with(itemView.context).load(R.mipmap.noimage)
                        .into(binding.mainImageView)
                }
                binding.leftText.text = item?.displayProjectName()
                binding.rightText.text = item.setter_name
                val grade= item.grade
                if (grade != null) {
                    binding.gradeLayout.visibility = View.VISIBLE
                    // The grade goes to the gradeArrow view, and its grade_name goes to the label.
                    binding.gradeArrow.grade = grade
                    binding.gradeName.text = grade.grade_name
                } else {
                    // INVISIBLE keeps the grade slot's space, so the row keeps its layout when the
                    // item has no grade.
                    binding.gradeLayout.visibility=View.INVISIBLE
                }
                // A null or empty description hides the whole layout and also clears its text, so
                // no text from an earlier item stays behind.
                if(TextUtils.isEmpty(item.description)){
                    binding.descLayout.visibility=View.GONE
                    binding.desc.text=null
                }else{
                    binding.descLayout.visibility=View.VISIBLE
                    binding.desc.text=item.description
                }

            }
        } else {
            binding.mainImageView.setImageResource(R.mipmap.noimage)
            binding.leftText.text = null
            binding.rightText.text = null
            binding.descLayout.visibility = View.GONE
        }
    }
}
