/*
 * Drives the onboarding diagnosis end to end under Robolectric against a local ApiServer. Each
 * test launches the app through RunApp and taps through the steps by view id, always on whichever
 * fragment is last in the activity's fragment manager. It then checks what the server's user
 * record holds, which activity was started next, or which fragment is shown. RunApp.settle()
 * follows each tap so the step change and its server call finish before the next lookup. Two tests
 * hold a server path with a CountDownLatch to look at the screen while a request is pending, and
 * one closes the server early so the zip search fails.
 */
package com.mivalin.meldevel.feature.tutorial

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.network.resource.UserFullResource
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildDataFragment
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.error.DiagnosisSearchRegionErrorFragment
import com.mivalin.meldevel.feature.webview.WebViewActivity
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CountDownLatch
import server.ApiServer

/**
 * Every test but the terms one repeats the same opening: the start screen's next, a "no" to
 * pregnancy, a child answer, next, then the zip code search.
 */
@RunWith(RobolectricTestRunner::class)
class DiagnosisJobsTest {

    /** Start registers; the status, region and topic steps each save their answers to the user on the server. */
    @Test
    fun aNewUserAnswersEachStepOfTheDiagnosisAndLandsOnTheMainScreen() {
        // use closes the server when the block ends, even when an assertion throws; the single()
        // calls below fail unless the server holds exactly one user.
        ApiServer.start().use { server ->
            val screen = RunApp.launch() as FragmentActivity
            // The lookup is done again on each call, so it always reads the step currently on top
            // even after earlier steps were replaced.
            fun <T : View> view(id: Int): T = screen.supportFragmentManager.fragments.last().requireView().findViewById(id)
            // Settling after each tap lets the navigation and any server call it starts finish,
            // otherwise view() could still find the previous step.
            fun click(id: Int) { view<View>(id).performClick(); RunApp.settle() }
            click(R.id.next_button)
            click(R.id.pregnancy_question_answer_no_chip)
            // Answering "no" here keeps the flow off the children's branch; the last test answers
            // "yes" and goes through guidance to the child step instead.
            click(R.id.has_child_question_answer_no_chip)
            click(R.id.next_button)
            // setText sends nothing; the search button below sends the zip code.
            view<EditText>(R.id.zip_code_edit_text).setText("1500001")
            click(R.id.search_button)
            click(R.id.register_button)
            // the first topic of the first genre, then next
            view<RecyclerView>(R.id.topics_list).findViewById<View>(R.id.chip).performClick()
            // The chip is tapped directly rather than through click(), so the settle is done by
            // hand.
            RunApp.settle()
            click(R.id.next_button)
            // nextStartedActivity reads the intent the activity recorded without running it, so
            // the main screen is never created; its component names the target class.
            assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
            // single() throws when the server has no user or more than one, so this also checks
            // that the flow registered exactly one.
            val user = server.users.values.single()
            // The four saved fields are compared as one list, so a failure shows all of them at
            // once; the prefecture and city come from the search for the typed zip code, not from
            // anything typed.
            assertEquals(listOf(2, 13, "13113", "1500001"), listOf(user.pregnancyType, user.prefectureId, user.cityCode, user.zipCode))
            assertEquals(listOf(1), user.interests!!.topics!!.map { it.id })
            // the edit's answer is stored in the app too (ComposeCallbackDispatcher 20 maps it to the User that is saved)
            val stored = (MainApplication.getInstance().appComponent.userRepositoryProvider.get() as UserRepositoryImpl).userCache.get() as UserFullResource
            // The cached user is read from the repository implementation rather than the server,
            // which shows the app's own copy received the topic too.
            assertEquals(listOf(1), stored.interests!!.topics!!.map { it.id })
        }
    }

    /** The topic step's register indicator shows while the chosen topics are saved, not while the topics load. */
    @Test
    fun theTopicStepsRegisterIndicatorShowsWhileSavingNotWhileLoading() {
        // Same opening as the first test, stopping after the region search so the register tap can
        // be made with the topic load held.
        ApiServer.start().use { server ->
            val screen = RunApp.launch() as FragmentActivity
            fun <T : View> view(id: Int): T = screen.supportFragmentManager.fragments.last().requireView().findViewById(id)
            fun click(id: Int) { view<View>(id).performClick(); RunApp.settle() }
            click(R.id.next_button)
            click(R.id.pregnancy_question_answer_no_chip)
            click(R.id.has_child_question_answer_no_chip)
            click(R.id.next_button)
            view<EditText>(R.id.zip_code_edit_text).setText("1500001")
            click(R.id.search_button)
            // Placing a latch in server.held under the suggestion path keeps that request waiting
            // until the latch is counted down, so the topic step can be checked while it is still
            // loading.
            val loaded = CountDownLatch(1).also { server.held["/api/topic/suggest.json"] = it }
            try {
                click(R.id.register_button)
                // While the topics load, the save indicator has to stay GONE.
                assertEquals(View.GONE, view<View>(R.id.register_selected_topics_indicator).visibility)
            } finally {
                // Counting down in finally releases the held request even when the assertion
                // fails, so the request is not left waiting.
                loaded.countDown()
            }
            // Lets the released topic load finish so the chips exist before the list is searched.
            RunApp.settle()
            view<RecyclerView>(R.id.topics_list).findViewById<View>(R.id.chip).performClick()
            RunApp.settle()
            // Holds the user edit request, which carries the chosen topics.
            val saved = CountDownLatch(1).also { server.held["/api/user/edit.json"] = it }
            try {
                // performClick without settle leaves the held save in flight, so the indicator is
                // read while it runs.
                view<View>(R.id.next_button).performClick()
                assertEquals(View.VISIBLE, view<View>(R.id.register_selected_topics_indicator).visibility)
            } finally {
                // Released in finally for the same reason as the first latch.
                saved.countDown()
            }
        }
    }

    /** T7: a zip code of two cities asks which one; the city picked is the one confirmed and saved to the user. */
    @Test
    fun aZipCodeOfTwoCitiesAsksWhichAndSavesThePickedOne() {
        ApiServer.start().use { server ->
            val screen = RunApp.launch() as FragmentActivity
            fun <T : View> view(id: Int): T = screen.supportFragmentManager.fragments.last().requireView().findViewById(id)
            fun click(id: Int) { view<View>(id).performClick(); RunApp.settle() }
            click(R.id.next_button)
            click(R.id.pregnancy_question_answer_no_chip)
            click(R.id.has_child_question_answer_no_chip)
            click(R.id.next_button)
            // The search for this zip code is expected to return two cities, so a choice dialog
            // opens instead of the flow going straight on.
            view<EditText>(R.id.zip_code_edit_text).setText("2310001")
            click(R.id.search_button)
            // getLatestDialog returns the most recent dialog Robolectric saw; the cities are the
            // rows of its list.
            val cities = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            assertEquals(2, cities.adapter.count)
            // Position 1 picks the second city; getView builds the row that the click is reported
            // for, and the id argument is only handed on to the listener.
            cities.performItemClick(cities.adapter.getView(1, null, cities), 1, 1)
            RunApp.settle()
            click(R.id.register_button)
            // The saved prefecture and city must be those of the picked second city, not of the
            // first match.
            assertEquals(listOf(14, "14103"), server.users.values.single().let { listOf(it.prefectureId, it.cityCode) })
        }
    }

    /** A zip code search that fails (the server can't be reached) leads to the region step's error screen. */
    @Test
    fun aFailedZipCodeSearchShowsTheRegionErrorStep() {
        ApiServer.start().use { server ->
            val screen = RunApp.launch() as FragmentActivity
            fun <T : View> view(id: Int): T = screen.supportFragmentManager.fragments.last().requireView().findViewById(id)
            fun click(id: Int) { view<View>(id).performClick(); RunApp.settle() }
            click(R.id.next_button)
            click(R.id.pregnancy_question_answer_no_chip)
            click(R.id.has_child_question_answer_no_chip)
            click(R.id.next_button)
            view<EditText>(R.id.zip_code_edit_text).setText("1500001")
            // Closing the server before the search makes the zip request fail, which is what sends
            // the flow to the error step.
            server.close()
            click(R.id.search_button)
            // The error step must be the fragment now on top.
            assertEquals(DiagnosisSearchRegionErrorFragment::class.java, screen.supportFragmentManager.fragments.last().javaClass)
        }
    }

    /** The start screen's terms link opens the terms page. */
    @Test
    fun theTermsLinkOnTheStartScreenOpensTheTermsPage() {
        // The server only has to be running for launch; the block never reads it.
        ApiServer.start().use {
            val screen = RunApp.launch() as FragmentActivity
            // The link is a ClickableSpan in this text; its onClick is then called directly
            // instead of simulating a touch, and single() fails unless the text holds exactly one
            // span.
            val terms = screen.supportFragmentManager.fragments.last().requireView().findViewById<TextView>(R.id.terms)
            (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
            RunApp.settle()
            val opened = shadowOf(screen).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
            // The url extra only has to contain "terms"; the full address is not pinned here.
            assertTrue(opened.getStringExtra("url")!!.contains("terms"))
        }
    }

    /**
     * A parent goes on through the guidance to the children's step, whose next stays off while a child has no birthday;
     * the child's row (sex, birthday from the date picker) is saved to the user on the server.
     */
    @Test
    fun aParentIsAskedForTheChildrenAndCantGoOnWithoutABirthday() {
        ApiServer.start().use { server ->
            val screen = RunApp.launch() as FragmentActivity
            // Only click is needed; the child step is looked up once and kept in step below.
            fun click(id: Int) { screen.supportFragmentManager.fragments.last().requireView().findViewById<View>(id).performClick(); RunApp.settle() }
            click(R.id.next_button)
            click(R.id.pregnancy_question_answer_no_chip)
            // Answering "yes" leads through a guidance screen to the children's step.
            click(R.id.has_child_question_answer_yes_chip)
            click(R.id.next_button)
            click(R.id.action_button) // the guidance before the children's step
            val step = screen.supportFragmentManager.fragments.last()
            assertEquals(DiagnosisChildDataFragment::class.java, step.javaClass)
            // Next is disabled on entry, since the child row has no birthday yet.
            assertEquals(false, step.requireView().findViewById<View>(R.id.next_button).isEnabled)
            // The sex is picked first; the end checks that it was saved as 2.
            click(R.id.sex_girl_chip)
            click(R.id.birthday_button)
            // The birthday button shows a DialogFragment in the step's child fragment manager;
            // single() fails if any other child fragment is there, and its dialog is the platform
            // DatePickerDialog.
            val picker = (step.childFragmentManager.fragments.single() as DialogFragment).dialog as DatePickerDialog
            // Months are 0-based in updateDate, so (2024, 0, 15) is the 15 January 2024 checked
            // below as "2024-01-15".
            picker.updateDate(2024, 0, 15)
            // The positive button is what hands the date to the step's listener; updateDate alone
            // only moves the picker.
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            RunApp.settle()
            click(R.id.next_button)
            // Comparing a list of (displayBirthday, sex) pairs also checks that exactly one child
            // was saved.
            assertEquals(listOf("2024-01-15" to 2), server.users.values.single().children.map { it.displayBirthday to it.sex })
        }
    }
}
