/*
 * Shows a notice about updated policies, with buttons to read each policy and to close. The layout
 * binding holds this fragment, so the layout calls the click handlers directly. The two reading
 * handlers open WebViewActivity with a url and title and log a page view; closing records the flag
 * in Config and finishes the host activity.
 */
package com.melretor.rocky.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.acitvity.WebViewActivity
import com.melretor.rocky.databinding.FragmentPrivacyPolicyBinding
import com.melretor.rocky.model.Config
import com.melretor.rocky.util.FA
import jp.co.valbetec.fragment.FragmentBase

class PrivacyPolicyFragment : FragmentBase<FragmentPrivacyPolicyBinding>() {
    override fun getLayout(): Int = R.layout.fragment_privacy_policy

    override fun bind(view: View): FragmentPrivacyPolicyBinding {
        return FragmentPrivacyPolicyBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets layout expressions call onClickPolicy, onClickTerm and onClickClose on this
        // instance.
        binding.fragment = this
        binding.appBar.toolBar.setTitle(R.string.policy_update_title)
    }

    fun onClickPolicy(view: View) {
        val intent = Intent(activity, WebViewActivity::class.java)
        with(intent) {
            // The address comes from the shared Config at tap time and is passed with a title
            // under the extra keys "url" and "title".
            putExtra("url", Config.getSharedInstance().urlPrivacyPolicy)
            putExtra("title", getString(R.string.settings_cell_privacy_policy))
        }
        startActivity(intent)
        FA.trackPage(activity, "\u898f\u7d04\u306e\u66f4\u65b0/\u30d7\u30e9\u30a4\u30d0\u30b7\u30fc\u30dd\u30ea\u30b7\u30fc")

    }
    /**
     * Same flow as onClickPolicy but for the usage terms, with its own URL, title and tracked page
     * name.
     */
    fun onClickTerm(view: View) {
        val intent = Intent(activity, WebViewActivity::class.java)
        with(intent) {
            putExtra("url", Config.getSharedInstance().urlUserPolicy)
            putExtra("title", getString(R.string.settings_cell_usage_policy))
        }
        startActivity(intent)
        FA.trackPage(activity, "\u898f\u7d04\u306e\u66f4\u65b0/\u5229\u7528\u898f\u7d04")
    }
    fun onClickClose(view: View) {
        // If activity() gives null, the flag is not saved and the screen stays open.
        activity()?.let {
            // Writes true through setPrivacyPolicy before finishing, so the choice is stored
            // before the screen closes.
            Config.getSharedInstance().setPrivacyPolicy(it, true)
            it.finish()
        }
    }
}
