/*
 * Shows one store's notices through ListFragmentBase, which does the loading and binding, while
 * this subclass supplies the list, the layout, a single row type and the empty and loading sizes.
 * newInstance puts the store id into the arguments, onCreateView copies it into storeId, and
 * makeList reads it, so the fragment needs that argument. Tapping a gym or store notice that has a
 * URL opens it in a Custom Tab and logs a select-content event. Like buttons and the reaction
 * balloon call the notice set-like endpoint with a progress dialog shown, and they reload the list
 * only when the server reports success.
 */
package com.melretor.rocky.fragment

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.UserEmojiType
import com.melretor.rocky.model.UserNotice
import com.melretor.rocky.model.enums.UserNoticeType
import com.melretor.rocky.model.list.StoreNoticeList
import com.melretor.rocky.util.FA
import com.melretor.rocky.view.HelpInfo
import com.melretor.rocky.view.UserNoticeViewHelper
import com.melretor.rocky.view.UserNoticeViewHolderBase
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import com.melretor.rocky.api.Api
import com.melretor.rocky.model.NoticeFavoriteCheck
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import java.util.Locale

import jp.co.valbetec.util.DividerItemDecoration
import jp.co.valbetec.util.ProgressUtil

import rx.functions.Action1

class StoreDetailNoticeListFragment : ListFragmentBase<FragmentRecyclerViewAppbarBinding, StoreNoticeList>(), CentralTabContentFragment {
    /**
     * Assigned only in onCreateView from the "storeId" argument; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storeId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // With null arguments storeId stays unassigned and makeList would throw; a bundle without
        // the key fails at the !! below.
        arguments?.let {
            storeId = it.getString("storeId")!!
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            binding.recyclerView.addItemDecoration(DividerItemDecoration(it, R.drawable.divider))
        }

        // Pull-to-refresh is off here and getRefreshLayout returns null, so the list reloads only
        // through refresh() after a like change.
        binding.refreshLayout.isEnabled = false

        val toolBar = binding.appBar.toolBar
        toolBar.title = getString(R.string.store_news_title)
    }

    override fun getHelpInfo(): HelpInfo {
        return HelpInfo("help_store_news", getString(R.string.help_store_news))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun makeList(savedInstanceState: Bundle?): StoreNoticeList {
        return StoreNoticeList(storeId)
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        // Every row is given the UserNotice holder type, which is why onBindViewHolder wires its
        // callbacks through UserNoticeViewHolderBase.
        return ViewHolderType.UserNotice
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view_appbar
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun onItemClick(position: Int, sender: View) {
        context?.let { mContext ->
            val item = items[position]
            // Entries that are not UserNotice are ignored, so taps on them do nothing.
            if (item !is UserNotice) return
            // Only the gym and store types open anything, and only when url is non-null. The two
            // branches differ just in the event label.
            when (item.notificationType) {
                UserNoticeType.gymNotification -> {
                    item.url?.let { url ->
                        val builder = CustomTabsIntent.Builder()
                        builder.setShowTitle(true)
                        val customTabsIntent = builder.build()
                        customTabsIntent.launchUrl(mContext, Uri.parse(url))
                        // Locale.US with %d keeps the id in ASCII digits, for example 42 becomes
                        // "42".
                        FA.trackSelectContent(activity, "store_info_gym", String.format(Locale.US, "%d", item.notice_id))
                    }
                }
                UserNoticeType.storeNotification -> {
                    item.url?.let { url ->
                        val builder = CustomTabsIntent.Builder()
                        builder.setShowTitle(true)
                        val customTabsIntent = builder.build()
                        customTabsIntent.launchUrl(mContext, Uri.parse(url))
                        FA.trackSelectContent(activity, "store_info_store", String.format(Locale.US, "%d", item.notice_id))
                    }
                }
                else -> {}
            }
        }
    }

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding {
        return FragmentRecyclerViewAppbarBinding.bind(view)
    }

    override fun getEmptyMessageHeightDp():Float {
        return 300f
    }

    override fun getEmptyMessage(): String {
        return getString(R.string.empty_store_notice)
    }

    override fun getLoadingCellHeightDp(): Float {
        return 200f
    }

    override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is UserNoticeViewHolderBase) {
            // These callbacks are set again on every bind, and each callback gets its user, notice
            // or image list from the holder.
            holder.setUserAction(Action1 { user ->
                activity()?.push(UserFragment.newInstance(String.format(Locale.US, "%d", user.userId()), null))
            })
            holder.setReactionAction(Action1<UserNotice> { item ->
                UserNoticeViewHelper.showReactions(activity(), item)
            })
            holder.setImageAction(Action1 { list ->
                UserNoticeViewHelper.showImages(activity, list,"店舗詳細/画像")
            })
            holder.setLikeAction(Action1<UserNotice> { item ->
                toggleLike(item)
            })
        }
    }

    /**
     * A liked notice has its like removed, and any other notice gets the plain like reaction. A
     * null notice does nothing.
     */
    protected fun toggleLike(userNotice: UserNotice?) {
        userNotice?.let {
            if (it.like_flg) {
                deleteLike(it.notice_id)
            } else {
                setLike(it.notice_id, UserEmojiType.like)
            }
        }
    }

    protected fun setLike(noticeId: Int?, type: UserEmojiType) {
        // A null noticeId throws here, before the dialog or the request.
        val noticeIdStr = noticeId!!.toString()
        // The reaction is sent as its enum ordinal, so reordering UserEmojiType changes what is
        // sent, for example the third constant sends "2".
        val typeStr = String.format(Locale.US, "%d", type.ordinal)
        val progress = ProgressUtil.show(context)
        // like flag "1" adds the reaction of the given type
        load({ Api.endpoint().noticeSetLike(noticeIdStr,"1",typeStr) },
            { result ->
                progress.dismiss()
                // Errors raise an alert. A response with success false leaves the list as it was.
                // Otherwise refresh() reloads so like_flg matches the server.
                result.get({ error ->
                    showAlert(error)
                }, { response: NoticeFavoriteCheck ->
                    if (!response.success) {
                        return@get
                    }
                    refresh()
                })
            })
    }

    protected fun deleteLike(noticeId: Int?) {
        // Same null rule as setLike. Removal sends a null type together with the "0" flag.
        val noticeIdStr = noticeId!!.toString()
        val progress = ProgressUtil.show(context)
        // like flag "0" removes the reaction
        load({ Api.endpoint().noticeSetLike(noticeIdStr,"0",null) },
            { result ->
                progress.dismiss()
                // Same result handling as setLike: an alert on error, and a refresh only on
                // success.
                result.get({ error ->
                    showAlert(error)
                }, { response: NoticeFavoriteCheck ->
                    if (!response.success) {
                        return@get
                    }
                    refresh()
                })
            })
    }

    /**
     * Holds the open reaction menu so the outside-touch listener and the buttons can dismiss it.
     * The dismiss listener sets it back to null.
     */
    var balloon: Balloon? = null

    protected fun showReactionMenuAction(sender: View?, notice: UserNotice?) {
        if (sender == null || notice == null) {
            return
        }
        context?.let {
            // A new balloon is built on each call and assigned over the field. Built-in outside
            // dismissal is turned off, and the outside-touch listener dismisses the balloon
            // itself.
            balloon = Balloon.Builder(it)
                .setLayout(R.layout.balloon_reaction_menu)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.LEFT)
                .setArrowVisible(true)
                .setWidth(280)
                .setHeight(80)
                .setBackgroundColor(Color.parseColor("#898989"))
                .setCornerRadius(16f)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setOnBalloonOutsideTouchListener { view, motionEvent ->
                    balloon?.dismiss()
                }
                .setOnBalloonDismissListener {
                    // Clearing the field makes the balloon?.dismiss calls do nothing once the menu
                    // has closed.
                    balloon = null
                }
                .setDismissWhenTouchOutside(false)
                .build()

            // This order must match UserEmojiType.getList(), because index n pairs each button with the
            // type at the same position.
            val ids = intArrayOf(
                R.id.likeButton,
                R.id.bombButton,
                R.id.popperButton,
                R.id.fireButton,
                R.id.muscleButton,
                R.id.applauseButton,
                R.id.heartButton,
            )
            // If there is no content view, no buttons are wired, but the balloon is still shown.
            balloon?.getContentView()?.let { root ->
                val types = UserEmojiType.getList()
                // The range 0..6 covers the seven buttons above. UserEmojiType.getList() needs at least
                // seven entries or the loop throws.
                for (n in 0..6) {
                    val type = types[n]
                    val button = root.findViewById<Button>(ids[n])!!
                    // The button label comes from the type's asString, not from the layout.
                    button.text = type.asString()
                    button.setOnClickListener {
                        // Any button adds a reaction through setLike without checking like_flg, so
                        // picking one on an already liked notice still sends flag "1".
                        setLike(notice.notice_id, type)
                        balloon!!.dismiss()
                    }
                }
            }

            // Anchors the balloon to the right of the sender with zero offsets, which matches the
            // LEFT arrow set above.
            balloon?.showAlignRight(sender, 0, 0)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(storeId: String): StoreDetailNoticeListFragment {
            // The "storeId" key must match the one onCreateView reads.
            val args = Bundle()
            args.putString("storeId", storeId)
            val fragment = StoreDetailNoticeListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
