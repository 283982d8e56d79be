/*
 * Shows a swipeable gallery of ImageItem pictures passed in through fragment arguments, with a
 * header bound to whichever item is on screen. newInstance packs the list into a Bundle.
 * onViewCreated unpacks it, builds the pager Adapter over that same list and connects page
 * selection to showImage. showImage rebinds the header data and loads the uploader icon with
 * Picasso. The list must be unpacked before images is read, so argument handling comes first in
 * onViewCreated.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentImagesBinding
import com.melretor.rocky.databinding.PagerCellStepImageBinding
import com.melretor.rocky.model.ImageItem
import com.squareup.picasso.Picasso

class ImagesFragment : APIFragmentBase<FragmentImagesBinding>() {

    /**
     * Set only from the ARG_ITEMS argument; because it is lateinit, reading it before
     * onViewCreated has assigned it throws.
     */
    lateinit var images: ArrayList<ImageItem>

    override fun bind(view: View) = FragmentImagesBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { images = it.getParcelableArrayList<ImageItem>(ARG_ITEMS) as ArrayList<ImageItem> }
        super.onViewCreated(view, savedInstanceState)

        // Falls back to 0 both when the key is absent and when there are no arguments; newInstance
        // stores no index, so fragments made through it start at the first page.
        val index = arguments?.getInt(ARG_INDEX, 0) ?: 0

        // Hands the fragment to the layout's binding variables so its expressions can reach
        // members here such as onClickClose.
        binding.fragment = this

        // Fills the header before any page is selected, since setCurrentItem(0) on a pager already
        // at page 0 reports no selection change.
        showImage(images[0])

        val adaptor = Adapter(this.images )
        binding.viewPager.adapter = adaptor

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(pos: Int, positionOffset: Float, positionOffsetPixels: Int) { }
            override fun onPageScrollStateChanged(state: Int) { }
            override fun onPageSelected(pos: Int) {
                showImage((binding.viewPager.adapter as Adapter).get(pos))
            }
        })
        adaptor.notifyDataSetChanged()
        // With smoothScroll false the jump is immediate; for an index other than 0 the listener
        // above fires and showImage moves the header to that item.
        binding.viewPager.setCurrentItem(index, false)
    }

    /**
     * The header shows the uploader icon only when userImageUrl is non-null; a null URL sets
     * iconBase to GONE, so it takes no space in the layout.
     */
    internal fun showImage(item: ImageItem) {
        binding.data = item

        val userImageUrl = item.userImageUrl
        if (userImageUrl != null) {
            binding.iconBase.visibility = View.VISIBLE
            Picasso.with(context).load(userImageUrl).into(binding.icon)
        } else {
            binding.iconBase.visibility = View.GONE
        }
    }

    fun onClickClose(view: View) {
        activity()?.finish()
    }

    override fun getLayout() = R.layout.fragment_images

    private inner class Adapter(private val items: ArrayList<ImageItem>) : PagerAdapter() {

        override fun getCount() = items.size

        /**
         * instantiateItem returns the page's root view as its key, so a view matches a key only
         * when both are the same object.
         */
        override fun isViewFromObject(view: View, obj: Any) = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = items[position]
            val binding = DataBindingUtil.inflate<PagerCellStepImageBinding>(
                LayoutInflater.from(this@ImagesFragment.context),
                R.layout.pager_cell_step_image, container, false
            )
            binding.item = item

            // Picasso loads asynchronously into the new page's image view, so the page can appear
            // before its picture does.
            Picasso.with(context).load(item.imageUrl).into(binding.imageView)

            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The key is the root view that instantiateItem returned, so this cast holds for every
            // page this adapter created.
            container.removeView(obj as View)
        }

        fun get(position: Int) = items[position]
    }

    companion object {
        private const val ARG_ITEMS = "items"
        private const val ARG_INDEX = "index"

        @JvmStatic
        fun newInstance(items: ArrayList<ImageItem>): ImagesFragment {
            val args = Bundle()
            args.putParcelableArrayList(ARG_ITEMS, items)

            val fragment = ImagesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
