/*
 * Handles a click on a navigation control by stepping the fragment's WebView through its history.
 * The action fixed at construction chooses the direction.
 */
package com.mivalin.meldevel.feature.webview;

import android.view.View;

/**
 * Action 0 moves the web view back in its history, any other action moves it forward.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int action;

    public final WebContentFragment webViewHost;

    public NavigationClickListener(final WebContentFragment webViewHost, final int action) {
        this.action = action;
        this.webViewHost = webViewHost;
    }

    @Override
    public final void onClick(final View v) {
        final int action = this.action;
        // The WebContentFragment is used through its BaseWebViewFragment2 type, whose getBinding
        // exposes the webView.
        final BaseWebViewFragment2 host = this.webViewHost;
        switch (action) {
            case 0: {
                String str = WebContentFragment.TAG;
                // The canGoBack guard makes a click do nothing when there is no earlier page.
                if (host.getBinding().webView.canGoBack()) {
                    host.getBinding().webView.goBack();
                }
                return;
            }
            default: {
                String str2 = WebContentFragment.TAG;
                // Likewise, a click does nothing when there is no later page to go forward to.
                if (host.getBinding().webView.canGoForward()) {
                    host.getBinding().webView.goForward();
                }
                return;
            }
        }
    }
}
