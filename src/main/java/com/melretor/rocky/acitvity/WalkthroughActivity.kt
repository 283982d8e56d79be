/*
 * Shows the introduction pages in a ViewPager with a page indicator, and adds one login page at
 * the end unless the fromSetting extra is true. pageCount decides whether that extra page exists,
 * and both the next button and the adapter read it. fromSetting is therefore set in onCreate
 * before the adapter is attached. The next button steps one page forward and finishes the activity
 * past the last position. It is hidden on the login page, whose own buttons push login or sign-up
 * fragments over the pages.
 */
package com.melretor.rocky.acitvity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.melretor.rocky.R
import com.melretor.rocky.databinding.ActivityWalkthroughBinding
import com.melretor.rocky.databinding.ViewPagerViewWalkthroughBinding
import com.melretor.rocky.databinding.ViewPagerViewWalkthroughLastBinding
import com.melretor.rocky.fragment.login.ForgetPasswordFragment
import com.melretor.rocky.fragment.login.LoginFragment
import com.melretor.rocky.fragment.login.RegisterEmailFragment

/**
 * The introduction pages. Opened from the settings ("fromSetting" extra true) they only inform,
 * and next on the last page closes them. Otherwise a last page offers login and sign-up, whose
 * steps are pushed over the pages; a finished login closes it with RESULT_OK.
 */
class WalkthroughActivity : ActivityBase<ActivityWalkthroughBinding>(), ViewPager.OnPageChangeListener {

    /**
     * Resource IDs: a string for the title, a string for the description and a mipmap for the
     * image.
     */
    private class Page(val title: Int, val desc: Int, val image: Int)

    /**
     * The informational pages in order: pager position i shows pages[i] for every i below
     * pages.size.
     */
    private val pages = listOf(
        Page(R.string.walkthrough_title_1, R.string.walkthrough_desc_1, R.mipmap.challenge_logo),
        Page(R.string.walkthrough_title_2, R.string.walkthrough_desc_2, R.mipmap.logbook_detail_logo),
        Page(R.string.walkthrough_title_3, R.string.walkthrough_desc_3, R.mipmap.help_gym_notice_image)
    )

    /**
     * Read from the intent in onCreate; it is false when the extra is absent.
     */
    private var fromSetting = false

    override fun getLayout(): Int = R.layout.activity_walkthrough

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before the adapter is attached, because getCount reads pageCount.
        fromSetting = intent.getBooleanExtra("fromSetting", false)

        binding.viewPager.adapter = Adapter()
        binding.viewPager.addOnPageChangeListener(this)
        binding.pageControl.setViewPager(binding.viewPager)
        // The indicator only follows the pager; taps on it do nothing.
        binding.pageControl.isClickable = false

        binding.next.setOnClickListener {
            val next = binding.viewPager.currentItem + 1
            // With 3 pages opened from settings, pageCount is 3, so next on position 2 finishes.
            // Otherwise pageCount is 4, and next on position 2 moves to the login page.
            if (next < pageCount) {
                binding.viewPager.setCurrentItem(next, true)
            } else {
                finish()
            }
        }
    }

    /**
     * Back closes the pushed login steps one by one, then the pages.
     */
    override fun canPopToEmpty(): Boolean = true

    /**
     * Pushes the first password-reset step over the pages.
     */
    fun showForgetPassword(animation: Boolean) {
        push(ForgetPasswordFragment(), animation)
    }

    /**
     * With 3 pages this gives 3 positions from settings and 4 otherwise, the last one being the
     * login page.
     */
    private val pageCount: Int get() = if (fromSetting) pages.size else pages.size + 1

    /**
     * Shows next for positions below pages.size and hides it for the login page: with 3 pages,
     * positions 0 to 2 show it and position 3 hides it. It is not called for the first page shown,
     * which keeps the layout's initial visibility.
     */
    override fun onPageSelected(position: Int) {
        // The login page has its own buttons.
        binding.next.visibility = if (position < pages.size) View.VISIBLE else View.INVISIBLE
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    inner class Adapter : PagerAdapter() {

        /**
         * Builds a fresh view for each position and adds it to the container itself. The returned
         * view is the key that isViewFromObject compares and destroyItem removes.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(container.context)
            val view = if (position < pages.size) {
                val binding = ViewPagerViewWalkthroughBinding.inflate(inflater, container, false)
                val page = pages[position]
                binding.title.setText(page.title)
                binding.desc1.setText(page.desc)
                // Clears the second description line, which these pages leave empty.
                binding.desc2.text = null
                binding.image.setImageResource(page.image)
                binding.gradation.visibility = View.VISIBLE
                binding.root
            } else {
                val binding = ViewPagerViewWalkthroughLastBinding.inflate(inflater, container, false)
                // These fragments are pushed on the activity, over the pager, not inside the page.
                binding.loginButton.setOnClickListener { push(LoginFragment()) }
                binding.registerButton.setOnClickListener { push(RegisterEmailFragment()) }
                binding.root
            }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun getCount(): Int = pageCount
    }
}
