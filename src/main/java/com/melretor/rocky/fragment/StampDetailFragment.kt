/*
 * Displays a popup that lists stamp rank details over a blurred background and ends with a close
 * button that finishes the hosting activity. The ranks arrive as a serializable list in the
 * arguments and are read in onCreateView. updateDisplay then turns them into typed rows, which the
 * inner Adapter maps to view holder types. The blur is started in onStart and paused in onStop,
 * and updateSafeArea pushes the title down by a given inset.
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
import com.melretor.rocky.databinding.FragmentStampDetailBinding
import com.melretor.rocky.model.StampRankInDetail
import com.melretor.rocky.util.FA
import com.melretor.rocky.view.PopupCloseViewHolder
import com.melretor.rocky.view.SpaceViewHolder
import com.melretor.rocky.view.StampDetailViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import java.io.Serializable
import jp.co.valbetec.fragment.FragmentBase

class StampDetailFragment : FragmentBase<FragmentStampDetailBinding>(), PopupFragment,
        PopupCloseViewHolder.Listener
{
    // Row kinds local to this popup; getItemViewType maps each one to a single ViewHolderType.
    internal enum class ViewType {
        Stamp,
        Space,
        CloseButton,
    }

    // obj carries the row's payload: a StampRankInDetail for Stamp, a Pair of Float and Int? for
    // Space, and nothing for CloseButton.
    internal inner class RowObject(var type: ViewType, var obj: Any? = null)

    internal var ranks: List<StampRankInDetail>? = null

    // Starts empty so the RecyclerView has an adapter before updateDisplay swaps in the filled
    // one.
    internal var adapter: Adapter = Adapter(arrayListOf())

    // items is a read-only List, so changing the rows means building a new Adapter rather than
    // mutating this one.
    internal inner class Adapter(val items: List<RowObject>)
        : RecyclerView.Adapter<ViewHolderBase<*, *>>()
    {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<*, *> {
            // viewType is the ViewHolderType ordinal returned by getItemViewType, so getType turns
            // it back into the type that inflates the matching holder.
            return ViewHolderType.getType(viewType).inflate(context, parent)
        }

        override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
            // Every cast is tried on each holder; only the one matching the row's view type
            // succeeds, and the others do nothing.
            val obj = items[position]
            (holder as? StampDetailViewHolder)?.setItem(obj.obj as? StampRankInDetail)
            (holder as? PopupCloseViewHolder)?.let {
                it.setItem(R.string.stamp_popup_button)
                // Setting this fragment as the close holder's listener sends its tap to
                // onClickClose.
                it.listener = this@StampDetailFragment
            }
            // The payload is expected to be the Pair set in updateDisplay; any other payload is
            // bound as null.
            @Suppress("UNCHECKED_CAST")
            (holder as? SpaceViewHolder)?.setItem(obj.obj as? Pair<Float, Int?>)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            val vt = items[position].type
            return when(vt) {
                // Returning ordinals keeps these values in step with ViewHolderType.getType in
                // onCreateViewHolder.
                ViewType.Stamp -> ViewHolderType.StampDetail.ordinal
                ViewType.Space -> ViewHolderType.Space.ordinal
                ViewType.CloseButton -> ViewHolderType.PopupClose.ordinal
            }
        }

        fun onItemClick(position: Int, view: View) {
            view.context ?: return
            val vt = items[position].type
            when(vt) {
                ViewType.Stamp -> { }
                ViewType.Space -> { }
                ViewType.CloseButton -> { }
            }
        }
    }

    override fun bind(view: View): FragmentStampDetailBinding {
        return FragmentStampDetailBinding.bind(view)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // If the key is absent or its value is not a List, ranks stays null and only the spacers
        // and the close button are shown.
        arguments?.let {
            this.ranks = (it.getSerializable("stamp_rankin_items") as? List<StampRankInDetail>)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(context!!)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.adapter?.notifyDataSetChanged()

        updateDisplay()
    }

    override fun onStart() {
        super.onStart()
        // The blur starts after the fragment starts, and onStop pauses it before calling super, so
        // it runs only between these two callbacks.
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
        activity()?.finish()
    }

    // Example: with three ranks the rows are Space, Stamp, Stamp, Stamp, CloseButton, Space at
    // positions 0 to 5; with null ranks, Space, CloseButton, Space remain. Both spacers carry 20f
    // to 0.
    internal fun updateDisplay() {
        val items = arrayListOf<RowObject>()
        items.add(RowObject(ViewType.Space, 20f to 0))
        this.ranks?.forEach { rank ->
            items.add(RowObject(ViewType.Stamp, rank))
        }
        items.add(RowObject(ViewType.CloseButton))

        // add padding
        items.add(RowObject(ViewType.Space, 20f to 0))

        // set adapter
        adapter = Adapter(items)
        // A fresh adapter must be attached, because the rows of the previous one cannot be changed
        // in place.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun updateSafeArea(h: Int) {
        // The margin is applied only while an activity is attached; the window value is used only
        // as that check.
        val window = if (activity == null) {
            null
        } else {
            activity!!.window
        }
        window?.let {
            // The cast requires navTitle to sit in a LinearLayout; h becomes its top margin, so h
            // = 48 gives margins 0, 48, 0, 0.
            val params = binding.navTitle.layoutParams as LinearLayout.LayoutParams
            params.setMargins(0, h, 0, 0)
            binding.navTitle.layoutParams = params
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_stamp_detail
    }

    companion object {
        @JvmStatic
        fun newInstance(rankInItems: List<StampRankInDetail>?): StampDetailFragment {
            val args = Bundle()
            (rankInItems as? Serializable)?.let {
                args.putSerializable("stamp_rankin_items", it)
            }
            val fragment = StampDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
