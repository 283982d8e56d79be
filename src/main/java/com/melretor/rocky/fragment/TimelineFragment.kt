/*
 * Shows the user's notices as a refreshable RecyclerView list built on ListFragmentBase, picking a
 * view holder layout from each notice's UserNoticeType. Each bound holder gets callbacks that open
 * movies, stores, user profiles, reactions, images or toggle likes, while a tap on a whole row is
 * routed by type to a user profile, a challenge or training history screen, a Custom Tab, or a
 * logbook detail screen. Like changes go to Api.endpoint().noticeSetLike behind a progress dialog,
 * and the list is refreshed once a response arrives. Navigation steps also record selections
 * through FA.
 */
package com.melretor.rocky.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.acitvity.LogbookDetailActivity
import com.melretor.rocky.acitvity.StoreDetailActivity
import com.melretor.rocky.acitvity.UserActivity
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.MovieLinkUtil
import com.melretor.rocky.model.StoreInterface
import com.melretor.rocky.model.UserEmojiType
import com.melretor.rocky.model.UserInterface
import com.melretor.rocky.model.UserNotice
import com.melretor.rocky.model.UserNoticeMovie
import com.melretor.rocky.model.enums.UserNoticeType
import com.melretor.rocky.model.list.UserNoticeList
import com.melretor.rocky.util.FA
import com.melretor.rocky.view.HelpInfo
import com.melretor.rocky.view.UserNoticeViewHelper
import com.melretor.rocky.view.UserNoticeViewHolderBase
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType

import java.util.Locale

import jp.co.valbetec.util.DividerItemDecoration
import jp.co.valbetec.util.ProgressUtil

import rx.functions.Action1

class TimelineFragment : ListFragmentBase<FragmentRecyclerViewAppbarBinding, UserNoticeList>() {
    override fun getLayout(): Int = R.layout.fragment_recycler_view_appbar

    override fun bind(view: View) = FragmentRecyclerViewAppbarBinding.bind(view)

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getRefreshLayout(): SwipeRefreshLayout = binding.refreshLayout

    override fun getHelpInfo(): HelpInfo = HelpInfo("checked_help_notification", getString(R.string.help_notice))

    /**
     * Reuses tempList when it is non-null, otherwise starts from an empty UserNoticeList;
     * savedInstanceState is not read here.
     */
    override fun makeList(savedInstanceState: Bundle?): UserNoticeList = tempList ?: UserNoticeList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.toolBar.setTitle(R.string.notice_title)
        // The toolbar keeps its title while toolbarLayout is hidden.
        binding.appBar.toolbarLayout.visibility = View.GONE
        binding.recyclerView.addItemDecoration(DividerItemDecoration(view.context, R.drawable.divider))
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(activity, "お知らせ")
        FA.trackViewItemList(activity, "info")
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        // A missing item, a non-UserNotice item and the unknown type all end as Empty; movieLink
        // and logbook have their own holders, and every other type shares the plain UserNotice
        // holder.
        val item = items[position] ?: return ViewHolderType.Empty
        return when ((item as? UserNotice)?.notificationType ?: UserNoticeType.unknown) {
            UserNoticeType.unknown -> ViewHolderType.Empty
            UserNoticeType.movieLink -> ViewHolderType.UserNoticeMovie
            UserNoticeType.logbook -> ViewHolderType.UserNoticeLogbook
            else -> ViewHolderType.UserNotice
        }
    }

    override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as? UserNoticeViewHolderBase)?.run {
            setMovieAction(Action1(this@TimelineFragment::showMovie))
            setStoreAction(Action1(this@TimelineFragment::showStore))
            setUserAction(Action1(this@TimelineFragment::showUser))
            setReactionAction(Action1 { notice -> UserNoticeViewHelper.showReactions(activity(), notice) })
            setImageAction(Action1 { images -> UserNoticeViewHelper.showImages(activity(), images, "おしらせ/セット画像") })
            setLikeAction(Action1 { notice -> toggleLike(notice) })
        }
    }

    override fun onItemClick(position: Int, view: View) {
        // Drops taps whose position is past the list, e.g. position 5 when items holds 5 entries.
        if (items.size <= position) {
            return
        }

        val notice = items[position] as? UserNotice ?: return
        // Any other type, such as movieLink or unknown, ignores the row tap, so those rows act
        // only through their holder callbacks.
        when (notice.notificationType) {
            UserNoticeType.incoming -> showUser(notice.user)
            UserNoticeType.follow -> showUser(notice.user)
            UserNoticeType.achieve -> showAchieve(notice)
            UserNoticeType.trainingComplete -> showTrainingAchieve(notice)
            UserNoticeType.notification -> showNotification(notice)
            UserNoticeType.gymNotification -> showNotification(notice)
            UserNoticeType.storeNotification -> showNotification(notice)
            UserNoticeType.logbook -> showLogbookDetail(notice)
            else -> {}
        }
    }

    protected fun toggleLike(item: UserNotice?) {
        item ?: return
        // like_flg picks the request: a liked notice is sent flag "0" with no emoji, an unliked
        // one flag "1" with UserEmojiType.like.
        if (item.like_flg) {
            deleteLike(item.notice_id)
        } else {
            setLike(item.notice_id, UserEmojiType.like)
        }
    }

    protected fun setLike(userNoticeId: Int?, emoji: UserEmojiType) {
        // A null id throws a NullPointerException here, whereas deleteLike returns early on null.
        val targetId = userNoticeId!!.toString()
        val favoriteOk = "1"
        // The emoji is sent as its enum ordinal in decimal, e.g. ordinal 2 becomes "2", so
        // reordering UserEmojiType changes what is sent; Locale.US keeps the digits ASCII.
        val emojiType = String.format(Locale.US, "%d", emoji.ordinal)
        val progressDialog = ProgressUtil.show(context)

        // The dialog is dismissed before result.get branches, so it closes on both the error and
        // the success path.
        load({ Api.endpoint().noticeSetLike(targetId, favoriteOk, emojiType) }) { result ->
            progressDialog.dismiss()
            result.get(
                { error -> showAlert(error) },
                { body ->
                    if (!body.success) {
                        returnTransition
                    }
                    // Runs whenever a body arrives, whether success is true or false; only an
                    // error response skips the refresh.
                    refresh()
                },
            )
        }
    }

    protected fun deleteLike(userNoticeId: Int?) {
        userNoticeId ?: return
        val targetId = userNoticeId.toString()
        val favoriteNg = "0"
        // An unlike request carries no emoji type.
        val emojiType: String? = null
        val progressDialog = ProgressUtil.show(context)

        load({ Api.endpoint().noticeSetLike(targetId, favoriteNg, emojiType) }) { result ->
            progressDialog.dismiss()
            result.get(
                { error -> showAlert(error) },
                { body ->
                    if (!body.success) {
                        returnTransition
                    }
                    refresh()
                },
            )
        }
    }

    protected fun showMovie(item: UserNoticeMovie?) {
        val context = context ?: return
        item ?: return
        // A notice with a null or empty url opens nothing.
        val url: String = item.url ?: return
        if (TextUtils.isEmpty(url)) {
            return
        }
        MovieLinkUtil.openVideoLink(context, url)
    }

    protected fun showUser(user: UserInterface?) {
        val context = context ?: return
        // A user without an id is ignored, and nothing starts if activity() is null.
        val userId: Int = user?.userId() ?: return
        activity()?.startActivity(UserActivity.makeIntent(context, userId, null))
    }

    protected fun showStore(store: StoreInterface?) {
        val context = context ?: return
        if (store != null) {
            startActivity(StoreDetailActivity.makeIntent(context, store))
        }
    }

    protected fun showAchieve(notice: UserNotice?) {
        notice ?: return

        // Both the user id and the store id are needed; if either is missing, nothing is pushed
        // and nothing is tracked.
        val userId: Int = notice.user?.userId() ?: return
        val storeId: Int = notice.store?.storeId() ?: return
        activity()?.push(
            ChallengeHistoryFragment.newInstance(userId, storeId, notice.notice_id, true, false),
        )
        // The tracking key joins the id and the name with a colon, e.g. user 42 with no name gives
        // "42:---".
        val userName = notice.user?.name() ?: "---"
        val keyValue = String.format(Locale.US, "%d:%s", userId, userName)
        FA.trackSelectContent(activity, "info_achieve", keyValue)
    }

    protected fun showTrainingAchieve(notice: UserNotice?) {
        notice ?: return
        val storeId: Int = notice.store?.storeId() ?: return
        // Needs both a store id and a training_id before pushing the history screen.
        val trainingId: Int = notice.training?.training_id ?: return
        activity()?.push(
            TrainingArchiveHistoryFragment.newInstance(storeId, trainingId),
        )
        FA.trackSelectContent(activity, "info_training", null)
    }

    protected fun showNotification(notice: UserNotice?) {
        // A notice without a url neither opens a tab nor records a selection.
        val url = notice?.url ?: return
        context?.let { context ->
            // Open the link in a Custom Tab with the page title shown
            CustomTabsIntent.Builder()
                .setShowTitle(true)
                .build()
                .launchUrl(context, Uri.parse(url))
        }
        // Tracking still happens when context is null and no tab was launched.
        val noticeId = notice.notice_id.toString()
        // Each of the three notification types is recorded under its own label; other types are
        // not tracked here.
        when (notice.notificationType) {
            UserNoticeType.notification -> FA.trackSelectContent(activity, "info_official", noticeId)
            UserNoticeType.storeNotification -> FA.trackSelectContent(activity, "info_store", noticeId)
            UserNoticeType.gymNotification -> FA.trackSelectContent(activity, "info_gym", noticeId)
            else -> {}
        }
    }

    protected fun showLogbookDetail(notice: UserNotice?) {
        notice ?: return
        val userId: Int = notice.user?.userId() ?: return
        val storeId: Int = notice.store?.storeId() ?: return
        // The user id, store id and log date must all be present, or no detail screen opens.
        val logDate: String = notice.log?.date ?: return
        context?.let { context ->
            startActivity(LogbookDetailActivity.makeIntent(context, userId, storeId, logDate))
        }
    }
}
