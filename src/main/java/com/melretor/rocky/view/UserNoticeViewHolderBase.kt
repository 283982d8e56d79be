/*
 * Holds optional click callbacks for a notice row and routes taps on the notice's main image and
 * its attached images to them. The setters store the callbacks, and each tap handler reads the
 * row's current item when the tap happens. A tap does nothing if that item is null or the matching
 * callback is unset. A main image tap is sent to the user or store callback, based on the notice
 * type. An image tap turns the notice's image URLs into a list of image items.
 */
package com.melretor.rocky.view

import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding

import com.melretor.rocky.model.ImageItem
import com.melretor.rocky.model.StoreInterface
import com.melretor.rocky.model.UserGrade
import com.melretor.rocky.model.UserInterface
import com.melretor.rocky.model.UserNotice
import com.melretor.rocky.model.UserNoticeMovie
import com.melretor.rocky.model.enums.UserNoticeType

import rx.functions.Action1
import rx.functions.Action2

abstract class UserNoticeViewHolderBase<T : ViewDataBinding>(itemView: View) : ViewHolderBase<T, UserNotice>(itemView) {

    /**
     * Each callback stays null until its setter runs, so a tap that comes earlier is ignored.
     */
    internal var userAction: Action1<UserInterface>? = null
    internal var imageAction: Action1<ArrayList<ImageItem>>? = null
    internal var likeAction: Action1<UserNotice>? = null
    internal var storeAction: Action1<StoreInterface>? = null
    internal var movieAction: Action1<UserNoticeMovie>? = null
    internal var reactionAction: Action1<UserNotice>? = null
    internal var projectAction: Action2<UserNotice, UserGrade>? = null

    fun setUserAction(userAction: Action1<UserInterface>?) {
        this.userAction = userAction
    }

    fun setImageAction(imageAction: Action1<ArrayList<ImageItem>>?) {
        this.imageAction = imageAction
    }

    fun setLikeAction(likeAction: Action1<UserNotice>?) {
        this.likeAction = likeAction
    }

    fun setStoreAction(storeAction: Action1<StoreInterface>?) {
        this.storeAction = storeAction
    }

    fun setMovieAction(movieAction: Action1<UserNoticeMovie>?) {
        this.movieAction = movieAction
    }

    fun setReactionAction(reactionAction: Action1<UserNotice>?) {
        this.reactionAction = reactionAction
    }

    fun setProjectAction(projectAction: Action2<UserNotice, UserGrade>?) {
        this.projectAction = projectAction
    }

    internal fun onClickMainImage() {
        val userNotice = item ?: return
        // Achieve, trainingComplete, logbook and movieLink notices pass their user, and
        // storeNotification passes its store. Any other type returns without calling anything.
        when (userNotice.notificationType) {
            UserNoticeType.achieve, UserNoticeType.trainingComplete, UserNoticeType.logbook, UserNoticeType.movieLink -> {
                userAction?.call(userNotice.user)
            }
            UserNoticeType.storeNotification -> {
                storeAction?.call(userNotice.store)
            }
            else -> return
        }
    }

    internal fun onClickImage() {
        val userNotice = item ?: return
        // A null image list ends the handler before any list is built.
        val urls = userNotice.images ?: return
        val list: ArrayList<ImageItem> = arrayListOf()
        for (url in urls) {
            // Empty URLs are skipped, so images ["a", "", "b"] give two items.
            if (!TextUtils.isEmpty(url)) {
                // Only the image URL is filled; title and description stay null.
                val imageItem = ImageItem(null, null, url)
                list.add(imageItem)
            }
        }
        // If every URL was empty, the image callback is not called at all.
        if (list.isNotEmpty()) {
            imageAction?.call(list)
        }
    }
}
