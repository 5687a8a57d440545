/*
 * Covers two availability checks. A start during an in-progress immediate Play Store update must
 * route the root screen to the forced-update page. A user suspended while the app is open must be
 * sent to the suspension notice when billing starts. The first test installs a fake update manager
 * and clears it in finally; the second changes the test server's state between launch and
 * purchase.
 */
package com.mivalin.meldevel.feature

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import com.mivalin.meldevel.PlayStoreAppUpdate
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.forceupdate.ForceUpdateFragment
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.premium.BillingActivity
import com.mivalin.meldevel.feature.premium.PremiumSubscribeDefaultActivity
import com.mivalin.meldevel.feature.user.suspend.NotifyUserSuspendedActivity
import com.mivalin.meldevel.util.DeepLinkIntentResolver
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceAvailabilityJobsTest {

    @Test
    fun aStartDuringAnImmediateUpdateOpensTheForcedUpdateScreenInsteadOfTheMainScreen() {
        // The user accepted an immediate update from the Play Store, which is still in progress.
        val store = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        // These three steps leave the fake in an accepted immediate update: version 2 is
        // available, the immediate flow is started with a starter that does nothing, and the user
        // accepts.
        store.setUpdateAvailable(2)
        store.startUpdateFlowForResult(store.appUpdateInfo.result, AppUpdateType.IMMEDIATE, IntentSenderForResultStarter { _, _, _, _, _, _, _ -> }, 0)
        store.userAcceptsUpdate()
        PlayStoreAppUpdate.manager = store
        try {
            RunApp.returningUser().use {
                val screen = RunApp.launch() as RootActivity
                // Advances the main looper by 600 ms and then settles, so the start-up's routing
                // has run before the destination is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                RunApp.settle()
                val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                assertEquals(R.id.force_update, host.navController.currentDestination?.id)
                val page = host.childFragmentManager.fragments.filterIsInstance<ForceUpdateFragment>().single()
                assertEquals(View.VISIBLE, page.binding.actionButton.visibility)
            }
        } finally {
            PlayStoreAppUpdate.manager = null
        }
    }

    @Test
    fun aSuspendedUserWhoGoesToSubscribeIsShownTheSuspensionNotice() {
        RunApp.returningUser().use { server ->
            val main = RunApp.launch() as MainActivity
            // The service suspends the account while the app is open.
            server.suspended += server.users.keys.single()
            val link = Uri.parse("https://qa.example/premium_subscribe/start?content_id=spring&referrer=QuestionDetail")
            // The resolver turns the premium link into the plan screen's intent, and the !! fails
            // the test if it resolves to nothing.
            val intent = DeepLinkIntentResolver(link, main, 0).invoke()!!
            val plans = Robolectric.buildActivity(PremiumSubscribeDefaultActivity::class.java, intent).setup().visible().get()
            RunApp.settle()
            plans.findViewById<Button>(R.id.subscribe_button_top).performClick()
            // The top subscribe button must start BillingActivity for a result, and the activity
            // is then built from that intent.
            val billing = shadowOf(plans).nextStartedActivityForResult.intent
            // Billing verifies the user with the server before it connects to Google Play.
            assertEquals(BillingActivity::class.java.name, billing.component!!.className)
            Robolectric.buildActivity(BillingActivity::class.java, billing).setup()
            RunApp.settle()
            // The notice is read from the application's record of started activities.
            val notice = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(NotifyUserSuspendedActivity::class.java.name, notice?.component?.className)
        }
    }
}
