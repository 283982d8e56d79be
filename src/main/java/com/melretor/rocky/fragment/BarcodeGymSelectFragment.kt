/*
 * Shows the gym list as user-style rows and hands the tapped gym back to the fragment that opened
 * it. makeList supplies an empty GymList, getItems turns its items into row data, and onItemClick
 * reads the same items by position. Those two steps share the same ordering of GymList.items. A
 * pick is only delivered when the target fragment is a BarcodeEditFragment, which receives the
 * gym, is told to refresh, and is then popped back to.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.list.GymList
import com.melretor.rocky.model.name
import com.melretor.rocky.view.UserViewHolderData
import com.melretor.rocky.view.ViewHolderType
import jp.co.valbetec.util.DividerItemDecoration

class BarcodeGymSelectFragment : ListFragmentBase<FragmentRecyclerViewAppbarBinding, GymList>() {
	companion object {
		@JvmStatic
		fun newInstance(): BarcodeGymSelectFragment {
			val args = Bundle()
			val fragment = BarcodeGymSelectFragment()
			fragment.arguments = args
			return fragment
		}
	}

	override fun getLayout(): Int = R.layout.fragment_recycler_view_appbar

	override fun bind(view: View): FragmentRecyclerViewAppbarBinding {
		return FragmentRecyclerViewAppbarBinding.bind(view)
	}

	override fun getRecyclerView(): RecyclerView {
		return binding.recyclerView
	}

	override fun getRefreshLayout(): SwipeRefreshLayout {
		return binding.refreshLayout
	}

	/**
	 * Every row uses the User view type whatever the position, matching getItems, which only
	 * produces UserViewHolderData.
	 */
	override fun getViewHolderType(position: Int): ViewHolderType {
		return ViewHolderType.User
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.appBar.toolBar.setTitle(R.string.select_gym_title)
		binding.recyclerView.layoutManager = LinearLayoutManager(context)
		binding.recyclerView.addItemDecoration(DividerItemDecoration(context!!, R.drawable.divider))
	}

	override fun makeList(savedInstanceState: Bundle?): GymList {
		return GymList()
	}

	override fun getItems(): List<Any> {
		// The mapping keeps the order of the items, so row index N is the gym at items[N], which
		// onItemClick relies on. A placeholder drawable is passed with each gym's icon.
		return (list as GymList).items.map {
			UserViewHolderData(it.gym_icon, it.name, R.drawable.ic_gym_placeholder, true)
		}.toMutableList()
	}

	override fun onItemClick(position: Int, view: View) {
		(targetFragment as? BarcodeEditFragment)?.let {
			val gym = (list as GymList).items[position]
			it.gym = gym
			// The gym is written into the target's arguments bundle as well as its field, so the
			// choice is also kept under the "gym" key.
			it.arguments?.putSerializable("gym", gym)
			it.updateDisplay()
			// Pops only after the target has been updated.
			activity()?.pop()
		}
	}
}
