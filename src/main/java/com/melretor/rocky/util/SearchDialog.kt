/*
 * Shows a multi-choice dialog of every SearchFilterType and hands the checked ones to a callback.
 * The instance's filters list is seeded from the preselected filters and changed by each check
 * toggle. It is passed as-is to closeAction when the apply button is pressed; leaving the dialog
 * any other way never calls closeAction.
 */
package com.melretor.rocky.util

import android.app.AlertDialog
import android.content.Context
import com.melretor.rocky.R
import com.melretor.rocky.model.SearchFilterType
import rx.functions.Action1

class SearchDialog {
    /**
     * Persists across show calls on the same instance and is the very list given to closeAction,
     * so the receiver holds this live list, not a snapshot.
     */
    private var filters: ArrayList<SearchFilterType> = arrayListOf()

    fun show(context: Context, selectedFilters: ArrayList<SearchFilterType>?, closeAction: Action1<ArrayList<SearchFilterType>>) {
        val filterTitles: ArrayList<CharSequence> = arrayListOf()
        val selectedFilterIndices: ArrayList<Boolean> = arrayListOf()

        // Titles and checked flags are built in SearchFilterType.filters order, so the dialog's `which` index
        // maps back to the same filter.
        for (filter in SearchFilterType.filters) {
            filterTitles.add(filter.title(context))
            // A null selectedFilters leaves every item unchecked and seeds nothing into filters.
            selectedFilterIndices.add(selectedFilters?.contains(filter) == true)
            if (selectedFilters?.contains(filter) == true) {
                this.addType(filter)
            }
        }

        AlertDialog.Builder(context)
            .setTitle(R.string.search_filter_desc)
            .setMultiChoiceItems(filterTitles.toTypedArray(), selectedFilterIndices.toBooleanArray()) { _, which, isChecked ->
                val filter = SearchFilterType.filters[which]
                if (isChecked) {
                    this.addType(filter)
                } else {
                    this.removeType(filter)
                }
            }
            .setPositiveButton(R.string.search_filter_apply) { _, _ ->
                closeAction.call(filters)
            }
            .show()
    }

    private fun addType(type: SearchFilterType) {
        if (!this.filters.contains(type)) {
            this.filters.add(type)
        }
    }

    private fun removeType(type: SearchFilterType) {
        if (this.filters.contains(type)) {
            this.filters.remove(type)
        }
    }
}
