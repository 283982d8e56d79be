/*
 * Opens a video URL either through a plain ACTION_VIEW intent or in a Custom Tab. URLs whose text
 * contains twitter, instagram or youtube use the intent, so an installed app can handle them. All
 * other URLs open in a Custom Tab that shows the page title.
 */
package com.melretor.rocky.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsIntent

class MovieLinkUtil {

    companion object {
        @JvmStatic
        private fun hasSocialMedia(urlStr: String): Boolean {
            // This is a plain substring test, so the words match anywhere in the URL, including
            // the path or query.
            return urlStr.contains("twitter") || urlStr.contains("instagram") || urlStr.contains("youtube")
        }

        @JvmStatic
        fun openVideoLink(context: Context?, urlString: String?) {
            // A null context or URL, or an empty URL, ends the call silently.
            if (null == context || null == urlString) return
            if (TextUtils.isEmpty(urlString)) return
            val uri = Uri.parse(urlString)
            try {
                if (hasSocialMedia(urlString)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                    context.startActivity(intent)
                } else {
                    val intentBuilder = CustomTabsIntent.Builder()
                    intentBuilder.setShowTitle(true)
                    val customTabsIntent = intentBuilder.build()
                    customTabsIntent.launchUrl(context, uri)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
