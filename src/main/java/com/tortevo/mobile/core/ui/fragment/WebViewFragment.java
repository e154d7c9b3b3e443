/*
 * getUrl reads the URL from the arguments on every call, and the page is loaded once the view
 * exists. The caching choice lives in a field, so it can be set before or after the WebView is
 * built. applyCaching runs when the WebView is created and again on each later change.
 */
package com.tortevo.mobile.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Shows one web page in a WebView (JavaScript on, links opened inside); the page is given by the
 * argument EXTRA_URL.
 */
public class WebViewFragment extends Fragment {

    public static final String EXTRA_URL = "EXTRA_URL";

    /**
     * True maps to LOAD_DEFAULT, where the cache is used as the HTTP headers allow.
     */
    private boolean cachingEnabled = true;
    private WebView webView;

    /**
     * With caching off the page is always loaded from the network.
     */
    public void configureCachingEnabled(boolean cachingEnabled) {
        this.cachingEnabled = cachingEnabled;
        // Before onCreateView there is no WebView yet; the stored flag is applied when the view is
        // created.
        if (webView != null) {
            applyCaching();
        }
    }

    public String getUrl() {
        return getArguments() != null ? getArguments().getString(EXTRA_URL) : null;
    }

    /**
     * Null before the first onCreateView; afterwards it is the WebView most recently created.
     */
    public WebView getWebView() {
        return webView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        applyCaching();
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = getUrl();
        // Without an EXTRA_URL argument the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private void applyCaching() {
        webView.getSettings().setCacheMode(cachingEnabled ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
    }
}
