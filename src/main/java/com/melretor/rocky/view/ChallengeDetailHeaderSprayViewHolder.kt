/*
 * Renders the header row of a challenge detail list for a StoreProject that has a spray: the main
 * image, the setter's icon and name, the grade, the route title and the comment. The constructor
 * attaches click handlers that read the nullable setterAction and drawerAction only when a tap
 * happens, so the owner can assign them at any time after construction. updateDisplay fills every
 * view from the current item and hides or blanks each section whose data is null or empty.
 */
package com.melretor.rocky.view

import android.text.TextUtils
import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewChallengeDetailHeaderSprayBinding
import com.melretor.rocky.model.UserInterface
import com.melretor.rocky.model.items.StoreProject
import com.squareup.picasso.Picasso
import rx.functions.Action1

class ChallengeDetailHeaderSprayViewHolder (itemView: View): ViewHolderBase<RecyclerViewChallengeDetailHeaderSprayBinding, StoreProject>(itemView) {
    /**
     * Receives item.setterUser when the icon is tapped. While this is null, the tap does nothing.
     */
    var setterAction: Action1<UserInterface?>? = null
    var drawerAction: Action1<View?>? = null
    override fun bind(itemView: View): RecyclerViewChallengeDetailHeaderSprayBinding {
        return RecyclerViewChallengeDetailHeaderSprayBinding.bind(itemView)
    }

    init {
        if (itemView.context != null) {
            binding.routeTitle.text = null
            binding.desc.text = null
            // Passes the tapped button itself to drawerAction. While drawerAction is null, the tap
            // is ignored.
            binding.drawerButton.setOnClickListener { drawerAction?.call(binding.drawerButton) }
            binding.icon.setOnClickListener { setterAction?.call(item.setterUser) }
        }
    }

    override fun updateDisplay() {
        val item = item
        if (item != null) {
            binding.votingGraph.item = item
            // A null image is treated like an empty one, so both load the noimage placeholder.
            val image = item.image ?: ""
            if (image.isNotEmpty()) {
                Picasso.with(itemView.context).load(image).into(binding.mainImageView)
            } else {
                Picasso.with(itemView.context).load(R.mipmap.noimage)
                    .into(binding.mainImageView)
            }
            val spray=item.spray
            // If spray, setter_user or user is missing at any step, the else branch runs, which
            // shows the placeholder icon and clears the setter name.
            val setter = spray?.setter_user
            val user = setter?.user
            if (user != null) {
                val setterImage = user.image ?: ""
                if (setterImage.isNotEmpty()) {
                    Picasso.with(itemView.context).load(setterImage).into(binding.icon)
                }else{
                    Picasso.with(itemView.context).load(R.mipmap.noimage).into(binding.icon)
                }
                binding.setterName.text= user?.name
            }else{
                Picasso.with(itemView.context).load(R.mipmap.noimage).into(binding.icon)
                binding.setterName.text= null
            }
            binding.leftText.text = item?.displayProjectName()
            val grade = item.grade
            if (grade != null) {
                binding.gradeLayout.visibility = View.VISIBLE
                binding.gradeName.text = grade.grade_name
            } else {
                // INVISIBLE rather than GONE keeps the grade area's space when the item has no
                // grade.
                binding.gradeLayout.visibility=View.INVISIBLE
            }
            binding.descLayout.visibility = View.VISIBLE
            binding.routeTitle.text = item.spray?.name
            // TextUtils.isEmpty is also true for null, so a missing spray or a missing name hides
            // the title.
            if (TextUtils.isEmpty(item.spray?.name)) {
                binding.routeTitle.visibility = View.GONE
            } else {
                binding.routeTitle.visibility = View.VISIBLE
            }

            binding.desc.text = item.spray?.comment
            if (TextUtils.isEmpty(item.spray?.comment ?: "")) {
                binding.desc.visibility = View.GONE
            } else {
                binding.desc.visibility = View.VISIBLE
            }
        } else {
            // Only the main image, the left text, the setter name and the description are reset
            // here. The icon, the grade and votingGraph keep what they last showed.
            binding.mainImageView.setImageResource(R.mipmap.noimage)
            binding.leftText.text = null
            binding.setterName.text = null
            binding.descLayout.visibility = View.GONE
        }
    }
}
