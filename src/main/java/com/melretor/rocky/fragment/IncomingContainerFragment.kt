/*
 * Shows an incoming list in one panel and, once a new set is current, swaps to a second panel
 * holding that set's detail. The base class supplies the selection state (selectedNewSet,
 * currentNewSet) and newSetAdaptor. showNewSet and the toolbar cancel item both end in
 * updateDisplay. updateDisplay reads currentNewSet to choose the visible panel and whether the
 * first menu item shows.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentNewsetContentBinding
import com.melretor.rocky.db.NewSet
import com.melretor.rocky.model.enums.NewSetsHeaderType

class IncomingContainerFragment : NewSetHeaderFragmentBase<FragmentNewsetContentBinding>() {
    override val newSetsType = NewSetsHeaderType.Stores
    override fun bind(view: View) = FragmentNewsetContentBinding.bind(view)
    override val newSetRecyclerView: RecyclerView get() = binding.newSetRecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removing before adding keeps this fragment registered at most once as an offset listener
        // on the app bar.
        binding.appBarLayout.removeOnOffsetChangedListener(this)
        binding.appBarLayout.addOnOffsetChangedListener(this)

        binding.appBar.toolBar.inflateMenu(R.menu.newset_menu)

        binding.appBar.toolBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.cancel -> {
                    selectedNewSet = null
                    newSetAdaptor.notifyDataSetChanged()
                    updateDisplay()
                    // Returning true marks the click as handled; any other item id returns false.
                    true
                }
                else -> false
            }
        }

        // The first menu item starts hidden and is shown only while a new set's detail is on
        // screen.
        binding.appBar.toolBar.menu.getItem(0).isVisible = false
        setContent(R.id.content, IncomingFragment())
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
     * Example: a current set with newsets_id 7 shows newSetContent, hides content and places
     * NewSetDetailFragment.newInstance(7) there; with no current set the list panel returns and
     * the first menu item hides again.
     */
    internal fun updateDisplay() {
        // The local copy lets the null check smart-cast, so currentNewSet.newsets_id below needs
        // no further null handling.
        val currentNewSet = currentNewSet
        if (currentNewSet != null) {
            binding.newSetContent.visibility = View.VISIBLE
            binding.content.visibility = View.GONE
            binding.appBar.toolBar.menu.getItem(0).isVisible = true
            setContent(R.id.newSetContent, NewSetDetailFragment.newInstance(currentNewSet.newsets_id))
        } else {
            binding.newSetContent.visibility = View.GONE
            binding.content.visibility = View.VISIBLE
            binding.appBar.toolBar.menu.getItem(0).isVisible = false
        }
    }

    override fun getLayout() = R.layout.fragment_newset_content
}
