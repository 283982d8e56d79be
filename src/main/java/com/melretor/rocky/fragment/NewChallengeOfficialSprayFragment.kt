/*
 * Lets the user pick holds for a new official challenge by selecting contours on an image with a
 * mask laid over it. The image and mask file paths arrive through the arguments. On Next, the
 * selected contours are turned into a mask bitmap and passed, with the image path, to
 * NewChallengeStampFragment. Before moving on, the selected contour indexes are written back into
 * this fragment's own arguments, so recreating the view on return restores the same selection.
 */
package com.melretor.rocky.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentNewChallengeOfficialSprayBinding
import com.melretor.rocky.view.SelectableImageView
import com.melretor.rocky.view.bitmap

import jp.co.valbetec.fragment.FragmentBase

// 公式チャレンジの新規作成時にホールドを選択するフラグメント
class NewChallengeOfficialSprayFragment : FragmentBase<FragmentNewChallengeOfficialSprayBinding>() {
    override fun getLayout(): Int = R.layout.fragment_new_challenge_official_spray

    override fun bind(view: View): FragmentNewChallengeOfficialSprayBinding {
        return FragmentNewChallengeOfficialSprayBinding.bind(view)
    }

    companion object {
        @JvmStatic
        fun newInstance(imagePath: String, maskPath: String): NewChallengeOfficialSprayFragment {
            val args = Bundle()
            args.putString("image", imagePath)
            args.putString("mask", maskPath)
            return NewChallengeOfficialSprayFragment().apply {
                arguments = args
            }
        }
    }

    lateinit var imagePath: String
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.toolBar.setTitle(R.string.edit_challenge_hold_title)

        binding.appBar.toolBar.inflateMenu(R.menu.next)
        binding.appBar.toolBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.next -> {
                    next()
                    true
                }
                else -> false
            }
        }

        // imagePath is set only here, when an image path argument exists.
        arguments?.getString("image")?.let {
            imagePath = it
            binding.imageView.image = BitmapFactory.decodeFile(it)
        }

        arguments?.getString("mask")?.let {
            val bitmap = BitmapFactory.decodeFile(it)
            // A mask file that fails to decode is skipped, and the image is left without a mask.
            if (bitmap != null) {
                binding.imageView.setMask(bitmap)
            }
        }

        // 保存済みの選択状態を復元する
        arguments?.getIntegerArrayList("selected_indexes")?.let {
            for (index: Int in it) {
                binding.imageView.selectedContourIndexes.add(index)
            }
        }

        // Runs after the restored indexes are added, so they are already in place when the border
        // is updated.
        binding.imageView.mode = SelectableImageView.Mode.Select
        binding.imageView.updateBorder()
    }

    private fun next() {
        val context = this.context ?: return
        val selectedMask = binding.imageView.selectedMask
        // Nothing happens when there is no context, no contour is selected, or the selection has
        // no bitmap.
        if (selectedMask != null) {
            val smask = selectedMask.bitmap
            if (smask != null) {
                val frag = NewChallengeStampFragment.newInstance(context, imagePath, smask)

                // selected_indexesを保存しておく
                (arguments ?: Bundle()).let { args ->
                    args.putIntegerArrayList(
                        "selected_indexes",
                        ArrayList(binding.imageView.selectedContourIndexes)
                    )
                    // A copy of the index list is stored, and a fresh Bundle is assigned when
                    // there were no arguments, so the selection is there for the next
                    // onViewCreated.
                    arguments = args
                }

                activity()?.push(frag)
            }
        }
    }
}
