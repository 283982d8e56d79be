/*
 * Loads one store's area map from the API and shows it as rows in a RecyclerView. refresh()
 * requests the map; on success the areaMap setter rebuilds the adapter from generateDisplayList(),
 * and then the map's first area is selected through onAreaClick(). Here the list holds only a
 * header row. Subclasses override generateDisplayList() and onAreaClick() to add rows and react to
 * area choice. The Adapter turns each RowObject into a holder and sends holder callbacks back into
 * the fragment's currentPage and currentAreaId. The width measured at the first draw is passed to
 * the header holder.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentRecyclerViewSegmentAppbarBinding
import com.melretor.rocky.db.SpecialChallengeMode
import com.melretor.rocky.db.Store
import com.melretor.rocky.db.StoreCache
import com.melretor.rocky.model.ProjectInterface
import com.melretor.rocky.model.items.StoreAreaMapItems
import com.melretor.rocky.util.ProjectUtil
import com.melretor.rocky.view.GradeAchieveHistoryViewHolder
import com.melretor.rocky.view.StoreMapHeaderViewHolder
import com.melretor.rocky.view.TextSectionViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType

import jp.co.valbetec.util.DividerItemDecoration

import rx.functions.Action1
import rx.functions.Func0

open class StoreDetailMapFragmentBase : ProjectListAPIFragmentBase<FragmentRecyclerViewSegmentAppbarBinding>()
{
    /**
     * Each value maps to a ViewHolderType ordinal in getItemViewType, which decides which holder
     * class binds the row.
     */
    enum class ViewType { Header, TextSection, Project }

    /**
     * The kind of obj depends on type: Header expects StoreAreaMapItems, Project expects
     * ProjectInterface, and TextSection expects String. A mismatched obj reaches the holder as
     * null through the safe casts in onBindViewHolder.
     */
    inner class RowObject
    {
        var type: ViewType = ViewType.TextSection
        var obj: Any? = null

        constructor(type: ViewType)
        {
            this.type = type
        }

        constructor(type: ViewType, obj: Any?)
        {
            this.type = type
            this.obj = obj
        }
    }

    /**
     * updateDisplay() replaces this adapter rather than changing it. It starts empty so the
     * RecyclerView has an adapter before the first load finishes.
     */
    internal var adapter: Adapter = Adapter(ArrayList())

    /**
     * This id is used for the cache lookup, as the API path argument, for the special-mode check
     * and for project intents.
     */
    var storeId: Int = 0

    // Width of the root layout, measured before the first draw
    var windowWidth: Int = 0

    var isBoulder: Boolean = false

    /**
     * These are kept on the fragment so they survive each adapter replacement. They are copied
     * into the header holder on every bind.
     */
    var currentPage: Int = 0
    var currentAreaId: Int = 0

    fun getStore(): Store?
    {
        return StoreCache.get(realm, storeId)
    }

    override val inStoreId: Int?
        get() = storeId

    // Setting a new map rebuilds the list
    var areaMap: StoreAreaMapItems? = null
        set(newValue) {
            field = newValue
            // Every assignment rebuilds the list, even if the same map is assigned again.
            updateDisplay()
        }

    override fun bind(view: View): FragmentRecyclerViewSegmentAppbarBinding
    {
        return FragmentRecyclerViewSegmentAppbarBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs only while the fragment is attached to a context, so nothing is configured or
        // loaded without one.
        context?.let { context ->
            binding.appBar.appBarLayout.visibility = View.GONE
            binding.refreshLayout.isRefreshing = false

            val layoutManager = LinearLayoutManager(context)

            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addItemDecoration(DividerItemDecoration(context, R.drawable.divider))

            binding.rootLayout.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener
            {
                override fun onPreDraw(): Boolean
                {
                    // The listener removes itself on its first call, so the width is read only
                    // once. Until then windowWidth stays 0. Returning true lets the draw go ahead.
                    binding.rootLayout.viewTreeObserver.removeOnPreDrawListener(this)
                    windowWidth = binding.rootLayout.width

                    return true
                }
            })

            // refresh() runs after the adapter and layout manager are set, so its result lands in
            // a configured list.
            refresh()
        }
    }

    override fun onResume()
    {
        super.onResume()

        // This is re-read on each resume. insideStore is true in special mode or when the cached
        // store is marked in-store. A store missing from the cache counts as not in store. Project
        // holders read it at bind time.
        isSpecialMode = SpecialChallengeMode.isEnabled(realm, storeId)

        insideStore = isSpecialMode || (getStore()?.isInStore ?: false)
    }

    override fun refresh()
    {
        // The Func0 builds the request, and the Action1 handles the outcome once it arrives.
        load(Func0 {
            return@Func0 Api.endpoint().storeAreaMap(storeId.toString())
        }, Action1 { result ->
            binding.refreshLayout.isRefreshing = false

            // result.get routes a failure to the alert and a success to the map handling.
            result.get(Action1 { throwable ->
                showAlert(throwable)

            }, Action1 { areaMap ->
                this.areaMap = areaMap

                // The first area is auto-selected only for the map item matching isBoulder. A
                // first_area_id of 0 or null leaves currentAreaId unchanged and selects nothing.
                areaMap.getAreaMapItem(isBoulder)?.first_area_id?.let { areaId ->
                    if (areaId > 0) {
                        currentAreaId = areaId
                        onAreaClick(areaId)
                    }
                }
            })
        })
    }

    /**
     * Does nothing here; it is called on each automatic or tapped area selection.
     */
    internal open fun onAreaClick(areaId: Int)
    {
    }

    internal open fun generateDisplayList(): ArrayList<RowObject>
    {
        val list: ArrayList<RowObject> = arrayListOf()

        // A null or empty map gives an empty list. Otherwise the whole map becomes a single header
        // row.
        areaMap?.let {
            if (it.isNotEmpty()) {
                list += RowObject(ViewType.Header, areaMap)
            }
        }

        return list
    }

    internal open fun updateDisplay()
    {
        // A fresh adapter is built from the regenerated list and attached each time.
        adapter = Adapter(generateDisplayList())

        binding.recyclerView.adapter = adapter
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun getLayout(): Int
    {
        return R.layout.fragment_recycler_view_segment_appbar
    }

    inner class Adapter(val items: List<RowObject>) : RecyclerView.Adapter<ViewHolderBase<*, *>>()
    {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<*, *>
        {
            val holder = ViewHolderType.getType(viewType).inflate(context, parent)
            holder.itemView.setOnClickListener(object : View.OnClickListener
            {
                override fun onClick(v: View)
                {
                    // adapterPosition is NO_POSITION while the row is being removed or laid out
                    // again, so a tap in that window is ignored.
                    val position = holder.adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick(position, v)
                    }
                }
            })

            return holder
        }

        override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int)
        {
            val item = items[position]

            when (holder) {
                is StoreMapHeaderViewHolder -> {
                    holder.windowWidth = windowWidth
                    holder.isBoulder = isBoulder
                    holder.currentPage = currentPage
                    holder.currentAreaId = currentAreaId
                    holder.setItem((item as? RowObject)?.obj as? StoreAreaMapItems)
                    // A page change stores the page and rebinds every row. This way the header
                    // reads the new currentPage on its next bind.
                    holder.onMapDidChange = Action1<Int> {
                        currentPage = it
                        adapter.notifyDataSetChanged()
                    }
                    holder.onMapDidSelect = Action1<Int> {
                        currentAreaId = it
                        onAreaClick(it)
                    }
                }

                is GradeAchieveHistoryViewHolder -> {
                    holder.setItem((item as? RowObject)?.obj as? ProjectInterface)
                    holder.insideStore = insideStore
                    holder.playAction = Action1<ProjectInterface> { playVideo(it) }
                    holder.textButtonAction = Action1<ProjectInterface> { toggleVideo(it) }
                    holder.imageAction = Action1<ProjectInterface> { showImage(it) }
                    holder.ticklistAction = Action1<ProjectInterface> { toggleTicklist(it) }
                    holder.gradeAction = Action1<ProjectInterface> {
                        onClickGrade(it)
                    }
                }

                is TextSectionViewHolder -> {
                    holder.setItem((item as? RowObject)?.obj as? String)
                }

                else -> {
                }
            }
        }

        override fun getItemCount(): Int
        {
            return items.size
        }

        /**
         * onCreateViewHolder turns this ordinal back into a holder type through
         * ViewHolderType.getType.
         */
        override fun getItemViewType(position: Int): Int
        {
            val item = items[position]

            return when (item.type) {
                ViewType.Header -> ViewHolderType.StoreMapHeader.ordinal
                ViewType.TextSection -> ViewHolderType.TextSection.ordinal
                ViewType.Project -> ViewHolderType.GradeAchieveHistory.ordinal
            }
        }

        /**
         * Only Project rows react to taps. They open the activity built by ProjectUtil.intent for
         * this store and project. Other row types ignore the tap.
         */
        internal fun onItemClick(position: Int, view: View)
        {
            view.context?.let { context ->
                val item = items[position]

                when (item.type) {
                    ViewType.Project -> {
                        (item.obj as? ProjectInterface)?.let { item ->
                            startActivity(ProjectUtil.intent(context, storeId, item))
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
