/*
 * Handles the article footer's back and share buttons, with an integer kind choosing the action.
 * Each share kind reads the URL, and kinds 2 and above also read the title, from the current web
 * fragment's web view; it does nothing when the fragment, title or URL is null. Kind 1 opens the
 * Facebook share dialog, kinds 2 and 3 send a VIEW intent carrying the title and URL, and any
 * other kind opens the system chooser with plain text. Each share that starts is recorded through
 * eventTracker with a label for its channel.
 */
package com.mivalin.meldevel.feature.article

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.app.ShareCompat
import com.mivalin.meldevel.R
import com.facebook.CallbackManager
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import store.AppStoreLauncher

class ArticleShareClickListener(
    private val activity: FeatureArticleActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 is the back button and defers to the activity's normal back handling.
                activity.onBackPressed()
            }
            1 -> {
                val webFragment = activity.webFragment
                if (webFragment != null) {
                    val url = webFragment.binding.webView.getUrl()
                    if (url != null) {
                        // When the dialog reports that it cannot show photo content, the package's
                        // store page opens instead and nothing is shared or tracked.
                        if (!ShareDialog.canShow(SharePhotoContent::class.java)) {
                            AppStoreLauncher.openAppPage(activity, "com.facebook.katana")
                        } else {
                            val shareDialog = ShareDialog(activity)
                            // The callback manager comes from the activity's lazy value, so every
                            // share dialog opened from this activity registers on the same
                            // manager.
                            val callbackManager = activity.callbackManagerLazy.value as CallbackManager
                            shareDialog.registerCallback(callbackManager, FacebookShareCallback())
                            val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build()
                            shareDialog.show(content)
                            // Tracking runs right after show, so it records that the dialog
                            // opened, not that the share completed.
                            activity.eventTracker.trackFeatureShare("FooterFacebook", url)
                        }
                    }
                }
            }
            2 -> {
                val webFragment = activity.webFragment
                if (webFragment != null) {
                    val title = webFragment.binding.webView.getTitle()
                    if (title != null) {
                        // The fragment is read a second time to get the URL, and both reads must
                        // be non-null before anything is sent.
                        val currentFragment = activity.webFragment
                        if (currentFragment != null) {
                            val url = currentFragment.binding.webView.getUrl()
                            if (url != null) {
                                val intent = android.content.Intent()
                                intent.setAction("android.intent.action.VIEW")
                                // The text is the title, one space, then the URL, the same layout
                                // the LINE and chooser branches use.
                                intent.setData(Uri.parse("http://twitter.com/share?text=" + title + " " + url))
                                activity.startActivity(intent)
                                activity.eventTracker.trackFeatureShare("FooterTwitter", url)
                            }
                        }
                    }
                }
            }
            3 -> {
                val webFragment = activity.webFragment
                if (webFragment != null) {
                    val title = webFragment.binding.webView.getTitle()
                    if (title != null) {
                        val currentFragment = activity.webFragment
                        if (currentFragment != null) {
                            val url = currentFragment.binding.webView.getUrl()
                            if (url != null) {
                                val packageManager = activity.packageManager
                                try {
                                    // This lookup serves only as an install check: if the package
                                    // is not found, its store page opens and the method returns
                                    // without sharing or tracking.
                                    packageManager.getApplicationInfo("jp.naver.line.android", 128)
                                } catch (e: PackageManager.NameNotFoundException) {
                                    AppStoreLauncher.openAppPage(activity, "jp.naver.line.android")
                                    return
                                }
                                val intent = android.content.Intent()
                                intent.setAction("android.intent.action.VIEW")
                                // The title and URL go into the app's own URI scheme, which the
                                // VIEW intent hands to the installed app.
                                intent.setData(Uri.parse("line://msg/text/" + title + " " + url))
                                activity.startActivity(intent)
                                activity.eventTracker.trackFeatureShare("FooterLINE", url)
                            }
                        }
                    }
                }
            }
            else -> {
                val webFragment = activity.webFragment
                if (webFragment != null) {
                    val title = webFragment.binding.webView.getTitle()
                    if (title != null) {
                        val currentFragment = activity.webFragment
                        if (currentFragment != null) {
                            val url = currentFragment.binding.webView.getUrl()
                            if (url != null) {
                                // Any kind other than 0 to 3 reaches this branch; the chooser
                                // offers every app that accepts plain text, and the title serves
                                // as both the subject and the start of the body.
                                val intentBuilder = ShareCompat.IntentBuilder(activity)
                                intentBuilder.setChooserTitle(R.string.share_other)
                                intentBuilder.setSubject(title)
                                intentBuilder.setText(title + " " + url)
                                intentBuilder.setType("text/plain")
                                intentBuilder.startChooser()
                                // This is tracked as soon as the chooser starts, whichever app is
                                // picked afterwards.
                                activity.eventTracker.trackFeatureShare("FooterEtc", url)
                            }
                        }
                    }
                }
            }
        }
    }
}
