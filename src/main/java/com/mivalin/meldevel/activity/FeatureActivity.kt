/*
 * Shows one feature page, picked by an integer intent extra, inside a FeatureFragment, and offers
 * footer share actions for that page. onCreate fills repository, preferences, router and
 * appResources from the application's component, then builds the toolbar. It then either adds a
 * new fragment or, after recreation, finds the one the fragment manager restored, and keeps it in
 * fragment. Each share handler reads the page's current title and URL from that fragment, so it
 * does nothing while the fragment or those values are null. After a share is launched, an
 * analytics event names the channel and carries the URL.
 */
package com.mivalin.meldevel.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.transaction
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import app.core.main.databinding.ActivityFeatureBinding
import app.core.main.base.BaseActivity
import app.core.main.di.AppComponent
import app.core.main.fragment.FeatureFragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog

class FeatureActivity : BaseActivity() {

    lateinit var binding: ActivityFeatureBinding
    var fragment: FeatureFragment? = null

    /**
     * Read once on first use; without the extra the value is 0, so the page loaded is feature 0.
     */
    val featureId by lazy { intent.getIntExtra(EXTRA_FEATURE_ID, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (MainApplication.getInstance().component as AppComponent).run {
            repository = repositoryProvider.get()
            preferences = preferencesProvider.get()
            router = createRouter()
            appResources = createAppResources()
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feature)
        binding.toolbar.apply {
            title = getString(R.string.screen_feature)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
        }
        // Only a fresh start creates a fragment and builds its URL argument from featureId; on
        // recreation the fragment manager has already restored the earlier one.
        savedInstanceState ?: run {
            supportFragmentManager.transaction {
                replace(R.id.feature_content, FeatureFragment().apply {
                    arguments = Bundle().apply { putString("url", "https://site.example/feature/$featureId") }
                }.also { fragment = it })
            }
        }
        // The restored fragment is looked up again because the field is not kept across
        // recreation; it stays null if the container holds another fragment type.
        if (savedInstanceState != null) fragment = supportFragmentManager.findFragmentById(R.id.feature_content) as? FeatureFragment
    }

//<editor-fold desc="ActionButton behaviors" defaultstate="collapsed">

    fun onFacebookShare(@Suppress("UNUSED_PARAMETER") view: View) {
        val url = fragment?.currentUrl() ?: return
        if (ShareDialog.canShow(SharePhotoContent::class.java)) {
            // The callback manager is created only while unset, so later taps reuse the same one.
            callbackManager ?: run { callbackManager = CallbackManager.Factory.create() }
            ShareDialog(this).apply {
                registerCallback(this@FeatureActivity.callbackManager as CallbackManager, ShareCallback())
                show(ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build())
            }
            FeatureActivity@ this.analytics().trackEvent("FooterFacebook", url)
        } else {
            // When the share dialog cannot be shown, the Facebook app's store page opens instead
            // and no event is tracked.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.facebook.katana")))
        }
    }

    fun onLineShare(@Suppress("UNUSED_PARAMETER") view: View) {
        val title = fragment?.currentTitle() ?: return
        val url = fragment?.currentUrl() ?: return
        // getApplicationInfo throws when LINE is not installed; that path opens LINE's store page
        // and returns before any share or tracking.
        try {
            packageManager.getApplicationInfo("jp.naver.line.android", PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=jp.naver.line.android")))
            return
        }
        Intent().apply {
            action = Intent.ACTION_VIEW
            // Title and URL go into one message text, separated by a space.
            data = Uri.parse("line://msg/text/$title $url")
            startActivity(this)
        }
        FeatureActivity@ this.analytics().trackEvent("FooterLINE", url)
    }

    fun onOtherShare(@Suppress("UNUSED_PARAMETER") view: View) {
        val title = fragment?.currentTitle() ?: return
        val url = fragment?.currentUrl() ?: return
        // Lets the user pick any app that takes plain text; the title is the subject, and the body
        // joins title and URL with a space.
        ShareCompat.IntentBuilder.from(this).apply {
            setChooserTitle(R.string.share_other)
            setSubject(title)
            setText("$title $url")
            setType("text/plain")
            startChooser()
        }
        FeatureActivity@ this.analytics().trackEvent("FooterEtc", url)
    }

    fun onTwitterShare(@Suppress("UNUSED_PARAMETER") view: View) {
        val title = fragment?.currentTitle() ?: return
        val url = fragment?.currentUrl() ?: return
        // Opens the Twitter share address in whatever handles it, without checking for an
        // installed app.
        Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse("http://twitter.com/share?text=$title $url")
            startActivity(this)
        }
        FeatureActivity@ this.analytics().trackEvent("FooterTwitter", url)
    }

//</editor-fold>

    class ShareCallback : FacebookCallback<Sharer.Result> {

        /**
         * Every outcome of a Facebook share, whether success, cancel or error, is ignored.
         */
        override fun onSuccess(result: Sharer.Result) {
            // no op
        }

        override fun onCancel() {
            // no op
        }

        override fun onError(e: FacebookException) {
            // no op
        }

    }

    private companion object {

        /**
         * Key under which the caller passes the ID that featureId reads.
         */
        private const val EXTRA_FEATURE_ID = "feature_id"

    }

}
