/*
 * Lists the accounts from AccountList as user rows and passes the tapped account back to a
 * BarcodeEditFragment target. That target then receives the account in its field and its
 * arguments, refreshes, and is popped back to. Unlike the gym picker, rows are filled in
 * onBindViewHolder straight from AccountList.items by position. The same index is used again on
 * click.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.list.AccountList
import com.melretor.rocky.view.UserViewHolderData
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import jp.co.valbetec.util.DividerItemDecoration

class BarcodeUserSelectFragment : ListFragmentBase<FragmentRecyclerViewAppbarBinding, AccountList>() {
	override fun getLayout(): Int = R.layout.fragment_recycler_view_appbar

	override fun bind(view: View): FragmentRecyclerViewAppbarBinding {
		return FragmentRecyclerViewAppbarBinding.bind(view)
	}

	override fun getRecyclerView(): RecyclerView {
		return binding.recyclerView
	}

	override fun makeList(savedInstanceState: Bundle?): AccountList {
		return AccountList(context!!)
	}

	/**
	 * Every position reports the User type, so onBindViewHolder normally takes its User branch.
	 */
	override fun getViewHolderType(position: Int): ViewHolderType {
		return ViewHolderType.User
	}

	override fun getRefreshLayout(): SwipeRefreshLayout {
		return binding.refreshLayout
	}

	/**
	 * For User rows the holder gets the account's image and name at the same position; any other
	 * type is left to the base class.
	 */
	override fun onBindViewHolder(holder: ViewHolderBase<*, *>?, position: Int) {
		val type = ViewHolderType.getType(getItemViewType(position))
		if (type == ViewHolderType.User) {
			val user = (list as AccountList).items[position]
			// The holder's generic types are unknown here, so the cast to a UserViewHolderData
			// holder is unchecked.
			@Suppress("UNCHECKED_CAST")
			(holder as ViewHolderBase<*, UserViewHolderData>?)?.setItem(UserViewHolderData(user.image, user.name))
		} else {
			super.onBindViewHolder(holder, position)
		}
	}

	override fun onItemClick(position: Int, view: View) {
		(targetFragment as? BarcodeEditFragment)?.let {
			val user = (list as AccountList).items[position]
			it.user = user
			// Also stored under the "user" key of the target's arguments, next to its field.
			it.arguments?.putSerializable("user", user)
			it.updateDisplay()
			activity()?.pop()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.appBar.toolBar.setTitle(R.string.select_account_title)
		binding.recyclerView.addItemDecoration(DividerItemDecoration(context!!, R.drawable.divider))
	}
}
