/*
 * Settings screen for linking and unlinking the user's Facebook and Google accounts. On start it
 * fetches the user detail into userDetail, and updateDisplay labels each provider as connected or
 * not. Each button checks the provider's social id: if it is empty, the provider's login starts;
 * otherwise deleteSocial runs. A Google login comes back through onActivityResult, while a
 * Facebook login finishes in an Rx subscription. Both pass the session token to addSocial, and
 * both add and delete call refreshData so the labels follow the server.
 */
package com.melretor.rocky.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentSettingsSocialBinding
import com.melretor.rocky.model.UserDetail
import com.melretor.rocky.model.enums.SocialType
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.FacebookService
import com.melretor.rocky.util.GoogleService

import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertUtil
import jp.co.valbetec.util.ProgressUtil
import jp.co.valbetec.util.Result

class SettingsSocialFragment : APIFragmentBase<FragmentSettingsSocialBinding>() {
    override fun getLayout(): Int = R.layout.fragment_settings_social

    override fun bind(view: View): FragmentSettingsSocialBinding {
        return FragmentSettingsSocialBinding.bind(view)
    }

    /**
     * Stays null until the first refreshData succeeds, so both click handlers do nothing until
     * then.
     */
    var userDetail: UserDetail? = null
    var googleService: GoogleService? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragment = this
        binding.appBar.toolBar.setTitle(R.string.settings_sessions_title)
        // Built from the hosting activity once the view exists; later uses go through a null-safe
        // call.
        googleService = GoogleService(activity)

        // Both labels start blank and are only filled once updateDisplay has user data.
        binding.facebookTextView.text = ""
        binding.googleTextView.text = ""
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(activity, "設定/SNS連携")
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the link state is read again whenever the screen becomes
        // visible.
        refreshData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the Google sign-in request code is handled here; every other request code is
        // forwarded to the shared Facebook service.
        if (requestCode == GoogleService.REQUEST_CODE_SIGN_IN) {
            try {
                googleService?.run {
                    // Inside run this calls googleService's onActivityResult, not the fragment's;
                    // anything it throws is caught below and shown as an alert.
                    val session = onActivityResult(requestCode, resultCode, data)
                    addSocial(SocialType.Google, session.authToken, null)
                }
            } catch (error: Throwable) {
                AlertUtil.show(ActivityOrFragment(this), error)
            }
        } else {
            FacebookService.getSharedInstance().onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onClickFacebookButton(view: View) {
        userDetail?.run {
            if (TextUtils.isEmpty(social_id_facebook)) {
                val dialog = ProgressUtil.show(context)
                // The progress dialog is dismissed on both the error and success paths; a
                // cancelled session only closes the dialog and links nothing.
                subscriptions.add(FacebookService.getSharedInstance().login(activity)
                        .doOnError { error ->
                            dialog.dismiss()
                            AlertUtil.show(ActivityOrFragment(this@SettingsSocialFragment), error)
                        }.subscribe({ session ->
                            dialog.dismiss()
                            if (session.isCancel) return@subscribe

                            addSocial(SocialType.Facebook, session.authToken, null)
                        }, {}))
            } else {
                deleteSocial(SocialType.Facebook)
            }
        }
    }

    fun onClickGoogleButton(view: View) {
        userDetail?.run {
            // An empty Google id means the account is not linked, so login starts; its result
            // arrives in onActivityResult.
            if (TextUtils.isEmpty(social_id_google)) {
                googleService?.login(activity)
            } else {
                deleteSocial(SocialType.Google)
            }
        }
    }

    private fun refreshData() {
        val req = { Api.endpoint().userDetail(null) }
        val onSuccess = { it: Result<UserDetail> ->
            it.get({ error -> showAlert(error) }, { detail ->
                userDetail = detail
                updateDisplay()
            })
            Unit
        }
        load(req, onSuccess)
    }

    internal fun addSocial(type: SocialType, token: String, name: String?) {
        // The provider is sent by its rawValue with the login token; on success the user detail is
        // fetched again, and on failure an alert is shown.
        val req = { Api.endpoint().addSocial(type.rawValue, token) }
        val onSuccess = { it: Result<Void> ->
            it.get({ error -> showAlert(error) }, {
                refreshData()
            })
            Unit
        }

        load(req, onSuccess)
    }

    internal fun deleteSocial(type: SocialType) {
        // Unlike addSocial, this shows its own progress dialog, which is closed as soon as the
        // request returns, whether it succeeded or failed.
        val dialog = ProgressUtil.show(activity)
        val req = { Api.endpoint().deleteSocial(type.rawValue) }
        val onSuccess = { it: Result<Void> ->
            dialog.dismiss()
            it.get({ error -> showAlert(error) }, {
                refreshData()
            })
            Unit
        }

        load(req, onSuccess)
    }

    private fun updateDisplay() {
        userDetail?.run {
            // For example, an empty Facebook id shows the connect label in white, and a non-empty
            // id shows the linked label in the accent colour; Google follows the same rule below.
            if (TextUtils.isEmpty(social_id_facebook)) {
                binding.facebookTextView.text = getString(R.string.settings_social_button_connect)
                binding.facebookTextView.setTextColor(resources.getColor(R.color.white, null))
            } else {
                binding.facebookTextView.text = getString(R.string.settings_social_button_linked)
                binding.facebookTextView.setTextColor(resources.getColor(R.color.common_accent, null))
            }

            if (TextUtils.isEmpty(social_id_google)) {
                binding.googleTextView.text = getString(R.string.settings_social_button_connect)
                binding.googleTextView.setTextColor(resources.getColor(R.color.white, null))
            } else {
                binding.googleTextView.text = getString(R.string.settings_social_button_linked)
                binding.googleTextView.setTextColor(resources.getColor(R.color.common_accent, null))
            }
        }
    }
}
