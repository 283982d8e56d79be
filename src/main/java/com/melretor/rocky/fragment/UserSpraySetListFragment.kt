/*
 * Shows one user's spray sets for one store as a pull-to-refresh list, built on
 * ProjectListFragmentBase, which supplies the list, items and realm that these overrides use. The
 * user and store ids come from the fragment arguments, are read before base setup and feed both
 * UserSpraySetList and the store lookup. onResume sets the special-mode and in-store flags, and
 * each bound row reads them to decide whether achieving is allowed. updateDisplay fills the header
 * from the list's last result.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentSprayListBinding
import com.melretor.rocky.db.SpecialChallengeMode
import com.melretor.rocky.db.Store
import com.melretor.rocky.db.StoreCache
import com.melretor.rocky.model.ProjectInterface
import com.melretor.rocky.model.StoreGrade
import com.melretor.rocky.model.enums.StoreType
import com.melretor.rocky.model.list.UserSpraySetList
import com.melretor.rocky.util.ProjectUtil
import com.melretor.rocky.view.GradeAchieveHistoryViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import com.squareup.picasso.Picasso

import jp.co.valbetec.util.DimenUtil

import rx.functions.Action1

class UserSpraySetListFragment : ProjectListFragmentBase<FragmentSprayListBinding, UserSpraySetList>() {

    // プロパティ
    private var userId: Int? = null
    private var storeId: Int? = null
    override fun getLayout(): Int = R.layout.fragment_spray_list

    // 表示初期化
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getInt falls back to 0, so an id that newInstance left out becomes 0 here, not null.
        this.arguments?.let {
            this.userId = it.getInt(USER_ID, 0)
            this.storeId = it.getInt(STORE_ID, 0)
        }

        // The ids are assigned before calling super so they are already set when base-class setup
        // runs.
        super.onViewCreated(view, savedInstanceState)

        // The header starts blank and is filled in by updateDisplay.
        this.binding.title.text = ""
        this.binding.searchFilterBase.visibility = View.GONE
        this.binding.areaButtonBase.visibility = View.GONE
        this.binding.cancelButton.visibility = View.GONE
    }

    // 表示更新
    override fun onResume() {
        super.onResume()
        this.isSpecialMode = SpecialChallengeMode.isEnabled(this.realm, this.storeId)
        // With no cached store the type defaults to Store, so the result is just isSpecialMode.
        // Official boards always count as in-store. Otherwise the elvis binds tighter than ||, so
        // this is isSpecialMode || (isInStore ?: false).
        this.insideStore = when (this.getStore()?.storeType ?: StoreType.Store) {
            StoreType.OfficialBoard,
            StoreType.OfficialBoardMini -> true
            else -> this.isSpecialMode || this.getStore()?.isInStore ?: false
        }
    }
    override fun bind(view: View): FragmentSprayListBinding = FragmentSprayListBinding.bind(view)
    override fun getRecyclerView(): RecyclerView { return this.binding.recyclerView }
    override fun getRefreshLayout(): SwipeRefreshLayout { return this.binding.refreshLayout }
    override fun makeList(savedInstanceState: Bundle?): UserSpraySetList = UserSpraySetList(this.userId, this.storeId)
    override fun onBindViewHolder(viewHolder: ViewHolderBase<*, *>, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        (viewHolder as? GradeAchieveHistoryViewHolder)?.let {
            // An item that is not a ProjectInterface is passed as null. The flags used here are
            // the ones onResume last set.
            it.insideStore = ProjectUtil.isAvailableAchieve(this.items[position] as? ProjectInterface, this.isSpecialMode, this.insideStore)
            // Grade and ticklist taps on a row are handed to the base handlers with the row's
            // project.
            it.gradeAction = Action1 { pi -> this.onClickGrade(pi) }
            it.ticklistAction = Action1 { pi -> this.toggleTicklist(pi) }
        }
    }
    /**
     * Every row uses the same holder type.
     */
    override fun getViewHolderType(position: Int): ViewHolderType = ViewHolderType.GradeAchieveHistory
    override fun onItemClick(position: Int, view: View) {
        // A detached fragment has no context, so the tap is ignored.
        val context = this.context ?: return
        (this.items[position] as? StoreGrade)?.let {
            this.startActivity(ProjectUtil.intent(context, this.storeId, it))
        }
    }

    override fun updateDisplay() {
        super.updateDisplay()
        val list = this.list as UserSpraySetList
        val icon = list.lastResult?.store?.store_icon
        // A null or empty icon URL loads the bundled noimage picture instead.
        if(!icon.isNullOrEmpty()){
            Picasso.with(this.context)
                    .load(icon)
                    .into(this.binding.iconImageView)
        } else {
            Picasso.with(this.context)
                    .load(R.mipmap.noimage)
                    .into(this.binding.iconImageView)
        }
        // Replaces the blank title set in onViewCreated.
        this.binding.title.text = getString(R.string.spray)
    }

    override fun updateSafeArea(top: Int) {
        super.updateSafeArea(top)
        (this.binding.topAnchor.layoutParams as? AppBarLayout.LayoutParams)?.let { lp ->
            lp.topMargin = 0
            lp.height = top
            this.binding.topAnchor.layoutParams = lp
        }
        (this.binding.storeNameBase.layoutParams as? AppBarLayout.LayoutParams)?.let { lp ->
            lp.bottomMargin = DimenUtil.dip2px(8f, this.context)
            // The params are assigned back so that the view applies them.
            this.binding.storeNameBase.layoutParams = lp
        }
    }

    override fun getProjectItem(projectId: Int?): ProjectInterface? {
        // Only StoreGrade items are searched, and the first match wins. Gives null when nothing
        // matches.
        return this.items.filterIsInstance<StoreGrade>().firstOrNull { it.project_id == projectId }
    }

    internal fun getStore(): Store? {
        return StoreCache.get(this.realm, this.storeId)
    }

    override val inStoreId: Int?
        get() = this.storeId
    companion object {
        // ファクトリメソッド
        @JvmStatic
        fun newInstance(userId: Int?, storeId: Int?): UserSpraySetListFragment {
            val bundle = Bundle()
            // Null ids are left out of the bundle, and onViewCreated then reads them as 0.
            userId?.let { bundle.putInt(USER_ID, it) }
            storeId?.let { bundle.putInt(STORE_ID, it) }
            val fragmentList = UserSpraySetListFragment()
            fragmentList.arguments = bundle
            return fragmentList
        }

        // 引数キー
        private const val USER_ID: String = "user_id"
        private const val STORE_ID: String = "store_id"
    }
}
