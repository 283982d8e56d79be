/*
 * Lists the challenges of a single grade at a store, optionally narrowed to the selected area of
 * the store map. newInstance stores the store and grade, and onViewCreated restores them before
 * the map base sets up the screen. refresh fetches that grade's items. Assigning them to projects
 * redraws the list through updateDisplay, which rebuilds rows from generateDisplayList. Area
 * clicks redraw from the same loaded data without fetching again.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import com.melretor.rocky.api.Api
import com.melretor.rocky.db.SpecialChallengeMode
import com.melretor.rocky.model.ProjectInterface
import com.melretor.rocky.model.UserGrade
import com.melretor.rocky.model.items.StoreGradeItems
import com.melretor.rocky.util.FA
import jp.co.valbetec.util.Result
import rx.functions.Action1

class ChallengeListFragment : StoreDetailMapFragmentBase() {
    private var projects: StoreGradeItems? = null
        set(newValue) {
            field = newValue
            updateDisplay()
        }

    private var gradeName: String? = null
    private var gradeCode: Int = 0

    override val screenName: String
        get() = "グレード別課題一覧"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { args ->
            storeId = args.getInt("store_id")
            gradeName = args.getString("grade_name")
            gradeCode = args.getInt("grade_code")
            this.isBoulder = args.getBoolean("is_boulder")
        }
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.appBarLayout.visibility = View.VISIBLE
        binding.appBar.toolBar.title = gradeName
        binding.tabLayout.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(activity, screenName)

        this.isSpecialMode = SpecialChallengeMode.isEnabled(realm, storeId)
        // Special challenge mode counts as being inside the store even when the store itself does
        // not report it.
        this.insideStore = this.isSpecialMode || getStore()?.isInStore == true
    }

    override fun refresh() {
        super.refresh()
        load({ Api.endpoint().storeGrade(null, storeId.toString(), this.gradeCode.toString()) },
            Action1<Result<StoreGradeItems>> { result ->
                binding.refreshLayout.isRefreshing = false
                result.get({ e -> showAlert(e) }, { a -> projects = a })
            })
    }

    override fun onAreaClick(areaId: Int) {
        updateDisplay()
    }

    override fun generateDisplayList(): ArrayList<RowObject> {
        val ret = arrayListOf<RowObject>()

        // The header and area title appear only when the map has areas. The title is added only if
        // currentAreaId resolves to an area. For example, a map with a resolved area and three
        // projects yields five rows. Without loaded projects, only the header rows remain.
        if (areaMap?.isNotEmpty() == true) {
            ret.add(RowObject(ViewType.Header, areaMap))
            areaMap?.getAreaPosition(currentAreaId)?.also {
                val title = it.area_name
                ret.add(RowObject(ViewType.TextSection, title))
            }
        }

        projects?.sortedProjects(currentAreaId)?.also {
            it.forEach { grade ->
                ret.add(RowObject(ViewType.Project, grade))
            }
        }

        return ret
    }

    override fun updateDisplay() {
        super.updateDisplay()
        // The empty-state layout is always hidden here, even when the list has no project rows.
        binding.emptyBaseLayout.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    override fun getProjectItem(projectId: Int?): ProjectInterface? {
        // Returns null until projects has loaded, or when no item has that id.
        return projects?.items?.find { it.project_id == projectId }
    }

    companion object {
        @JvmStatic
        fun newInstance(storeId: Int, grade: UserGrade?): ChallengeListFragment {
            val args = Bundle().apply {
                putInt("store_id", storeId)
                grade?.also {
                    putInt("grade_code", it.grade_code)
                    putString("grade_name", it.grade_name)
                    // A grade without the lead flag is treated as bouldering.
                    putBoolean("is_boulder", !it.lead_flg)
                }
            }

            return ChallengeListFragment().apply {
                arguments = args
            }
        }
    }
}
