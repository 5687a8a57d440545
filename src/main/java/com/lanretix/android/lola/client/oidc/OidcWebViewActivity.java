/*
 * Shows the sign-in page in a WebView, the fallback when Chrome offers no Custom Tabs service.
 * handleRedirect checks each URL against the redirect prefix that doAuthenticationWebView passed
 * in. A matching URL either triggers a retry, in which a fresh WebView loads the rebuilt URL from
 * OidcManager, or is handed to OidcManager on a new thread before the activity closes. The back
 * key steps through WebView history, and at its start it runs an error task and closes.
 */
package com.lanretix.android.lola.client.oidc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.errors.ErrorInfo;

import cl.ErrorTaskRunnable;


import app.util.DateUtils;

public class OidcWebViewActivity extends OidcBaseActivity {
    public WebView webView;

    public static boolean handleRedirect(OidcWebViewActivity self, String redirectUrl, String url) {
        String _url;
        if (!DateUtils.isNotEmpty(_url = url) || !_url.startsWith(redirectUrl)) {
            return false;
        }

        if (OidcManager.getInstance().isRetryRequired(Uri.parse(_url))) {
            FailedAuth oidcAuthzAuReqRetryUrl = OidcManager.getInstance().getOidcAuthzAuReqRetryUrl(Uri.parse(_url));
            ErrorInfo retryError = oidcAuthzAuReqRetryUrl.origin;
            if (retryError.code != 0) {
                // The manager is called on a new thread while the activity releases its view and
                // finishes.
                new Thread(() -> OidcManager.getInstance().retryFailed(retryError)).start();
                self.releaseWebView();
                self.finishAndRemoveTask();
                return true;
            }

            String retryUrl = oidcAuthzAuReqRetryUrl.name;
            // The old view is destroyed before the new one replaces it. The new client keeps the
            // same redirectUrl, so the retried flow is matched the same way.
            self.releaseWebView();

            WebView retryView = new WebView(self);
            retryView.getSettings().setJavaScriptEnabled(true);
            retryView.setWebViewClient(new TrackingWebViewClient(self, redirectUrl));
            retryView.loadUrl(retryUrl);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            self.setContentView(retryView, layoutParams);
            self.webView = retryView;
            return true;
        }

        new Thread(() -> OidcManager.getInstance().finishAuthentication(Uri.parse(_url))).start();
        self.releaseWebView();
        self.finishAndRemoveTask();

        return true;
    }
    /**
     * Both extras come from doAuthenticationWebView. The redirect prefix is already URL-decoded.
     */
    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        Intent intent = this.getIntent();
        String startUrl = intent.getStringExtra("com.lanretix.android.lola.oidcWebViewStartUrl");
        String redirectUrl = intent.getStringExtra("com.lanretix.android.lola.oidcWebViewRedirectUrl");
        WebView _webView;
        (_webView = new WebView(this)).getSettings().setJavaScriptEnabled(true);
        _webView.setWebViewClient(new TrackingWebViewClient(this, redirectUrl));
        _webView.loadUrl(startUrl);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setContentView(_webView, layoutParams);
        this.webView = _webView;
    }

    /**
     * Back goes through page history first. With no history left, ErrorTaskRunnable(5) runs on a
     * new thread and the activity closes.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // ACTION_DOWN of the back key
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            WebView view = this.webView;
            if (view == null) {
                return super.onKeyDown(keyCode, event);
            } else {
                if (view.canGoBack()) {
                    this.webView.goBack();
                } else {
                    new Thread(new ErrorTaskRunnable(5)).start();
                    this.releaseWebView();
                    this.finishAndRemoveTask();
                }

                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The null check lets this run more than once; the client is detached before destroy.
     */
    public final void releaseWebView() {
        WebView view = this.webView;
        if (view != null) {
            view.stopLoading();
            this.webView.setWebViewClient(null);
            this.webView.destroy();
            this.webView = null;
        }
    }
}
