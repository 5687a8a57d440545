package com.mivalin.meldevel.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.RootActivity
import com.mivalin.meldevel.feature.article.FeatureArticleActivity
import com.mivalin.meldevel.feature.deeplink.UnknownDeeplinkActivity
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.user.profile.MyProfileActivity
import com.mivalin.meldevel.feature.webview.OuterDomainWebViewActivity
import com.mivalin.meldevel.infra.local.datastore.LocalDataStore
import com.mivalin.meldevel.infra.local.datastore.UserDefaults
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import com.mivalin.meldevel.feature.campaign.CampaignActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeeplinkRouterTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    /** A registered user opens a link to a feature on the app's media site: it opens over the main screen. */
    @Test
    fun aLinkOpensTheScreenItNamesOverTheMainScreen() {
        // the process's start (Firebase's provider), which the root screen's tracker needs
        RunApp.startProviders()
        @Suppress("UNCHECKED_CAST")
        val userStore = app.appComponent.userDataStoreProvider.get() as LocalDataStore<Any>
        runBlocking { userStore.updateDataSafely { UserDefaults.defaultUser.copy(id = 7) } }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://media.example/feature/5"))
        // The manifest hands the link to the root screen.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(RootActivity::class.java.name, target)

        val root = Robolectric.buildActivity(RootActivity::class.java, link.setClassName(app, target)).setup().get()
        repeat(100) {
            if (!root.isFinishing) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        // Robolectric hands back the latest start first: the feature page, then the main screen under it.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(
            listOf(FeatureArticleActivity::class.java.name, MainActivity::class.java.name),
            started.map { it.component!!.className },
        )
        assertEquals(5, started[0].getIntExtra(FeatureArticleActivity.KEY_FEATURE_ID, 0))
    }

    /** The scheme parsers decide the screen: a coupon link opens its page, an unknown scheme link says so. */
    @Test
    fun schemeLinksAreToldApart() {
        val router = app.appComponent.deeplinkRouterProvider.get()
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        val page = "https://shop.example/coupon?id=5"
        val coupon = router.resolveIntent(activity, "meldevel://coupon/use?url=" + Uri.encode(page), true)!!
        assertEquals(OuterDomainWebViewActivity::class.java.name, coupon.component!!.className)
        assertEquals(page, coupon.getStringExtra("url"))

        val unknown = router.resolveIntent(activity, "meldevel://no_such_screen", true)!!
        assertEquals(UnknownDeeplinkActivity::class.java.name, unknown.component!!.className)

        // The forum site's pages go by their path, over http as over https.
        val mypage = router.resolveIntent(activity, "http://forum.example/mypage", true)!!
        assertEquals(MyProfileActivity::class.java.name, mypage.component!!.className)
        // A site page of one campaign opens that campaign's screen.
        val campaign = router.resolveIntent(activity, "https://forum.example/campaign/12", true)!!
        assertEquals(CampaignActivity::class.java.name, campaign.component!!.className)
        assertEquals(12, campaign.getIntExtra("campaign_id", 0))

        // Only the app's scheme and its own sites are routed.
        assertNull(router.resolveIntent(activity, "https://other.example/1", true))
    }
}
