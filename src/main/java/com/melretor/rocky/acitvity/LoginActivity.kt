/*
 * Runs the sign-in screen. Text watchers on the mail and password fields keep the login button
 * enabled only while both are filled as required. The mail, Google and Facebook routes all end in
 * loggedIn, with Google and Facebook going through socialLogin first. Each server call shows a
 * progress dialog until the answer arrives and shows an alert on failure. Google's sign-in result
 * comes back through onActivityResult, keyed by GoogleService.REQUEST_CODE_SIGN_IN, and every
 * other result is forwarded to FacebookService.
 */
package com.melretor.rocky.acitvity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.api.Service
import com.melretor.rocky.databinding.ActivityLoginBinding
import com.melretor.rocky.db.StoreCache
import com.melretor.rocky.fragment.login.ForgetPasswordFragment
import com.melretor.rocky.fragment.login.RegisterEmailFragment
import com.melretor.rocky.model.Config
import com.melretor.rocky.model.UserTokenResult
import com.melretor.rocky.model.enums.SocialType
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.FacebookService
import com.melretor.rocky.util.GoogleService
import com.melretor.rocky.util.StringUtil

import jp.co.valbetec.util.ProgressUtil

/**
 * The sign-in screen shown while nobody is logged in: mail and password, Google or Facebook, or
 * the sign-up and password-reset steps pushed over it. A login finishes it with RESULT_OK; leaving
 * it otherwise gives RESULT_CANCELED.
 */
class LoginActivity : APIActivityBase<ActivityLoginBinding>(), TextWatcher {

    /**
     * Created in onCreate. It stays nullable, so the Google button and onActivityResult do nothing
     * if it is still unset.
     */
    private var googleService: GoogleService? = null

    override fun getLayout(): Int = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores this activity in the binding's activity variable; ActivityLoginBindingImpl only
        // keeps the reference.
        binding.activity = this
        googleService = GoogleService(this)

        binding.emailEditText.addTextChangedListener(this)
        binding.passwordEditText.addTextChangedListener(this)
        binding.loginButton.setOnClickListener { onClickLogin() }
        binding.registerButton.setOnClickListener { push(RegisterEmailFragment()) }
        binding.forgotButton.setOnClickListener { push(ForgetPasswordFragment()) }
        binding.googleButton.setOnClickListener { googleService?.login(this) }
        binding.facebookButton.setOnClickListener { onClickFacebook() }
        // Runs once before any typing, so with an empty password the button starts disabled.
        updateDisplay()
    }

    /**
     * Back closes the pushed steps one by one, then the screen itself.
     */
    override fun canPopToEmpty(): Boolean = true

    private fun updateDisplay() {
        val mail = binding.emailEditText.text.toString()
        val password = binding.passwordEditText.text.toString()
        // Both checks must pass: a well-formed mail with an empty password keeps the button
        // disabled. StringUtil.isEmail decides what counts as a mail.
        binding.loginButton.isEnabled = !TextUtils.isEmpty(password) && StringUtil.isEmail(mail)
    }

    private fun onClickLogin() {
        requestFocus(binding.loginButton)
        val mail = binding.emailEditText.text.toString()
        val password = binding.passwordEditText.text.toString()
        // The dialog is dismissed first in the callback, on success and failure alike.
        val dialog = ProgressUtil.show(this)
        load({ Api.endpoint().userLogin(mail, password) }) { result ->
            dialog.dismiss()
            // result.get takes the error handler first and the success handler second. "mail" is
            // the method name later passed to FA.trackLoginMethod.
            result.get({ error -> showAlert(error) }, { user -> loggedIn(user, "mail") })
        }
    }

    private fun onClickFacebook() {
        val dialog = ProgressUtil.show(this)
        // Kept in subscriptions, alongside the activity's other running work.
        subscriptions.add(FacebookService.getSharedInstance().login(this).subscribe({ session ->
            dialog.dismiss()
            // A cancelled Facebook login leaves the screen as it was.
            if (!session.isCancel) {
                // Exchanges the Facebook token for the app's own login result. socialLogin shows a
                // second progress dialog for that call.
                socialLogin(SocialType.Facebook, session.authToken)
            }
        }, { error ->
            dialog.dismiss()
            showAlert(error)
        }))
    }

    private fun socialLogin(type: SocialType, token: String) {
        val dialog = ProgressUtil.show(this)
        load({ Api.endpoint().socialLogin(type.rawValue, token, null) }) { result ->
            dialog.dismiss()
            result.get({ error -> showAlert(error) }, { user -> loggedIn(user, type.loginMethod()) })
        }
    }

    /**
     * Stores the seed and user id through Service first. It then marks the privacy policy as
     * accepted and records the server time as the stamp update time, refreshes StoreCache and
     * finishes with RESULT_OK. Tracking runs last, since finish() only requests the close.
     */
    private fun loggedIn(user: UserTokenResult, method: String) {
        Service.setLoginInfo(this, user.access_token_seed, user.user_id)
        Config.getSharedInstance().setPrivacyPolicy(this, true)
        Config.getSharedInstance().setStampLastUpdate(this, user.server_time)
        StoreCache.refresh()
        setResult(Activity.RESULT_OK)
        finish()
        FA.trackLoginMethod(this, method)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GoogleService.REQUEST_CODE_SIGN_IN) {
            try {
                // If googleService is unset or no session comes back, this returns without a
                // request. An exception thrown while reading the sign-in result becomes an alert.
                val session = googleService?.onActivityResult(requestCode, resultCode, data) ?: return
                socialLogin(SocialType.Google, session.authToken)
            } catch (error: Throwable) {
                showAlert(error)
            }
        } else {
            // Every other request code goes to the Facebook handler.
            FacebookService.getSharedInstance().onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * A change in either field re-checks the login button; the other two watcher callbacks do
     * nothing.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateDisplay()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
