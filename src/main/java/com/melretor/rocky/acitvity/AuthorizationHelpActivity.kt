/*
 * Shows a walkthrough pager that holds its second page back until the location permission request
 * has been handled. The adapter reports one page while any LocationUtil permission is missing and
 * no result has arrived, and two pages otherwise. While that holds, both the Next button and the
 * back key on page 0 call requestPermission instead of paging. The permission callback records the
 * outcome as the activity result, sets permissionRequestedFlag, refreshes the adapter so the
 * second page exists, then scrolls to it. PageControl follows the pager through the delegate
 * methods and onPageSelected.
 */
package com.melretor.rocky.acitvity

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.melretor.rocky.R
import com.melretor.rocky.databinding.ActivityAuthorizationHelpBinding
import com.melretor.rocky.databinding.ViewPagerViewWalkthroughBinding
import com.melretor.rocky.util.LocationUtil

import jp.co.valbetec.view.PageControl

class AuthorizationHelpActivity : ActivityBase<ActivityAuthorizationHelpBinding>(), ViewPager.OnPageChangeListener, PageControl.Delegate {
    /**
     * Set once a permission outcome has been handled; it is not saved in the instance state and
     * onCreate resets it, so a recreated activity asks again if permissions are still missing.
     */
    private var permissionRequestedFlag: Boolean = false
    private val PERMISSION_REQ_CODE: Int = 1
    /**
     * Permissions passed to the last request; its size is compared with the grant results, and it
     * survives recreation through onSaveInstanceState.
     */
    private var requestingPermissions: ArrayList<String> = arrayListOf()

    // region ActivityBase
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.permissionRequestedFlag = false
        savedInstanceState?.getStringArrayList("requestingPermissions")?.let { this.requestingPermissions = it }

        // The adapter's count reads needsRequestPermission, so the pager starts with 1 page while
        // a location permission is missing and with 2 otherwise.
        this.binding.viewPager.adapter = Adapter()
        this.binding.viewPager.addOnPageChangeListener(this)

        this.binding.pageControl.setDelegate(this)
        this.binding.pageControl.update()
        this.binding.pageControl.setPosition(0)
        // The indicator is display only; pages change through the pager and the Next button.
        this.binding.pageControl.isClickable = false

        this.binding.next.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                val nextPageIndex: Int = (binding.viewPager.currentItem?: 0) + 1
                // Example: on page 0 with one permission missing, nextPageIndex is 1, so the
                // dialog is requested and the pager stays put; once the flag is set the same tap
                // moves to page 1, and on page 1 the index 2 equals count 2, so the activity
                // finishes.
                if(nextPageIndex == 1 && needsRequestPermission){
                    // OSの位置情報パーミッション取得ダイアログ表示
                    requestPermission()
                } else if(nextPageIndex < count) {
                    binding.viewPager.setCurrentItem(nextPageIndex, true)
                } else {
                    finish()
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList("requestingPermissions", this.requestingPermissions)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Back on page 0 while permissions are still needed is consumed and turned into the
        // permission request, so back does not close the walkthrough first; on any other page back
        // keeps its default behaviour.
        if(event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN){
            val nextPageIndex: Int = binding.viewPager.currentItem + 1
            if(nextPageIndex == 1 && needsRequestPermission){
                // OSの位置情報パーミッション取得ダイアログ表示
                requestPermission()
                return true
            }
            return super.dispatchKeyEvent(event)
        }

        return super.dispatchKeyEvent(event)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if(requestCode == this.PERMISSION_REQ_CODE){
            // A mismatch, such as the empty arrays Android delivers when the request is cancelled,
            // counts as a denial.
            if(grantResults.size != this.requestingPermissions.size){
                requestPermissionFinished(false)
                return
            }

            // A single denied permission makes the whole outcome a denial.
            for(result in grantResults){
                if(result != PackageManager.PERMISSION_GRANTED){
                    requestPermissionFinished(false)
                    return
                }
            }

            // Cleared only on a full grant; after a denial the last requested list stays and is
            // saved.
            this.requestingPermissions = arrayListOf()
            requestPermissionFinished(true)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
    // endregion

    // region Private
    private fun requestPermission(){
        // needsRequestPermissions queries the system on each access, so it is read once here.
        val needs=this.needsRequestPermissions
        if(needs.size > 0){
            this.requestingPermissions = needs
            ActivityCompat.requestPermissions(
                    this, needs.toTypedArray(),
                    this.PERMISSION_REQ_CODE)
        } else {
            // Everything was already granted by the time of the tap, so no dialog is shown and the
            // flow finishes as granted.
            requestPermissionFinished(true)
        }
    }

    private fun requestPermissionFinished(granted: Boolean){
        // The flag must be set before notifyDataSetChanged: it makes needsRequestPermission false,
        // so getCount returns 2 and setCurrentItem(1) has a page to land on; a denial also unlocks
        // page 1, with RESULT_CANCELED as the result.
        this.permissionRequestedFlag = true
        if(granted){
            setResult(Activity.RESULT_OK)
        } else if(!granted){
            setResult(Activity.RESULT_CANCELED)
        }
        this.binding.viewPager.adapter?.notifyDataSetChanged()
        this.binding.viewPager.setCurrentItem(1, true)
    }
    // endregion

    // region Computed
    val needsRequestPermissions: ArrayList<String>
        get() {
            // Builds a fresh list on each access of the LocationUtil permissions that
            // checkSelfPermission reports as not granted; with two permissions of which one is
            // granted it holds one entry, and it is empty when all are granted.
            fun NeedsPermissionList(): ArrayList<String> = {
                var permissions: ArrayList<String> = arrayListOf()
                LocationUtil.permissions.forEach { permission ->
                    if(ContextCompat.checkSelfPermission(
                            this@AuthorizationHelpActivity,
                            permission) != PackageManager.PERMISSION_GRANTED){
                        permissions.add(permission)
                    }
                }
                permissions
            }()
            return NeedsPermissionList()
        }

    /**
     * True only while something is missing and no result has been handled in this instance;
     * getCount, the Next button and the back key all read it.
     */
    val needsRequestPermission: Boolean get() = this.needsRequestPermissions.isNotEmpty() && !this.permissionRequestedFlag

    /**
     * Zero when no adapter is set.
     */
    val count: Int get() = this.binding.viewPager.adapter?.count ?: 0
    // endregion

    // region ViewPager.OnPageChangeListener
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        this.binding.pageControl.update()
        this.binding.pageControl.setPosition(position)
        // Shown while the selected position lies within the adapter count, hidden otherwise.
        this.binding.pageControl.visibility = if(position < this.count){
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        this.binding.next.visibility = if(position < this.count){
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
    // endregion

    // region PageControl.Delegate
    override fun getCurrentPage(pageControl: PageControl): Int {
        return this.binding.viewPager.currentItem
    }

    override fun getPageCount(pageControl: PageControl): Int {
        // Fixed at two for the indicator, independent of the adapter count, which can be 1.
        return 2
    }

    override fun setCurrentPage(pageControl: PageControl, page: Int) {
        this.binding.viewPager.setCurrentItem(page, true)
    }
    // endregion

    // region ActivityBase
    override fun getLayout(): Int {
        return R.layout.activity_authorization_help
    }
    // endregion

    // region Class - Adapter
    inner class Adapter: PagerAdapter(){

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var binding: ViewPagerViewWalkthroughBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(container.context),
                    R.layout.view_pager_view_walkthrough, container, false) as ViewPagerViewWalkthroughBinding

            var customView: View? = binding.root

            // Positions 0 and 1 each get their own title, text and image resources; any other
            // position keeps the layout's defaults.
            when(position){
                0 -> {
                    binding.title.setText(R.string.help_gym_gps_title)
                    binding.desc1.setText(R.string.help_gym_gps_desc_tutorial)
                    binding.image.setImageResource(R.mipmap.help_gym_gps_image)
                    binding.gradation.visibility = View.VISIBLE
                }
                1 -> {
                    binding.title.setText(R.string.help_gym_notice_title)
                    binding.desc1.setText(R.string.help_gym_notice_desc_tutorial)
                    binding.image.setImageResource(R.mipmap.help_gym_notice_image)
                    binding.gradation.visibility = View.VISIBLE
                }
            }
            // The second description is cleared on every page.
            binding.desc2.setText(null)

            if(customView != null){
                container?.addView(customView)
            }

            // The returned root is the key that isViewFromObject compares and destroyItem removes.
            return customView as Any
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            var view = `object` as? View
            if(view != null){
                container.removeView(view)
            }
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object` as? View
        }

        override fun getCount(): Int {
            // One page while the permission is pending, which hides page 1 until
            // requestPermissionFinished refreshes the adapter.
            return if(this@AuthorizationHelpActivity.needsRequestPermission){
                1
            } else {
                2
            }
        }
    }
    // endregion
}
