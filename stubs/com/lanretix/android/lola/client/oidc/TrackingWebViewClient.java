// Stand-in for the LOLa OIDC client's WebView client (not in the tree, not served; OidcWebViewActivity's import named
// the app's own TrackingWebViewClient, a web-page client of another kind): each URL the login page opens goes to
// OidcWebViewActivity.handleRedirect, which catches the login's redirect; any other URL loads in the WebView.
package com.lanretix.android.lola.client.oidc;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class TrackingWebViewClient extends WebViewClient {
  private final OidcWebViewActivity activity;
  private final String redirectUrl;

  public TrackingWebViewClient(OidcWebViewActivity activity, String redirectUrl) {
    this.activity = activity;
    this.redirectUrl = redirectUrl;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    return OidcWebViewActivity.handleRedirect(activity, redirectUrl, request.getUrl().toString());
  }
}
