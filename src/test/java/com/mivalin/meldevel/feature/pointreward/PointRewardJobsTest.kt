/*
 * Sets a user up as having come from the campaign's landing page and seeds the server's check-in
 * days. It then launches the main screen and checks which daily reward dialog it offers, if any.
 * campaignUser has to run before RunApp.launch. It writes the install referrer, and a login token
 * that expires a day ahead, into the app's stores before the screen starts.
 */
package com.mivalin.meldevel.feature.pointreward

import app.config.DeepLink
import app.config.InstallReferrer
import app.config.UtmCampaign
import app.config.UtmMedium
import app.config.UtmSource
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.infra.local.datastore.SetAuthTokenLambda
import kotlinx.coroutines.runBlocking
import model.datetime.DateTime as StoredTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/** The au point reward campaign's daily check-in, as the main screen offers it to a user who came from its page. */
@RunWith(RobolectricTestRunner::class)
class PointRewardJobsTest {

    /** The user came from the campaign's landing page (install referrer) and holds an au ID login for a day more. */
    private fun campaignUser() {
        val app = MainApplication.getInstance().appComponent
        runBlocking {
            // Only the source is set; medium, campaign and deep link keep their EMPTY values.
            app.installReferrerRepositoryProvider.get().saveInstallReferrer(
                InstallReferrer(UtmSource("pointrewardlp"), UtmMedium.EMPTY, UtmCampaign.EMPTY, DeepLink.EMPTY))
            // The token's time is now plus one day, so it is still ahead of the clock while the
            // test runs.
            app.auIdDataStoreProvider.get().updateDataSafely(SetAuthTokenLambda(StoredTime(ZonedDateTime.now().plusDays(1))))
        }
    }

    @Test
    fun theMainScreenOffersTheNextCheckInDayOfTheCampaign() {
        RunApp.returningUser().use { server ->
            campaignUser()
            // There are check-ins on the two days before today and none today.
            server.checkIns[server.users.keys.single()] = mutableListOf(LocalDate.now().minusDays(2), LocalDate.now().minusDays(1))
            val main = RunApp.launch() as MainActivity
            RunApp.settle()

            val dialog = main.supportFragmentManager.findFragmentByTag(DayRewardDialogFragment::class.java.simpleName)!!
            // Two past check-ins put today at day 3, which the dialog carries in its arguments
            // under day.
            assertEquals(3, dialog.requireArguments().getInt("day"))
        }
    }

    @Test
    fun noCheckInIsOfferedOnADayAlreadyCheckedIn() {
        RunApp.returningUser().use { server ->
            campaignUser()
            // With a check-in already dated today, no reward dialog should appear.
            server.checkIns[server.users.keys.single()] = mutableListOf(LocalDate.now())
            val main = RunApp.launch() as MainActivity
            RunApp.settle()

            assertNull(main.supportFragmentManager.findFragmentByTag(DayRewardDialogFragment::class.java.simpleName))
        }
    }
}
