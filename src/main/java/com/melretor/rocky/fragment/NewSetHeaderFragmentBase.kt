/*
 * Shows a horizontal strip of NewSet icons above a fragment's content, backed by a live Realm
 * query. onViewCreated creates the adapter, attaches it to whatever RecyclerView a subclass
 * exposes, then loads the results and listens for changes. Each assignment to newSetResults
 * re-sorts into sortedItems according to newSetsType and refreshes the adapter. Tapping an icon
 * toggles selectedNewSet and passes the tapped set to showNewSet for subclasses to handle. The
 * adapter must exist before newSetResults is first assigned, because the setter notifies it.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.melretor.rocky.databinding.RecyclerViewIconicObjectBinding
import com.melretor.rocky.db.NewSet
import com.melretor.rocky.model.enums.NewSetsHeaderType
import com.melretor.rocky.view.IconicObjectViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import io.realm.RealmChangeListener
import io.realm.RealmResults
import jp.co.valbetec.util.DimenUtil

abstract class NewSetHeaderFragmentBase<T : ViewDataBinding> : APIFragmentBase<T>(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Created in onViewCreated before newSetResults is assigned there; the newSetResults setter
     * calls updateNewSetData, which reads this lateinit field and would throw if it were still
     * unset.
     */
    internal lateinit var newSetAdaptor: NewSetAdapter
    internal var newSetResults: RealmResults<NewSet>? = null
        set(value) {
            field = value
            // Users and Stores get their own sort, and every other type, including the default
            // Unknown, uses the general sort; a null value empties the list so the strip shows
            // nothing.
            sortedItems = if (value != null) {
                when (newSetsType) {
                    NewSetsHeaderType.Users -> NewSet.sortedUserNewSets(context, value)
                    NewSetsHeaderType.Stores -> NewSet.sortedStoreNewSets(context, value)
                    else -> NewSet.sortedNewSets(context, value)
                }
            } else {
                listOf()
            }

            updateNewSetData()
        }


    /**
     * Adapter positions are indices into this list, so it is replaced as a whole in the setter
     * rather than edited in place.
     */
    internal var sortedItems: List<NewSet> = listOf()
    /**
     * Kept across re-sorts: binding compares it with isEqual and onNewSetClick finds its row by
     * newsets_id, so its highlight follows the set to its new position.
     */
    internal var selectedNewSet: NewSet? = null

    /**
     * Subclasses override this to pick the sort order used by the newSetResults setter.
     */
    internal open val newSetsType: NewSetsHeaderType
        get() = NewSetsHeaderType.Unknown

    /**
     * When null, no list is wired up, but the adapter is still created and fed, so
     * updateNewSetData stays callable.
     */
    open val newSetRecyclerView: RecyclerView? get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context, setup stops here and neither the adapter nor the Realm query is set
        // up.
        val context = getContext() ?: return

        newSetAdaptor = NewSetAdapter()
        newSetRecyclerView?.let {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = newSetAdaptor
            it.layoutManager = layoutManager
        }

        newSetResults = NewSet.get(realm)
        // Reassigning the property on every Realm change re-runs the setter, so sorting and the
        // adapter refresh follow the database automatically.
        newSetResults?.addChangeListener(object : RealmChangeListener<RealmResults<NewSet>> {
            override fun onChange(element: RealmResults<NewSet>) {
                newSetResults = element
            }
        })
    }

    override fun onDestroyView() {
        // Drops the listener added in onViewCreated so Realm changes no longer drive this adapter
        // once the view is gone.
        newSetResults?.removeAllChangeListeners()
        super.onDestroyView()
    }

    open fun updateNewSetData() {
        newSetAdaptor.notifyDataSetChanged()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    }

    inner class NewSetAdapter : RecyclerView.Adapter<ViewHolderBase<*, *>>() {
        override fun getItemCount(): Int {
            return sortedItems.size
        }

        override fun getItemViewType(position: Int): Int {
            // Every row uses the same holder type, so viewType in onCreateViewHolder always
            // resolves to IconicObject.
            return ViewHolderType.IconicObject.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<*, *> {
            val viewHolder = ViewHolderType.getType(viewType).inflate(context, parent)
            viewHolder.itemView.setOnClickListener {
                val position = viewHolder.adapterPosition
                // adapterPosition is negative while the holder is being removed or the data
                // changed since the last layout, and such taps are ignored.
                if (position >= 0) {
                    onNewSetClick(position, it)
                }
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
            if (holder is IconicObjectViewHolder) {
                val item = sortedItems[position]
                holder.setItem(item)
                // Drives the highlight; rows are re-bound on selection changes by the
                // notifyItemChanged calls in onNewSetClick.
                holder.isSelected = item.isEqual(selectedNewSet)
                val binding = holder.binding as RecyclerViewIconicObjectBinding
                val iconParams = binding.baseLayout.layoutParams
                // Fixes each icon cell to 84 dp, converted to pixels for the current screen
                // density.
                iconParams.width = DimenUtil.dip2px(84f, context)
            }
        }
    }

    open val currentNewSet: NewSet?
        get() = selectedNewSet

    // Toggles the selection and refreshes both the previously selected row and the tapped one.
    protected fun onNewSetClick(position: Int, view: View) {
        val newSet = sortedItems[position]
        // Looked up by id before the selection changes, so the old row can be redrawn
        // unhighlighted; null when nothing was selected.
        val selectedPosition = selectedNewSet?.let {
            sortedItems.indexOfFirst { ns ->
                ns.newsets_id == it.newsets_id
            }
        }
        // Tapping the already-selected set clears the selection, yet showNewSet still receives the
        // tapped set in both cases.
        selectedNewSet = if (newSet.isEqual(selectedNewSet)) null else newSet
        showNewSet(newSet)
        selectedPosition?.let { newSetAdaptor.notifyItemChanged(it) }
        newSetAdaptor.notifyItemChanged(position)
    }

    open fun showNewSet(newSet: NewSet?) {
    }

    internal fun setContent(resId: Int, fragment: Fragment) {
        // Empties the child back stack first so the new content is not layered over earlier
        // entries, then swaps it into container resId; commit runs asynchronously.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(resId, fragment)
        transaction.commit()
    }
}
