/*
 * Drives the main screen's start-up work for a returning user: the ask button's nickname gate, the
 * coach-mark walk-through, the campaign's login popup, the install referrer's deep-link offer and
 * the unread notification count. Each test launches MainActivity through RunApp.launch or a
 * Robolectric controller and taps through what the screen shows. After each tap it calls
 * RunApp.settle, so queued work has run before the assertions. Server state is changed through the
 * server object's maps before a launch. The controller's recreate checks which start-up steps stay
 * done on a remade screen.
 */
package com.mivalin.meldevel.feature.main

import android.widget.TextView
import app.navigation3.CoachMarkFragment
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.question.NicknameRegisterDialogFragment
import com.mivalin.meldevel.feature.question.QuestionAddActivity
import com.mivalin.meldevel.feature.pointreward.CampaignDialogFragment
import com.mivalin.meldevel.infra.repository.PointRewardRepositoryImpl
import kotlinx.coroutines.runBlocking
import app.config.InstallReferrer
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.feature.setting.SleepModeSettingActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainStartJobsTest {

    @Test
    fun theQuestionTabsButtonOpensTheAskScreenAndAsksForANicknameFirst() {
        // use closes the returning-user setup at the end of the block, even when an assertion
        // fails; server is the handle on the users and data the app reads.
        RunApp.returningUser().use { server ->
            val main = RunApp.launch() as MainActivity
            // the question tab (a returning user's first tab) labels its button for asking
            assertEquals(main.getString(R.string.add_question), main.binding.fab.text.toString())
            main.binding.fab.performClick()
            // settle lets the click's queued work run; without it the fragment lookup could run
            // before the dialog has been added.
            RunApp.settle()
            // the registered user has no nickname yet: the nickname dialog comes first
            assertNotNull(main.supportFragmentManager.findFragmentByTag(NicknameRegisterDialogFragment::class.java.simpleName))
            // No activity was started, because the nickname dialog stands in front of the ask
            // screen.
            assertNull(shadowOf(main).nextStartedActivity)

            // single holds only because the returning user is the one entry in server.users; it
            // throws if there are none or several.
            val uuid = server.users.keys.single()
            // The name is written on the server and a fresh MainActivity is launched, so the new
            // screen reads a user who has a nickname.
            server.users[uuid] = server.users[uuid]!!.copy(name = "Mika")
            val again = RunApp.launch() as MainActivity
            again.binding.fab.performClick()
            RunApp.settle()
            // With a nickname, the same tap goes straight to QuestionAddActivity; the ?. chain
            // turns a missing start into an assertion failure against null instead of an
            // exception.
            assertEquals(QuestionAddActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun coachMarksTappedThroughStayAwayWhenTheScreenIsMadeAgain() {
        RunApp.returningUser().use {
            // the main screen as the start opens it, held by its controller so that it can be made again
            val controller = Robolectric.buildActivity(MainActivity::class.java, RunApp.launch().intent).setup()
            RunApp.settle()
            val main = controller.get()
            var steps = 0
            // Taps each coach mark's next button until no CoachMarkFragment is left, counting the
            // taps; a mark that never went away would keep this loop running.
            while (true) {
                val mark = main.supportFragmentManager.fragments.filterIsInstance<CoachMarkFragment>().firstOrNull() ?: break
                mark.requireView().findViewById<TextView>(R.id.coach_mark_next_button).performClick()
                RunApp.settle()
                steps++
            }
            // Three taps means this user was shown three marks, one after another.
            assertEquals(3, steps)

            // recreate destroys the activity and builds a new instance from the same controller,
            // and the assertion then checks the remade screen shows no marks.
            val remade = controller.recreate().get()
            RunApp.settle()
            assertTrue(remade.supportFragmentManager.fragments.none { it is CoachMarkFragment })
        }
    }

    @Test
    fun theAuIdLoginPopupOfTheCampaignShowsAtTheStartOfAMadeAgainScreenAndCountsItsShows() {
        RunApp.returningUser().use {
            val controller = Robolectric.buildActivity(MainActivity::class.java, RunApp.launch().intent).setup()
            RunApp.settle()
            val main = controller.get()
            // The cast reaches the concrete repository, so the test can set its flag and read its
            // counters directly.
            val repository = main.pointRewardManager.pointRewardRepository as PointRewardRepositoryImpl
            // the campaign's dialog was shown once (deferred deep link) and the user has not logged in since
            runBlocking { repository.updateIsNotLoginAfterAuIdLoginPopup(true) }
            // The coach marks are tapped away first, and the assertion after it shows the campaign
            // dialog has not appeared on this first screen.
            while (true) {
                val mark = main.supportFragmentManager.fragments.filterIsInstance<CoachMarkFragment>().firstOrNull() ?: break
                mark.requireView().findViewById<TextView>(R.id.coach_mark_next_button).performClick()
                RunApp.settle()
            }
            assertNull(main.supportFragmentManager.findFragmentByTag(CampaignDialogFragment::class.java.simpleName))

            // the campaign runs (the server's period) and the popup has been shown fewer than three times
            val remade = controller.recreate().get()
            RunApp.settle()
            // The campaign dialog appears only on the remade screen, after the flag set above.
            assertNotNull(remade.supportFragmentManager.findFragmentByTag(CampaignDialogFragment::class.java.simpleName))
            // This one showing leaves the repository's loginPopupShowCount at 1.
            assertEquals(1, repository.getPointRewardActions().loginPopupShowCount)
        }
    }

    @Test
    fun afterTheTutorialAndItsCoachMarksTheInstallsDeepLinkIsOfferedAndOpensItsScreen() {
        RunApp.returningUser().use {
            RunApp.startProviders()
            val referrers = MainApplication.getInstance().appComponent.installReferrerRepositoryProvider.get()
            // what the install referrer handed on: a link to a site page
            runBlocking { referrers.saveInstallReferrer(InstallReferrer("", "", "", "https://forum.example/settings/sleep_time")) }
            // the main screen as the tutorial's end opens it for a registered user
            val main = RunApp.launch(intent = MainIntentFactory.createIntent(RuntimeEnvironment.getApplication(), MainActivity.ScreenContent.HOME, true)) as MainActivity
            // The finish button ends the tutorial, which brings on the coach marks counted below.
            main.findViewById<TextView>(R.id.tutorial_finish_button).performClick()
            RunApp.settle()
            var steps = 0
            while (true) {
                val mark = main.supportFragmentManager.fragments.filterIsInstance<CoachMarkFragment>().firstOrNull() ?: break
                mark.requireView().findViewById<TextView>(R.id.coach_mark_next_button).performClick()
                RunApp.settle()
                steps++
            }
            // At least one mark showed; the number is not pinned here, unlike the three of the
            // returning user's start.
            assertTrue(steps > 0)
            // Once the marks are gone, the offer is the latest dialog; the cast fails if a
            // different kind of dialog is on top.
            val offer = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            // Accepting the offer opens the screen for the saved link's path, which is the sleep
            // mode settings.
            offer.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            RunApp.settle()
            assertEquals(SleepModeSettingActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun theMainScreenCountsTheUnreadNotificationsOfTheServer() {
        // Of the three server notifications, ids 1 and 3 are false, meaning unread, so the
        // expected count is 2.
        RunApp.returningUser().use { server ->
            server.notifications[1] = false
            server.notifications[2] = true
            server.notifications[3] = false
            val main = RunApp.launch() as MainActivity
            // No settle comes before this read, so the count is already in place when
            // RunApp.launch returns.
            assertEquals(2, main.notificationCount)
        }
    }
}
