/*
 * Shows a user's badge history as a three-column grid below a header badge view. newInstance picks
 * a concrete subclass for the list type. onCreateView reads the arguments into the fields, and
 * onViewCreated then fills the toolbar and badge view, installs the grid with SpanLookup and calls
 * refresh. getItems puts a spacer Pair before the base items, so each adapter position is one more
 * than its list index, and getViewHolderType, SpanLookup and onItemClick all rely on that shift.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentUserBadgeHistoryBinding
import com.melretor.rocky.model.BadgeInterface
import com.melretor.rocky.model.list.UserBadgeHistoryList
import com.melretor.rocky.util.FA
import com.melretor.rocky.view.ViewHolderType
import java.io.Serializable
import kotlin.jvm.JvmStatic

abstract class UserBadgeHistoryFragment<T : UserBadgeHistoryList<*>> :
    ListFragmentBase<FragmentUserBadgeHistoryBinding, T>() {
    //    パラメータ
    protected var storeId = 0
    /**
     * storeId and userId are protected so that the subclasses' makeList can pass them to the list;
     * a missing argument leaves them 0.
     */
    protected var userId = 0
    private lateinit var title: String
    private lateinit var badge: BadgeInterface

    override fun getLayout(): Int {
        return R.layout.fragment_user_badge_history
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return binding.refreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun bind(view: View): FragmentUserBadgeHistoryBinding {
        return FragmentUserBadgeHistoryBinding.bind(view)
    }

    //    バッジセクションを出す
    override fun getItems(): MutableList<Any> {
        val items = mutableListOf<Any>()
        // Position 0 is a Pair whose first value is a quarter of the badge view's height, so a
        // 400-pixel badge gives 100f; the base items follow, each asserted non-null.
        items.add(Pair(binding.badge.height / 4f, 0))
        for (item in super.getItems()) items.add(item!!)
        return items
    }

    //    バッジセクションか、リストセクションかを返す
    override fun getViewHolderType(position: Int): ViewHolderType {
        return if (position == 0) ViewHolderType.Space else ViewHolderType.Badge
    }

    //    アイテムがクリックされたら、バッジ詳細画面に遷移する
    override fun onItemClick(position: Int, view: View) {
        // getItems is rebuilt here so that position lines up with the adapter; the spacer at 0 is
        // not a BadgeInterface, so tapping it just returns.
        val b = getItems()[position] as? BadgeInterface ?: return
        val activity = this.activity() as? com.melretor.rocky.acitvity.ActivityBase ?: return
        activity.popup(BadgeDetailFragment.newInstance(listOf(b)))
    }

    //    引数からパラメータを取得する
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            storeId = it.getInt("storeId")
            userId = it.getInt("userId")
            // title and badge are lateinit and are read in onViewCreated, so the fragment needs
            // arguments holding both, as newInstance supplies.
            title = it.getString("title")!!
            badge = it.getSerializable("badge") as BadgeInterface
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolBar.title = title
        binding.badge.isStoreBadge = true
        binding.badge.item = badge

        val manager = GridLayoutManager(context, 3)
        manager.spanSizeLookup = SpanLookup()
        binding.recyclerView.layoutManager = manager
        refresh()
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(activity, "バッジ履歴リスト")
    }

    //    バッジ部分は3マスを占める
    inner class SpanLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            //            バッジ部分か空メッセージか初期読み込み中ならば幅いっぱいを占める
            return if (position == 0 || needsShowEmptyMessage() || (list!!.items.size == 0 && isLoading)) {
                3
            } else 1//            リスト部分なら1マスだけを占める
        }
    }

    companion object {
        //インスタンスを生成する
        @JvmStatic
        fun newInstance(
            storeId: Int,
            userId: Int,
            isBoulder: Boolean,
            title: String,
            badge: BadgeInterface
        ): UserBadgeHistoryFragment<*> {
            val b = Bundle()
            b.putInt("storeId", storeId)
            b.putInt("userId", userId)
            b.putString("title", title)
            (badge as? Serializable)?.let { b.putSerializable("badge", it) }
            // isBoulder picks the subclass, which decides the list type makeList builds; both
            // subclasses read the same argument keys.
            val fragment: UserBadgeHistoryFragment<*> =
                if (isBoulder) UserBadgeHistoryFragmentBoulder() else UserBadgeHistoryFragmentLead()
            fragment.arguments = b
            return fragment
        }
    }
}
