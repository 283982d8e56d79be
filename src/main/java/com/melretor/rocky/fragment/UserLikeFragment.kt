/*
 * Lists the reactions tied to one user as a tab page and sends each tap to the matching screen.
 * The user id arrives as a string argument and is parsed to Int in onViewCreated. That Int feeds
 * makeList and the same-user checks that choose the help text and the empty message.
 * onBindViewHolder gives each UserLikeViewHolder callbacks for its user and image areas.
 * onItemClick picks where to go from the notice's notificationType.
 */
package com.melretor.rocky.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.acitvity.ChallengeDetailActivity
import com.melretor.rocky.acitvity.ImagesActivity
import com.melretor.rocky.acitvity.LogbookDetailActivity
import com.melretor.rocky.api.Service
import com.melretor.rocky.databinding.FragmentRecyclerViewBinding
import com.melretor.rocky.model.ImageItem
import com.melretor.rocky.model.MovieLinkUtil
import com.melretor.rocky.model.User
import com.melretor.rocky.model.UserNotice
import com.melretor.rocky.model.enums.UserNoticeType
import com.melretor.rocky.model.list.UserLikeList
import com.melretor.rocky.util.FA
import com.melretor.rocky.view.HelpInfo
import com.melretor.rocky.view.UserLikeViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType

import jp.co.valbetec.util.DividerItemDecoration

import rx.functions.Action1

class UserLikeFragment : ListFragmentBase<FragmentRecyclerViewBinding, UserLikeList>(), CentralTabContentFragment {

    companion object {
        @JvmStatic
        fun newInstance(userId: String?): UserLikeFragment {
            // A null userId leaves the key out entirely. Any value that is stored must be numeric,
            // because onViewCreated calls toInt on it.
            val args = Bundle()
            if (userId != null) {
                args.putString("userId", userId)
            }
            val fragment = UserLikeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var userId: Int? = null

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // userId is parsed before super.onViewCreated, so it already holds the Int when the base
        // setup runs. When the key is absent, userId stays null.
        arguments?.let {
            userId = it.getString("userId")?.toInt()
        }

        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.addItemDecoration(DividerItemDecoration(context!!, R.drawable.divider))

        binding.refreshLayout.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
    }

    override fun makeList(savedInstanceState: Bundle?): UserLikeList {
        return UserLikeList(userId)
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        return ViewHolderType.UserLike
    }

    override fun bind(view: View): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.bind(view)
    }

    override fun getHelpInfo(): HelpInfo? {
        // Help is offered only when Service.isSameUserId reports a match for userId and the
        // context; for any other user this returns null.
        return if (Service.isSameUserId(userId, context)) {
            HelpInfo("help_user_like", getString(R.string.help_user_reactions))
        } else {
            null
        }
    }

    override fun getEmptyMessage(): String {
        // The same Service.isSameUserId check chooses which of the two empty-list texts is shown.
        return if (Service.isSameUserId(userId, context)) {
            getString(R.string.empty_user_like)
        } else {
            getString(R.string.empty_user_like_themself)
        }
    }

    override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
        super.onBindViewHolder(holder, position)

        // The callbacks are reassigned on every bind, so a recycled holder always calls back into
        // this fragment for the row it now shows.
        if (holder is UserLikeViewHolder) {
            holder.userAction = Action1 { onUserClick(it) }
            holder.imageAction = Action1 { onImageClick(it) }
        }
    }

    override fun onItemClick(position: Int, view: View) {
        val item = items.get(position)

        if (item is UserNotice) {
            val kind = item.notificationType

            // Each branch returns quietly as soon as a field it needs is null. achieve and
            // trainingComplete produce a fragment to push. movieLink and logbook start an activity
            // themselves and return before the push. Every other type produces null, which ends at
            // the return in the push line.
            val fragment = when (kind) {
                UserNoticeType.achieve -> {
                    val user = item.user ?: return
                    val sd = item.store ?: return
                    val sid = sd.storeId() ?: return
                    // The `?: return` inside the argument list leaves onItemClick without pushing
                    // anything when the user has no id.
                    ChallengeHistoryFragment.newInstance(user.userId() ?: return, sid, item.notice_id, true)
                }
                UserNoticeType.trainingComplete -> {
                    val ti = item.training ?: return
                    val trainingId = ti.training_id
                    val sd = item.store ?: return
                    val sid = sd.storeId() ?: return
                    TrainingArchiveHistoryFragment.newInstance(sid, trainingId)
                }
                UserNoticeType.movieLink -> {
                    val sd = item.store ?: return
                    val sid = sd.storeId() ?: return
                    val activity = activity ?: return
                    activity.startActivity(ChallengeDetailActivity.makeIntent(activity, sid, item.project_id, false))
                    return
                }
                UserNoticeType.logbook -> {
                    val u = item.user ?: return
                    val userId = u.userId() ?: return
                    val st = item.store ?: return
                    val storeId = st.storeId() ?: return
                    val log = item.log ?: return
                    val date = log.date ?: return

                    val activity = activity ?: return
                    val intent = LogbookDetailActivity.makeIntent(
                            activity,
                            userId,
                            storeId,
                            date
                    )
                    activity.startActivity(intent)
                    return
                }
                else -> null
            }

            activity()?.push(fragment ?: return)
        }
    }

    fun onUserClick(user: User?) {
        if (user == null) {
            return
        }

        // The numeric user_id is turned into a string for UserFragment, and the second argument is
        // null.
        activity()?.push(UserFragment.newInstance(user.user_id.toString(), null))
    }

    fun onImageClick(notification: UserNotice?) {
        if (notification == null) {
            return
        }

        // Video notices always open their link. Their analytics event, carrying the project id, is
        // logged only when both context and project_id are non-null. All other notice types show
        // just their first image.
        when (notification.notificationType) {
            UserNoticeType.movieLink -> {
                MovieLinkUtil.openVideoLink(context, notification.url)
                context?.let { context ->
                    notification.project_id?.let { pid ->
                        FA.trackEvent(context, "movie_play_custom", "プロフィール/いいね履歴/セット画像", pid.toString())
                    }
                }
            }
            else -> {
                val images = notification.images ?: return
                val item0 = images.firstOrNull() ?: return
                // Only the first image URL is wrapped in an ImageItem with no title or
                // description. It goes into a one-element list under the "items" extra for
                // ImagesActivity.
                val item = ImageItem()
                item.title = null
                item.description = null
                item.imageUrl = item0

                val intent = Intent(context, ImagesActivity::class.java).apply {
                    putParcelableArrayListExtra("items", arrayListOf(item))
                }
                // The page view is logged before the image viewer starts.
                FA.trackPage(activity, "プロフィール/いいね履歴/セット画像")
                startActivity(intent)
            }
        }
    }

}
