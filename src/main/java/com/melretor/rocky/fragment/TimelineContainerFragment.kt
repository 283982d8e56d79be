/*
 * Hosts a users-type new-set header above two swappable areas: a timeline list and a detail pane
 * for the new set chosen in the header. When the header reports a set through showNewSet,
 * updateDisplay hides the timeline, shows the detail pane with a fresh detail fragment for that
 * set, and makes the toolbar's first menu item visible. The cancel menu action clears the
 * selection, refreshes the header adapter and returns the screen to the timeline.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentNewsetContentBinding
import com.melretor.rocky.db.NewSet
import com.melretor.rocky.model.enums.NewSetsHeaderType

class TimelineContainerFragment : NewSetHeaderFragmentBase<FragmentNewsetContentBinding>() {
    override fun getLayout(): Int = R.layout.fragment_newset_content

    override val newSetsType: NewSetsHeaderType
        get() = NewSetsHeaderType.Users

    override fun bind(view: View): FragmentNewsetContentBinding {
        return FragmentNewsetContentBinding.bind(view)
    }

    override val newSetRecyclerView: RecyclerView
        get() = binding.newSetRecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removing before adding keeps the listener registered once when the view is created again
        // for the same fragment.
        binding.appBarLayout.removeOnOffsetChangedListener(this)
        binding.appBarLayout.addOnOffsetChangedListener(this)
        binding.appBar.toolBar.inflateMenu(R.menu.newset_menu)
        binding.appBar.toolBar.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.cancel -> {
                    selectedNewSet = null
                    newSetAdaptor.notifyDataSetChanged()
                    updateDisplay()
                    // Consumes the click; any other menu id falls through and returns false, so it
                    // is left unhandled here.
                    return@setOnMenuItemClickListener true
                }
            }
            return@setOnMenuItemClickListener false
        }
        // Hidden at first, and updateDisplay later shows it only while a set is selected.
        binding.appBar.toolBar.menu.getItem(0).run {
            setVisible(false)
        }
        setContent(R.id.content, TimelineFragment())
        // A view made again (back from a pushed screen) shows the set still selected.
        updateDisplay()
    }

    override fun updateNewSetData() {
        super.updateNewSetData()
    }

    override fun showNewSet(newSet: NewSet?) {
        super.showNewSet(newSet)
        updateDisplay()
    }

    /**
     * Called after each selection change and on view creation, and it replaces the detail fragment
     * on every call while a set is shown.
     */
    internal fun updateDisplay(){
        val newSet = currentNewSet
        if (newSet != null) {
            binding.newSetContent.visibility = View.VISIBLE
            binding.content.visibility = View.GONE
            binding.appBar.toolBar.menu.getItem(0).run {
                setVisible(true)
            }
            setContent(R.id.newSetContent, NewSetDetailFragment.newInstance(newSet.newsets_id))
        } else {
            binding.newSetContent.visibility = View.GONE
            binding.content.visibility = View.VISIBLE
            binding.appBar.toolBar.menu.getItem(0).run {
                setVisible(false)
            }
        }
    }
}
