package com.melretor.rocky.acitvity

import com.melretor.rocky.fragment.WebViewFragment

import jp.co.valbetec.fragment.FragmentInterface

/**
 * Hosts WebViewFragment for the page in the "url" extra, titled by the "title" extra.
 */
class WebViewActivity : FragmentActivityBase() {

    override fun makeFragment(): FragmentInterface =
        WebViewFragment.newInstance(intent.getCharSequenceExtra("title")?.toString(), intent.getStringExtra("url"))
}
