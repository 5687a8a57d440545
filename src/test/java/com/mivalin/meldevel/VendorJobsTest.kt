/*
 * Checks vendor SDK wiring under Robolectric: the ad SDK's start-up, the advertising id handed to
 * Synapse, the drawer's partner-app list and unread count, and the au ID (OIDC) login's redirect
 * and failure paths. Some tests set static state, such as PlayServicesAdvertisingId.info and the
 * OIDC manager's params, and reset it in finally blocks, because that state outlives a test in the
 * shared sandbox. The tests launch through RunApp, settle, and then read views, recorded intents,
 * logs or dialogs.
 */
package com.mivalin.meldevel

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.model3.DrawerMenuItemType
import com.mivalin.meldevel.feature.main.DrawerFragment
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.lanretix.android.lola.client.oidc.AppLinksReceiveActivity
import com.lanretix.android.lola.client.oidc.OidcCustomTabsActivity
import com.lanretix.android.lola.client.oidc.OidcManager
import app.errors.ErrorCatalog
import com.mivalin.meldevel.feature.login.LoginStartFragment
import com.mivalin.meldevel.feature.login.auid.AuIdError
import com.mivalin.meldevel.feature.login.auid.AuidComponent
import com.sybedor.synapse.kddi.android.library.preference.ServiceNotificationCacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import com.mivalin.meldevel.feature.ValueHolder
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.mivalin.meldevel.feature.main.MainActivity
import com.sybedor.synapse.kddi.android.library.SynapseConfig

/** The jobs of the vendor SDKs in the tree (Synapse, au ID login) and the ad slots, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class VendorJobsTest {

    @Test
    fun theAppsStartInitialisesTheAdSdk() {
        // Polls the log for up to five seconds, in 20 ms steps, because the SDK reports its start
        // from another thread.
        val start = System.currentTimeMillis()
        // MainApplication starts the ad SDK off the main thread; its listener logs the answer.
        while (ShadowLog.getLogs().none { it.msg.startsWith("Google Mobile Ads SDK initialized.: ") } && System.currentTimeMillis() - start < 5_000) {
            Thread.sleep(20)
        }
        // Checked again after the loop, so that a timeout fails here.
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("Google Mobile Ads SDK initialized.: ") })
    }

    @Test
    fun theMainScreenHandsTheAdvertisingIdOnToSynapseUnlessAdTrackingIsLimited() {
        RunApp.returningUser().use {
            // Clears any id left in Synapse's static config, so the null checked below comes from
            // this launch alone.
            SynapseConfig.setPlayAdvertisingId(null, false)
            // The second argument is the limit-ad-tracking flag; with it set, the id must not
            // reach Synapse.
            PlayServicesAdvertisingId.info = AdvertisingIdClient.Info("ad-id-1", true)
            try {
                assertTrue(RunApp.launch() is MainActivity)
                assertNull(SynapseConfig.getPlayAdvertisingId())

                // With tracking not limited, a second launch must pass ad-id-2 on.
                PlayServicesAdvertisingId.info = AdvertisingIdClient.Info("ad-id-2", false)
                RunApp.launch()
                assertEquals("ad-id-2", SynapseConfig.getPlayAdvertisingId())
            } finally {
                // Reset so that later tests see no Play services again, even when an assertion
                // fails.
                PlayServicesAdvertisingId.info = null
            }
        }
    }

    /**
     * A getter, so it always reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theDrawerLoadsSynapsesPartnerAppsAndCountsOnlyLiveUnreadNotificationsFromTheServer() {
        // Set before launching, so the app started below already sees this SIM operator.
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimOperator("44050")
        RunApp.returningUser().use {
            val screen = RunApp.launch() as FragmentActivity
            val drawer = screen.supportFragmentManager.findFragmentByTag(DrawerFragment.TAG) as DrawerFragment
            assertEquals(View.VISIBLE, drawer.auSectionView.visibility)
            // The section must show and hold exactly one partner app.
            assertEquals(1, drawer.auAdapter.count)
            // data.json holds three: one live, one expired, one left out of the unread count.
            assertEquals(1, ServiceNotificationCacheManager(app).allUnreadCount)
        }
    }

    @Test
    fun theAuIdLoginsRedirectLinkWithNoLoginUnderWayClosesItsPageAndStartsNothing() {
        // The sign-in page's answer comes back by app link; with no OIDC login open there is no page to hand it to.
        val page = RunApp.launch(link = "https://ul.connect.auone.jp/net/lola/hny_rt_lola/${app.packageName}?code=c&state=s")
        // The redirect resolves to the SDK's AppLinksReceiveActivity, which must finish and start
        // nothing.
        assertTrue(page is AppLinksReceiveActivity)
        assertTrue(page.isFinishing)
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun theAuIdLoginsRedirectLinkDuringALoginIsHandedToItsOpenLoginPage() {
        // A plain activity is registered as the open login page in the OIDC params, so the
        // redirect has a page to be handed to.
        val loginScreen = Robolectric.buildActivity(Activity::class.java).setup().get()
        OidcManager.getInstance().initOidcParam().activity = loginScreen
        try {
            val link = "https://ul.connect.auone.jp/net/lola/hny_rt_lola/${app.packageName}?code=c&state=s"
            // Built directly from the redirect intent; the handed-on intent is recorded on
            // loginScreen.
            val page = Robolectric.buildActivity(AppLinksReceiveActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
            assertTrue(page.isFinishing)
            val handed = shadowOf(loginScreen).nextStartedActivity
            assertEquals(OidcCustomTabsActivity::class.java.name, handed.component?.className)
            assertEquals(link, handed.dataString)
            // Flags are compared for equality: exactly CLEAR_TOP with SINGLE_TOP, which brings the
            // existing login page forward instead of opening a new one.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, handed.flags)
        } finally {
            // Clears the OIDC params, so the registered activity does not carry over into later
            // tests.
            OidcManager.getInstance().deleteData()
        }
    }

    @Test
    fun theTutorialsAuIdLoginStartsTheOidcLoginWhoseUnreachableSignInServerIsAnswered() {
        val tutorial = RunApp.launch() as FragmentActivity
        // The button opens the login start fragment; settling lets the fragment transaction run
        // before it is looked up.
        tutorial.findViewById<View>(R.id.transfer_button).performClick()
        RunApp.settle()
        val login = tutorial.supportFragmentManager.fragments.filterIsInstance<LoginStartFragment>().single()
        val answers = mutableListOf<AuidComponent>()
        // Subscribed before the tap, so the single answer is captured.
        login.viewModel.auidHandler.events.subscribe { answers += it }
        login.binding.primaryButton.performClick()
        RunApp.settle()
        // The login's task opens the OIDC login, which first checks that the sign-in server answers; it can't be had.
        val failure = answers.single() as AuIdError
        // The failure carries the server-connect code from the app's error catalog, and the failed
        // login has cleared the OIDC params.
        assertEquals(ErrorCatalog.SERVER_CONNECT_00.code, failure.result!!.code)
        assertNull(OidcManager.getInstance().oidcParam)
        // The login screen shows the failure, and its button takes a new tap.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(tutorial.getString(R.string.au_id_failed), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // auState must be back to a ValueHolder after the failure.
        assertTrue(login.viewModel.auState.value is ValueHolder)
    }
}
