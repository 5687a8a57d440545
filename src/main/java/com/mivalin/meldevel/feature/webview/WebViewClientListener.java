package com.mivalin.meldevel.feature.webview;

import android.webkit.WebView;

import com.mivalin.meldevel.ui.webview.NestedMamariWebView;

/**
 * Callback for page load start and finish, plus attaching the nested web view and refreshing it.
 */
public interface WebViewClientListener {
     void onPageStarted(WebView view, String url);
     void onPageFinished(WebView view, String url);
     void attachWebView(NestedMamariWebView webView);
     // Swipe-to-refresh on the fragment: reloads the page unless the host does more.
     default void onRefresh(WebView view) {
         view.reload();
     }
}
