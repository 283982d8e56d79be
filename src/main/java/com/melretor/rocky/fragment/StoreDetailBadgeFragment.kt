/*
 * Shows a store's badges in a six-column grid, with a text heading for each grade. The grades
 * arrive serialized in the fragment arguments. onViewCreated flattens them into objects as each
 * grade followed by its badge details. That one list then drives span sizes, row types, binding,
 * clicks and getItems, each indexing objects by adapter position.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewBinding
import com.melretor.rocky.model.StoreBadgeDetail
import com.melretor.rocky.model.items.StoreBadgeGrade
import com.melretor.rocky.model.items.StoreBadgeGradeItems
import com.melretor.rocky.model.list.StoreBadgeGradeList
import com.melretor.rocky.view.StoreBadgeViewHolder
import com.melretor.rocky.view.TextSectionViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType

class StoreDetailBadgeFragment:
    ListFragmentBase<FragmentRecyclerViewBinding, StoreBadgeGradeList>()
{
    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view
    }
    override fun bind(view: View): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.bind(view)
    }
    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return null
    }
    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }
    override fun getEmptyMessage(): String {
        return getString(R.string.empty_store_badge)
    }
    // Getter renamed on the JVM so it does not clash with getItems()
    @get:JvmName("getItems_2")
    lateinit var items: StoreBadgeGradeItems
    /**
     * Flat row list built in onViewCreated. Position n in the RecyclerView is index n here.
     */
    var objects = arrayListOf<Any>()

    /**
     * A badge detail takes one of the six columns, so six badges share a row; headings and any
     * other row take all six. A grade with seven badges gives a heading row, a row of six, then
     * the seventh alone.
     */
    inner class SpanLookup: GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return when {
                // The size check sends positions past the end of objects to full width instead of
                // throwing.
                position < objects.size && objects[position] is StoreBadgeDetail -> {
                    1
                }
                else -> {
                    6
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // items is lateinit, so without the "items" argument set by newInstance the loop below
        // throws.
        arguments?.also {
            items = it.getSerializable("items") as StoreBadgeGradeItems
        }
        // Each grade goes in first as its heading, then its own details, so its badges appear
        // below it.
        for(item in items.items) {
            objects.add(item)
            objects.addAll(item.items)
        }
        // Runs after items and objects are set, so makeList and getItems already have data if the
        // base setup calls them.
        super.onViewCreated(view, savedInstanceState)

        val gm = GridLayoutManager(context, 6)
        gm.spanSizeLookup = SpanLookup()
        binding.recyclerView.layoutManager = gm

        // Swipe refresh is turned off, since the rows come only from the arguments.
        binding.refreshLayout.isEnabled = false
    }
    override fun makeList(savedInstanceState: Bundle?): StoreBadgeGradeList {
        return StoreBadgeGradeList(model = items)
    }
    override fun getViewHolderType(position: Int): ViewHolderType {
        // Grades get a text heading holder, badge details a badge holder, anything else a blank
        // row.
        return when (objects[position]) {
            is StoreBadgeGrade -> {
                ViewHolderType.TextSection
            }
            is StoreBadgeDetail -> {
                ViewHolderType.StoreBadge
            }
            else -> {
                ViewHolderType.Blank
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
        when (holder) {
            is StoreBadgeViewHolder, is TextSectionViewHolder -> {
                // A heading holder gets only the grade name, which is null when the grade is
                // missing; a badge holder gets the whole detail.
                when (val item = objects[position]) {
                    is StoreBadgeGrade -> {
                        (holder as ViewHolderBase<*, Any?>).setItem(item.grade?.grade_name)
                    }
                    is StoreBadgeDetail -> {
                        (holder as ViewHolderBase<*, Any?>).setItem(item)
                    }
                }
            }
            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }
    override fun getItems(): List<Any> {
        // Returns a new list, so callers cannot change objects through it.
        return objects.toMutableList()
    }
    override fun onItemClick(position: Int, view: View) {
        // Only badge rows whose badge has a user respond, opening that user's profile.
        when (val item = objects[position]) {
            is StoreBadgeDetail -> {
                item.user?.also { user ->
                    activity()?.push(UserFragment.newInstance(user.user_id.toString(), null))
                }
            }
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(items: StoreBadgeGradeItems): StoreDetailBadgeFragment {
            val args = Bundle()
            args.putSerializable("items", items)
            return StoreDetailBadgeFragment().apply {
                arguments = args
            }
        }
    }
}
