/*
 * Shows a user's spray data as two sub-tabs, each hosting a UserSprayFragment in subContent.
 * onResume calls refresh, which fetches UserSprayItems through load and stores them with
 * setResult; both paths end in updateDisplay, which swaps in the child fragment for the selected
 * tab and writes each tab's total into its badge. Nothing is shown in the tabs until a first
 * result exists, and isLoading stops overlapping requests.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.api.Service
import com.melretor.rocky.databinding.FragmentRecyclerViewSubtabBinding
import com.melretor.rocky.databinding.SubTabItemBinding
import com.melretor.rocky.model.items.UserSprayItems
import com.melretor.rocky.util.StateList
import com.melretor.rocky.view.HelpInfo
import jp.co.valbetec.util.Result
import rx.functions.Action0
import rx.functions.Action1

class UserSprayContainerFragment : APIFragmentBase<FragmentRecyclerViewSubtabBinding>(), TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>, CentralTabContentFragment {

    /**
     * Read from the "user_id" argument; stays null when newInstance got no id.
     */
    private var userId: String? = null
    private var result: UserSprayItems? = null
    /**
     * True between starting a request and its callback; gates new requests and the progress bar.
     */
    var isLoading = false


    override fun bind(view: View): FragmentRecyclerViewSubtabBinding {
        return FragmentRecyclerViewSubtabBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.fragment_recycler_view_subtab

    fun setResult(value: UserSprayItems?) {
        result = value
        updateDisplay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.apply {
            userId = getString("user_id")
        }
        super.onViewCreated(view, savedInstanceState)
        
        val ctx = context ?: return
        // Removing before adding keeps exactly one registration of this listener even if
        // onViewCreated runs again on the same tab layout.
        binding.tabLayout.removeOnTabSelectedListener(this)
        binding.tabLayout.addOnTabSelectedListener(this)

        val inflater = LayoutInflater.from(ctx)
        // Tabs are built only when the layout has none, so position 0 is the my-set tab and 1 the
        // other, as onTabSelected and the badges expect.
        if (binding.tabLayout.tabCount == 0) {
            val textItems = listOf("MY SET","FAV SETTETR")
            textItems.forEach { text ->
                val helpBinding = DataBindingUtil.inflate<SubTabItemBinding>(
                    inflater,
                    R.layout.sub_tab_item, null, false)
                val view = helpBinding.root

                view.findViewById<TextView>(R.id.title)!!.apply {
                    this.text = text
                    setTextColor(StateList.getInstance(ctx))

                    binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
                        customView = view
                    })
                }
                // The count badge stays hidden until updateDisplay fills it from a loaded result.
                view.findViewById<TextView>(R.id.count)!!.apply {
                    this.visibility = View.GONE
                }
            }
        }
        binding.refreshLayout.isEnabled = false
        if (Service.isSameUserId(userId, ctx)) {
            HelpInfo("help_user_spray", getString(R.string.help_user_badge))
                .setup(binding.help)
        }

    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun refresh(callback: Action0?) {
        // A request already in flight is not joined: the callback fires at once and no second
        // request starts.
        if (isLoading) {
            callback?.call()
            return
        }
        isLoading = true
        load({
            Api.endpoint().userSpray(userId)
        }, Action1<Result<UserSprayItems>> { result ->
            isLoading = false
            result.get({ error ->
                updateDisplay()
                showAlert(error)
            }, Action1 { result ->
                setResult(result)
            })
            callback?.call()
        })
        // Runs right after the request is started so the progress bar turns visible while
        // isLoading is true.
        updateDisplay()
    }

    fun refresh() = refresh(null)

    fun updateDisplay() {
        // Called with null because onTabSelected reads the selected position from the tab layout
        // rather than its argument.
        onTabSelected(null)
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE

        if (this.result != null) {
            binding.tabLayout.getTabAt(0)?.customView?.apply {
                val tvCountView = findViewById<TextView>(R.id.count)
                if (tvCountView != null) {
                    // Falls back to 0 when sprays or its total is null, so the badge shows "0"
                    // rather than staying hidden.
                    val count = if (this@UserSprayContainerFragment.result != null) this@UserSprayContainerFragment.result?.sprays?.totalMySetCount ?: 0 else 0
                    tvCountView.visibility = View.VISIBLE
                    tvCountView.text = count.toString()
                }
            }
            binding.tabLayout.getTabAt(1)?.customView?.apply {
                val tvCountView = findViewById<TextView>(R.id.count)
                if (tvCountView != null) {
                    val count = if (this@UserSprayContainerFragment.result != null) this@UserSprayContainerFragment.result?.sprays?.totalFavSetterCount ?: 0 else 0
                    tvCountView.visibility = View.VISIBLE
                    tvCountView.text = count.toString()
                }
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val result = this.result ?: return
        val fm = childFragmentManager

        val fragment = when (binding.tabLayout.selectedTabPosition) {
            0 -> UserSprayFragment.newInstance(userId, true)
            1 -> UserSprayFragment.newInstance(userId, false)
            else -> null
        }
        if (fragment != null) {
            // Clearing the child back stack first, then replacing, leaves a single fresh
            // UserSprayFragment in subContent on each call; positions other than 0 and 1 change
            // nothing.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fm.beginTransaction()
                .replace(R.id.subContent, fragment)
                .commit()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: String?): UserSprayContainerFragment = UserSprayContainerFragment().apply {
            arguments = Bundle().apply {
                // A null id is simply left out of the bundle, which onViewCreated then reads back
                // as null.
                userId?.let { putString("user_id", it) }
            }
        }
    }
}
