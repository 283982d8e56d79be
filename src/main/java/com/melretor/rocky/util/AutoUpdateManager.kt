package com.melretor.rocky.util

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.melretor.rocky.model.Config
import jp.co.valbetec.util.Application
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import rx.functions.Action1
import java.io.IOException

/**
 * Reads the app's published settings file (Config.getUrlConfig) and hands on its "auto_update"
 * entry, on the main thread. A failed fetch or a file without the entry hands on null.
 */
class AutoUpdateManager private constructor() {

    private class ConfigFile {
        var auto_update: AutoUpdate? = null
    }

    private val client = OkHttpClient()
    private val handler = Handler(Looper.getMainLooper())

    fun check(callback: Action1<AutoUpdate?>) {
        // The setting "config.url" points the check at another copy of the file (e.g. on this machine).
        val url = System.getProperty("config.url") ?: Config.getSharedInstance().urlConfig
        val request = Request.Builder().url(url).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d(TAG, "config fetch failed: $e")
                handler.post { callback.call(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val update = response.use {
                    val body = it.body()?.string()
                    if (!it.isSuccessful || body == null) null
                    else try {
                        Gson().fromJson(body, ConfigFile::class.java)?.auto_update
                    } catch (e: RuntimeException) {
                        null
                    }
                }
                handler.post { callback.call(update) }
            }
        })
    }

    companion object {
        private val TAG = AutoUpdateManager::class.java.simpleName
        private val shared = AutoUpdateManager()

        /**
         * The running app's version name, compared with the published one.
         */
        @JvmStatic
        val version: String
            get() = Application.APP_VERSION

        @JvmStatic
        fun getShared(): AutoUpdateManager = shared
    }
}
