/*
 * Shows a popup list of badges over a blurred background, with a close row that pops the screen.
 * The badge list is passed as a Serializable argument by newInstance and read back in
 * onCreateView. onViewCreated then calls updateDisplay, which builds a fresh Adapter of rows (top
 * spacer, one row per badge, close button, bottom spacer) and attaches it to the RecyclerView.
 * Each row's ViewType maps to a ViewHolderType ordinal, and onCreateViewHolder turns that ordinal
 * back into a holder.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentBadgeDetailBinding
import com.melretor.rocky.model.BadgeInterface
import com.melretor.rocky.util.FA
import com.melretor.rocky.view.BadgeDetailViewHolder
import com.melretor.rocky.view.PopupCloseViewHolder
import com.melretor.rocky.view.SpaceViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import java.io.Serializable
import jp.co.valbetec.fragment.FragmentBase

class BadgeDetailFragment : FragmentBase<FragmentBadgeDetailBinding>(), PopupFragment, PopupCloseViewHolder.Listener {
    override fun getLayout(): Int = R.layout.fragment_badge_detail

    override fun bind(view: View): FragmentBadgeDetailBinding = FragmentBadgeDetailBinding.bind(view)

    /**
     * Stays null until onCreateView reads the arguments. updateDisplay treats null as no badges,
     * leaving only the spacers and the close row.
     */
    internal var badges: List<BadgeInterface>? = null

    enum class ViewType {
        Badge,
        Space,
        CloseButton,
    }

    /**
     * obj holds the row's payload: a BadgeInterface for Badge rows, a Pair<Float, Int> for Space
     * rows, and nothing for CloseButton.
     */
    inner class RowObject(var type: ViewType, var obj: Any? = null)

    inner class Adapter(val items: List<RowObject>) : RecyclerView.Adapter<ViewHolderBase<*, *>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<*, *> {
            // viewType is the ordinal returned by getItemViewType, so that mapping and
            // ViewHolderType.getType must stay in step.
            return ViewHolderType.getType(viewType).inflate(context, parent)
        }

        override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
            val obj = items[position].obj
            // The as? casts pass null to setItem when a payload has the wrong type, instead of
            // throwing. Close rows get this fragment as their listener, so the button reaches
            // onClickClose.
            when (holder) {
                is BadgeDetailViewHolder -> holder.setItem(obj as? BadgeInterface)
                is PopupCloseViewHolder -> holder.listener = this@BadgeDetailFragment
                is SpaceViewHolder -> holder.setItem(obj as? Pair<Float, Int>)
            }
        }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = items[position].type.let {
            when (it) {
                BadgeDetailFragment.ViewType.Badge -> ViewHolderType.BadgeDetail.ordinal
                BadgeDetailFragment.ViewType.Space -> ViewHolderType.Space.ordinal
                BadgeDetailFragment.ViewType.CloseButton -> ViewHolderType.PopupClose.ordinal
            }
        }

        fun onItemClick(position: Int, view: View) {
            val context = view.context ?: return
            val item = items[position]
            when (item.type) {
                ViewType.Badge -> {}
                ViewType.Space -> {}
                else -> {}
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(badges: List<BadgeInterface>?): BadgeDetailFragment {
            val arguments = Bundle().apply {
                (badges as? Serializable)?.let { putSerializable("badges", it) }
            }
            return BadgeDetailFragment().apply {
                setArguments(arguments)
            }
        }
    }

    /**
     * This empty adapter is only a placeholder until updateDisplay swaps in one with real rows.
     */
    internal var adapter = Adapter(ArrayList())

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        this.arguments?.let {
            // as? checks only that the value is a List, not its element type, which is why the
            // unchecked warning is suppressed.
            this.badges = it.getSerializable("badges") as? List<BadgeInterface>
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            val linearLayoutManager = LinearLayoutManager(context!!)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.apply {
                adapter = this@BadgeDetailFragment.adapter
            }
            recyclerView.adapter?.notifyDataSetChanged()
            updateDisplay()
        }
    }

    override fun onStart() {
        super.onStart()
        // Blur runs only while the fragment is started and is paused in onStop.
        binding.bgView.startBlur()
    }

    override fun onStop() {
        binding.bgView.pauseBlur()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(activity, "バッジ詳細")
    }

    override fun onClickClose() {
        activity()?.pop()
    }

    internal fun updateDisplay() {
        val items = ArrayList<RowObject>()
        // For example, three badges give six rows: a spacer, three badge rows, the close row and
        // another spacer.
        items.add(RowObject(ViewType.Space, Pair(20f, 0)))
        this.badges?.forEach {
            items.add(RowObject(ViewType.Badge, it))
        }
        items.add(RowObject(ViewType.CloseButton))
        items.add(RowObject(ViewType.Space, Pair(20f, 0)))
        // The adapter is replaced rather than updated because each Adapter keeps the read-only
        // list it was built with.
        this.adapter = Adapter(items)
        binding.recyclerView.apply {
            adapter = this@BadgeDetailFragment.adapter
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    // Moves the title down by the top inset.
    override fun updateSafeArea(h: Int) {
        // The margin is not changed while no activity window is available.
        if (activity?.window == null) { return }
        binding.navTitle.apply {
            // This cast holds only while navTitle's parent is a LinearLayout.
            val params = this.layoutParams as LinearLayout.LayoutParams
            params.setMargins(0, h, 0, 0)
            this.layoutParams = params
        }
    }
}
