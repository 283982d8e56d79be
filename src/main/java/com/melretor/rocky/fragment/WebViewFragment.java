/*
 * Shows a web page under a toolbar title. newInstance stores the title and the URL as arguments,
 * and onViewCreated sets the title and loads the URL in the WebView.
 */
package com.melretor.rocky.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melretor.rocky.R;
import com.melretor.rocky.databinding.FragmentWebViewBinding;

import jp.co.valbetec.fragment.FragmentBase;

public class WebViewFragment extends FragmentBase<FragmentWebViewBinding> {

    public static WebViewFragment newInstance(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);

        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected FragmentWebViewBinding bind(View view) {
        return FragmentWebViewBinding.bind(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read without a null check, so this fragment relies on being created
        // through newInstance.
        Bundle bundle = this.getArguments();
        binding.appBar.toolBar.setTitle(bundle.getString("title"));

        // Both overloads return false, so the WebView loads every link itself and navigation stays
        // inside this screen. Both are overridden because older platform versions call the String
        // form and newer ones call the WebResourceRequest form.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                return false;
            }
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                return false;
            }
        });
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(this.getArguments().getString("url"));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_web_view;
    }
}
