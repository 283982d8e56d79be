/*
 * Shows and changes who may see the user's visit announcements: everyone, or mutual contacts only.
 * Each time the fragment starts, it fetches the user detail, and updateDisplay shows one of two
 * check marks according to prediction_private_flg. Tapping either option posts the new flag and,
 * on success, fetches the user detail again rather than updating the screen locally. While a
 * change is in flight, the view is disabled and a progress dialog is shown.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentSettingsRangeSessionBinding
import com.melretor.rocky.model.UserDetail
import com.melretor.rocky.util.FA
import jp.co.valbetec.util.ProgressUtil
import jp.co.valbetec.util.Result

class SettingsRangeSessionFragment
    : APIFragmentBase<FragmentSettingsRangeSessionBinding>() {

    // model
    var userDetail: UserDetail? = null

    override fun bind(view: View): FragmentSettingsRangeSessionBinding {
        return FragmentSettingsRangeSessionBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_settings_range_session
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setFragment(this)
        binding.appBar.toolBar.setTitle(R.string.settings_sessions_title)
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(activity, "設定/来店予告共有範囲")
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen shows the server's current setting.
        refreshData()
    }

    fun onClickAllButton(view: View) {
        // The everyone option maps to a private flag of false.
        updateProfile(false)
    }

    fun onClickMutualButton(view: View) {
        // The mutual option maps to a private flag of true.
        updateProfile(true)
    }

    fun refreshData() {

        val argument = { Api.endpoint().userDetail(null) }

        val success = { result: Result<UserDetail> ->
            result.get(
                { e ->
                    showAlert(e)
                },
                { user ->
                    userDetail = user
                    updateDisplay()
                }
            )
        }

        load(argument, success)
    }

    private fun updateProfile(isPrivate: Boolean) {
        val view = view ?: return
        // Disabling the view blocks a second tap while the request is pending.
        view.setEnabled(false)
        val progress = ProgressUtil.show(context)
        // The server receives the flag as the text "1" or "0", not as a boolean.
        val boolValue = if (isPrivate) "1" else "0"

        val argument = { Api.endpoint().setRangeOfSession(boolValue) }

        val success = { result: Result<Void> ->
            progress.dismiss()
            view.setEnabled(true)

            result.get(
                { e ->
                    showAlert(e)
                },
                {
                    // Reloading from the server makes the check marks reflect the stored value.
                    refreshData()
                }
            )
        }

        load(argument, success)
    }

    fun updateDisplay() {
        // Leaves the check marks unchanged until a user detail has loaded.
        val userDetail = this.userDetail ?: return
        // A missing flag counts as not private, so the everyone check is shown.
        val isPrivate = userDetail.prediction_private_flg ?: false
        binding.checkAll.visibility = if (isPrivate) View.GONE else View.VISIBLE
        binding.checkMutual.visibility = if (isPrivate) View.VISIBLE else View.GONE
    }
}
