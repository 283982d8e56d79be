/*
 * Lets a fragment attach or remove a video link on a project through a confirmation or URL input
 * dialog, and then runs the matching API call. toggleMovie picks the dialog from hasVideo and
 * packs projectId and an optional screenName into a Bundle tagged with a request code. The dialog
 * result has to come back to onAlertDialogSucceeded with that same request code and Bundle. It
 * reads the values back, shows a progress dialog, calls the set or delete endpoint through
 * fragment.load, and then shows an error alert or a snackbar, logs an event and refreshes the
 * fragment.
 */
package com.melretor.rocky.model

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.fragment.APIFragmentBase
import com.melretor.rocky.fragment.InputDialogFragment
import com.melretor.rocky.fragment.ListFragmentBase
import com.melretor.rocky.fragment.LogbookDetailFragment
import com.melretor.rocky.util.FA
import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertUtil
import jp.co.valbetec.util.ProgressUtil

object MovieLinkUtils {
  /**
   * These two codes are how onAlertDialogSucceeded tells the delete and add results apart, so they
   * must stay distinct.
   */
  val REQUEST_CODE_DELETE_VIDEO = 101
  val REQUEST_CODE_ADD_VIDEO = 102

  fun toggleMovie(fragment: APIFragmentBase<*>, item: ProjectInterface, screenName: String?) {
    val aof = ActivityOrFragment(fragment)
    // Without a context no dialog is shown and nothing happens.
    val context = aof.context ?: return

    val extra = Bundle()
    // The callback treats a projectId of 0 as missing, so a real project ID must be non-zero.
    extra.putInt("projectId", item.project_id())
    if (screenName != null) extra.putString("screenName", screenName)

    if (item.hasVideo) {
      AlertUtil.show(aof,
        context.getString(R.string.movie_link_alert_delete_title),
        context.getString(R.string.movie_link_alert_delete_message),
        context.getString(R.string.movie_link_alert_delete_button),
        context.getString(R.string.cancel),
        REQUEST_CODE_DELETE_VIDEO, extra)
    } else {
      val dialog = InputDialogFragment.newInstance(
        context.getString(R.string.movie_link_alert_add_title),
        context.getString(R.string.movie_link_alert_add_message),
        context.getString(R.string.movie_link_alert_add_button),
        context.getString(R.string.movie_link_placeholder),
        extra, REQUEST_CODE_ADD_VIDEO)
      // The target fragment receives the dialog result under the same add code passed to
      // newInstance; fragmentManager!! throws if the fragment has no manager.
      dialog.setTargetFragment(fragment, REQUEST_CODE_ADD_VIDEO)
      dialog.show(fragment.fragmentManager!!, null)
    }
  }

  fun onAlertDialogSucceeded(fragment: APIFragmentBase<*>, requestCode: Int, resultCode: Int, params: Bundle?) {
    if (requestCode == REQUEST_CODE_ADD_VIDEO) {
      // Each lookup returns early when its value is absent, so a detached fragment or incomplete
      // Bundle silently does nothing.
      val view: View = fragment.activity?.findViewById<View>(android.R.id.content) ?: return
      val activity = fragment.context ?: return
      val projectId = params?.getInt("projectId") ?: return
      // The entered URL is read from the "text" key, not from a key set in toggleMovie.
      val url = params.getString("text") ?: return

      // Bundle.getInt yields 0 for a missing key, so 0 here means no project was passed.
      if (projectId == 0) return
      if (url.isEmpty()) return
      // A cancelled or other non-OK result makes no API call.
      if (resultCode != Activity.RESULT_OK) return

      val screenName = params.getString("screenName")
      // The progress dialog is dismissed at the start of the callback, before either outcome is
      // handled.
      val dialog = ProgressUtil.show(activity)

      fragment.load({
        Api.endpoint().achieveSetVideo(projectId.toString(), url)
      }) { result ->
        dialog.dismiss()
        // The first block handles a failure, showing it with the add-error text as fallback; the
        // second runs on success.
        result.get({
          AlertUtil.show(ActivityOrFragment(fragment),
            it, fragment.getString(R.string.movie_link_alert_add_error), 0)
        }, {
          Snackbar.make(view, R.string.movie_link_registered, Snackbar.LENGTH_LONG).show()

          if (screenName != null) FA.trackEvent(activity, "movie_add_custom", screenName, projectId.toString())

          // Only list fragments and the logbook detail fragment reload after success; any other
          // fragment keeps its stale state.
          if (fragment is ListFragmentBase<*, *>) {
            fragment.refresh()
          } else if (fragment is LogbookDetailFragment) {
            fragment.refresh()
          }
        })
      }
    } else if (requestCode == REQUEST_CODE_DELETE_VIDEO) {
      // The delete branch mirrors the add branch but needs no URL, only the project ID.
      val view: View = fragment.activity?.findViewById<View>(android.R.id.content) ?: return
      val activity = fragment.context ?: return
      val projectId = params?.getInt("projectId") ?: return

      if (projectId == 0) return
      if (resultCode != Activity.RESULT_OK) return

      val screenName = params.getString("screenName")
      val dialog = ProgressUtil.show(activity)

      fragment.load({
        Api.endpoint().achieveDeleteVideo(projectId.toString())
      }) { result ->
        dialog.dismiss()
        result.get({
          AlertUtil.show(ActivityOrFragment(fragment),
            it, fragment.getString(R.string.movie_link_alert_delete_error), 0)
        }, {
          Snackbar.make(view, R.string.movie_link_deleted, Snackbar.LENGTH_LONG).show()

          // The event is logged only when toggleMovie received a screen name.
          if (screenName != null) FA.trackEvent(activity, "movie_delete_custom", screenName, projectId.toString())

          if (fragment is ListFragmentBase<*, *>) {
            fragment.refresh()
          } else if (fragment is LogbookDetailFragment) {
            fragment.refresh()
          }
        })
      }
    }
  }
}
