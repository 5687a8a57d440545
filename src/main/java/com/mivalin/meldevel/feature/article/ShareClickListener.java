/*
 * Handles footer clicks on the article screen, choosing an action from the number fixed at
 * construction: 0 goes back, 1 shares to Facebook, 2 opens a Twitter share link, 3 opens LINE and
 * any other value opens the system share chooser. Each share path does nothing until the activity
 * reports its web view loaded. It then reads the title and URL from the fragment's current article
 * state, drops the URL's query string, starts the share and logs a tracker event with the trimmed
 * URL.
 */
package com.mivalin.meldevel.feature.article;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ShareCompat;

import com.facebook.CallbackManager;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import java.net.URI;
import java.net.URISyntaxException;

import text.StringConversionsKt;
import text.StringUtils2;
import util.CoroutineDebug;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; every value other than 0 to 3 falls through to the generic
     * chooser.
     */
    public final int action;
    public final ArticleActivity activity;

    public ShareClickListener(ArticleActivity articleActivity, int i) {
        this.action = i;
        this.activity = articleActivity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.action) {
            case 0:
                int i = ArticleActivity.$stable;
                // Back needs no loaded page, so it runs without the web view check.
                this.activity.onBackPressed();
                return;
            case 1:
                int i2 = ArticleActivity.$stable;
                ArticleActivity articleActivity = this.activity;
                // Until the page has loaded, a Facebook click is silently ignored.
                if (articleActivity.isWebViewLoaded()) {
                    ShareDialog.Companion companion = ShareDialog.Companion;
                    // The check is against photo content; when it fails, the user is sent to the
                    // Facebook app's store page instead of a dialog.
                    if (companion.canShow(SharePhotoContent.class)) {
                        FacebookDialogBase facebookDialogBase = new ShareDialog(articleActivity);
                        // Results are delivered through the activity's lazily created
                        // CallbackManager, so the activity must forward them to it.
                        facebookDialogBase.registerCallback((CallbackManager) articleActivity.callbackManagerLazy.getValue(), new ArticleShareCallback());
                        String url = articleActivity.getFragment().getState().article.getUrl();
                        // Query stripping: a null or blank URL gives an empty string. Otherwise,
                        // for example, /p/1?id=5 has getQuery() id=5, so ?id=5 is removed, leaving
                        // /p/1. A URL without a query is kept as is, and one URI cannot parse is
                        // used unchanged.
                        if (url == null || StringUtils2.isBlank(url)) {
                            str = "";
                        } else {
                            try {
                                URI uri = new URI(url);
                                String query = uri.getQuery();
                                str = query != null ? StringConversionsKt.replace(url, "?".concat(query), "") : url;
                            } catch (URISyntaxException e) {
                                str = url;
                            }
                        }
                        // Only the trimmed URL is shared; the title is not part of the Facebook
                        // content.
                        facebookDialogBase.show(new ShareLinkContent.Builder().setContentUrl(Uri.parse(str)).build());
                        // The trimmed URL is logged, so an article without a URL logs an empty
                        // string.
                        articleActivity.getTracker().trackEvent("FooterFacebook", str);
                        return;
                    }
                    CoroutineDebug.openPlayStore(articleActivity, "com.facebook.katana");
                    return;
                }
                return;
            case 2:
                int i3 = ArticleActivity.$stable;
                ArticleActivity articleActivity2 = this.activity;
                if (articleActivity2.isWebViewLoaded()) {
                    // Title and trimmed URL are joined by one space into the text parameter; a
                    // null title appears as the word null.
                    String title = articleActivity2.getFragment().getState().article.getTitle();
                    String url2 = articleActivity2.getFragment().getState().article.getUrl();
                    String str2 = "";
                    if (url2 != null && !StringUtils2.isBlank(url2)) {
                        try {
                            URI uri2 = new URI(url2);
                            String query2 = uri2.getQuery();
                            str2 = query2 != null ? StringConversionsKt.replace(url2, "?".concat(query2), "") : url2;
                        } catch (URISyntaxException e2) {
                            str2 = url2;
                        }
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // The link goes to the VIEW intent, so whichever handler claims it opens the
                    // share page.
                    intent.setData(Uri.parse("http://twitter.com/share?text=" + title + " " + str2));
                    articleActivity2.startActivity(intent);
                    // The event is logged after startActivity returns, with the same trimmed URL
                    // that was shared.
                    articleActivity2.getTracker().trackEvent("FooterTwitter", str2);
                    return;
                }
                return;
            case 3:
                int i4 = ArticleActivity.$stable;
                ArticleActivity articleActivity3 = this.activity;
                if (articleActivity3.isWebViewLoaded()) {
                    try {
                        // Serves only as an installed check; a missing LINE package raises
                        // NameNotFoundException, which jumps to the store page without building
                        // any intent.
                        articleActivity3.getPackageManager().getApplicationInfo("jp.naver.line.android", 128);
                        String title2 = articleActivity3.getFragment().getState().article.getTitle();
                        String url3 = articleActivity3.getFragment().getState().article.getUrl();
                        String str3 = "";
                        if (url3 != null && !StringUtils2.isBlank(url3)) {
                            try {
                                URI uri3 = new URI(url3);
                                String query3 = uri3.getQuery();
                                // Same query stripping as the other share branches, so LINE gets
                                // the URL without its query.
                                str3 = query3 != null ? StringConversionsKt.replace(url3, "?".concat(query3), "") : url3;
                            } catch (URISyntaxException e3) {
                                str3 = url3;
                            }
                        }
                        Intent intent2 = new Intent();
                        intent2.setAction("android.intent.action.VIEW");
                        // Uses the LINE message scheme with title and trimmed URL separated by one
                        // space.
                        intent2.setData(Uri.parse("line://msg/text/" + title2 + " " + str3));
                        articleActivity3.startActivity(intent2);
                        articleActivity3.getTracker().trackEvent("FooterLINE", str3);
                        return;
                    } catch (PackageManager.NameNotFoundException e4) {
                        CoroutineDebug.openPlayStore(articleActivity3, "jp.naver.line.android");
                        return;
                    }
                }
                return;
            default:
                int i5 = ArticleActivity.$stable;
                ArticleActivity articleActivity4 = this.activity;
                if (articleActivity4.isWebViewLoaded()) {
                    String title3 = articleActivity4.getFragment().getState().article.getTitle();
                    String url4 = articleActivity4.getFragment().getState().article.getUrl();
                    String str4 = "";
                    if (url4 != null && !StringUtils2.isBlank(url4)) {
                        try {
                            URI uri4 = new URI(url4);
                            String query4 = uri4.getQuery();
                            str4 = query4 != null ? StringConversionsKt.replace(url4, "?".concat(query4), "") : url4;
                        } catch (URISyntaxException e5) {
                            str4 = url4;
                        }
                    }
                    // The chooser lets the user pick any app that accepts plain text; the title is
                    // both subject and the start of the body.
                    new ShareCompat.IntentBuilder(articleActivity4).setChooserTitle("共有する").setSubject(title3).setText(title3 + " " + str4).setType("text/plain").startChooser();
                    // Logged immediately after the chooser opens, whatever target the user later
                    // picks.
                    articleActivity4.getTracker().trackEvent("FooterEtc", str4);
                    return;
                }
                return;
        }
    }
}
