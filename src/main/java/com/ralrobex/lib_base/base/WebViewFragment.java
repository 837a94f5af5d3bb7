/*
 * Builds a web page from its arguments. create stores url, tag and rurl in a Bundle. onCreateView
 * builds a WebView for each view, enables JavaScript, and loads url.
 */
package com.ralrobex.lib_base.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page: loads the "url" argument; "tag" names the page and "rurl" is where it came from.
 */
public class WebViewFragment extends BaseFragment {

    public static WebViewFragment create(String url, String tag, String returnUrl) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("tag", tag);
        args.putString("rurl", returnUrl);
        WebViewFragment fragment = new WebViewFragment();
        // Putting the values in arguments rather than fields means they are restored along with
        // the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each call to onCreateView creates a new WebView, so the page is loaded again whenever
        // the view is rebuilt.
        WebView webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient attached, links open inside this WebView instead of in
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }
}
