/*
 * Checks what the app hands its analytics and tracking at start. After the tutorial registers a
 * new user, it checks that user's id and attributes. It checks the install referrer's UTM values
 * read from a faked Play Store service. For a returning user, it checks the user id and purchase
 * status in the tracker's properties. Each test runs against a test ApiServer, either fresh or
 * with a returning user, and reads values from the app component or from MainActivity's tracker.
 */
package com.mivalin.meldevel.feature.analytics

import androidx.fragment.app.FragmentActivity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.View
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class UserPropertiesTest {

    /** AY2: the tutorial's Start registers the user, whose attributes go to Mixpanel (the real SDK) with the user's id. */
    @Test
    fun aNewUsersStartGivesTheAnalyticsTheUsersAttributes() {
        ApiServer.start().use { server ->
            val screen = RunApp.launch() as FragmentActivity
            // With a fresh server, the last fragment is taken to be the tutorial page, and its
            // next button is what registers the user.
            screen.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.next_button).performClick()
            RunApp.settle()
            // single() fails unless exactly one user exists on the server after that click.
            val user = server.users.values.single()
            val mixpanel = MainApplication.getInstance().appComponent.mixpanelWrapperProvider.get().mixpanel
            assertEquals(user.id.toString(), mixpanel.distinctId)
            assertEquals(user.billingStatus, mixpanel.superProperties.getInt("billing_status"))
            assertEquals(1, mixpanel.superProperties.getInt("MarketId"))
        }
    }

    /** AY3: a new install's first start asks the Play Store's install-referrer service and keeps the referrer's UTM values. */
    @Test
    fun aNewInstallsFirstStartKeepsThePlayStoresInstallReferrer() {
        val app = RuntimeEnvironment.getApplication()
        // The next three steps fake the Play Store's referrer service: a vending package is
        // installed, the bind intent resolves to the service, and binding it yields the stub
        // below.
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val bind = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = service.packageName; versionCode = 80837300; applicationInfo = ApplicationInfo().apply { packageName = service.packageName }
        })
        shadowOf(app.packageManager).addResolveInfoForIntent(bind, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = service.packageName; name = service.className }
        })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, object : IGetInstallReferrerService.Stub() {
            // The stub's override returns a Bundle holding the referrer string under
            // install_referrer.
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", "utm_source=pointrewardlp&utm_medium=lp&utm_campaign=spring") }
        })
        ApiServer.start().use {
            RunApp.launch()
            val referrers = MainApplication.getInstance().appComponent.installReferrerRepositoryProvider.get()
            val kept = { runBlocking { referrers.getInstallReferrer() } }
            // Polls at most 50 times while the source is still empty, idling the main looper and
            // sleeping 100 ms each time, so the wait is bounded at about five seconds.
            repeat(50) { if (kept().utmSource.value.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
            // The expected list follows the referrer string: utm_source=pointrewardlp,
            // utm_medium=lp, utm_campaign=spring.
            assertEquals(listOf("pointrewardlp", "lp", "spring"), kept().run { listOf(utmSource.value, utmMedium.value, utmCampaign.value) })
        }
    }

    /** AY4: a returning user's start hands KARTE the user's properties under the user's id. */
    @Test
    fun aReturningUsersStartIdentifiesTheUserToKarte() {
        RunApp.returningUser().use { server ->
            val main = RunApp.launch() as MainActivity
            // The tracker's user properties must carry the server user's id, as a string, under
            // user_id.
            assertEquals(server.users.values.single().id.toString(), main.tracker.userPropertiesFlow.value!!.getString("user_id"))
        }
    }

    /** P7: a returning user's start syncs the user's purchase status from the server: its special offer goes to the user properties. */
    @Test
    fun aReturningUsersStartSyncsThePurchaseStatus() {
        RunApp.returningUser().use { server ->
            server.specialOffers += server.users.values.single().uuid
            val main = RunApp.launch() as MainActivity
            RunApp.settle()
            // The flag is checked both on the tracker's purchase status and in the properties kept
            // for the tracking SDK.
            assertEquals(true, main.tracker.purchaseStatus?.isAvailableSpecialOffer)
            assertEquals(true, main.tracker.karteUserProperties.getBoolean("IsAvailableSpecialOffer"))
        }
    }
}
