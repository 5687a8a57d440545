/*
 * Drives search from the main screen's search view as a returning user against the test server.
 * Typing words and sending the IME search action starts the results screen, whose tab pages load
 * web pages with the words as the q parameter. Robolectric does not start the next activity
 * itself, so each test takes the intent the main screen started and builds the results activity
 * from it. Other tests cover the server's suggestions and the search history in the Compose list,
 * the filter sheet for free and premium users, and search deep links routed through the navigator.
 * settle or looper idling follows each step that loads or animates.
 */
package com.mivalin.meldevel.feature.search

import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.article.ArticleSearchWebFragment
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.deeplink.UnknownDeeplinkActivity
import com.mivalin.meldevel.feature.question.QuestionSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.view.View
import android.widget.CompoundButton
import com.mivalin.meldevel.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.mivalin.meldevel.domain.model.user.User
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Used to wait for and click the Compose suggestion, history and recommendation rows under the
     * search view.
     */
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun aSearchFromTheMainScreenOpensTheQuestionResultsForTheWords() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            // blank words search nothing
            main.binding.searchView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // Robolectric's nextStartedActivity returns null when nothing was started and removes
            // the intent it returns. That keeps this check apart from the search below.
            assertNull(shadowOf(main).nextStartedActivity)
            main.binding.searchView.editText.setText("nursing room")
            main.binding.searchView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // The results activity is built from the intent the search started, which carries the
            // typed words.
            val search = Robolectric.buildActivity(SearchResultActivity::class.java, shadowOf(main).nextStartedActivity)
                .setup().visible().get()
            RunApp.settle()
            // The results screen holds a single fragment; its child fragments are the tab pages,
            // and single() fails if the activity holds more than one fragment.
            val pages = search.supportFragmentManager.fragments.single().childFragmentManager.fragments
            // single() fails unless exactly one question results page is among the tab pages.
            val results = pages.filterIsInstance<QuestionSearchFragment>().single()
            // the question search results page, for the typed words
            assertEquals("nursing room", Uri.parse(shadowOf(results.binding.webView).lastLoadedUrl).getQueryParameter("q"))
            // the article tab's results page, for the same words
            (search.supportFragmentManager.fragments.single() as SearchResultFragment).binding.tabLayout.getTabAt(1)!!.select()
            RunApp.settle()
            // The article page is found among the same child pages and must also be exactly one.
            val articles = pages.filterIsInstance<ArticleSearchWebFragment>().single()
            // Both tab pages are checked against the same q value, so the words reach each tab.
            assertEquals("nursing room", Uri.parse(shadowOf(articles.binding.webView).lastLoadedUrl).getQueryParameter("q"))
        }
    }

    @Test
    fun theTypedWordsListTheServersSuggestionsAndAPickedOneIsSearched() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            // show() opens the search view before typing, so its suggestion list is on screen when
            // the text changes.
            main.binding.searchView.show()
            main.binding.searchView.editText.setText("nurs")
            RunApp.settle()
            // The wait ends once the server's answer is shown, so the checks below read a complete
            // list.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("nursery").fetchSemanticsNodes().isNotEmpty() }
            // only the server's words that hold the typed text
            compose.onNodeWithText("nursing room").assertExists()
            // "stroller" shows up as a recommended word in the history test, so its absence here
            // shows the list is narrowed to words containing the typed text.
            compose.onNodeWithText("stroller").assertDoesNotExist()
            // the typed words themselves head the list
            compose.onNodeWithText("Search for nurs").assertExists()
            compose.onNodeWithText("nursery").performClick()
            // The picked suggestion, not the typed "nurs", goes out as the query extra of the
            // started results screen.
            assertEquals("nursery", shadowOf(main).nextStartedActivity.getStringExtra("query"))
        }
    }

    @Test
    fun aSearchedWordIsListedInTheHistoryUntilTheHistoryIsCleared() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            main.binding.searchView.editText.setText("twins")
            main.binding.searchView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // The controller is kept, not get(), so the results screen can be taken through pause,
            // stop and destroy below.
            val results = Robolectric.buildActivity(SearchResultActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible()
            RunApp.settle()
            // back to the main screen
            results.pause().stop().destroy()
            // the search view's hiding has ended
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            main.binding.searchView.show()
            // With the field empty, the list shows past searches, where the earlier "twins" search
            // is expected.
            main.binding.searchView.editText.setText("")
            // Idling a second lets the reopened search view finish showing before settle runs its
            // loads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            RunApp.settle()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("twins").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Clear history").performClick()
            // settle lets the clear request and the list's reload finish before the wait below
            // starts.
            RunApp.settle()
            // no history: the recommended words again
            compose.waitUntil(10_000) { compose.onAllNodesWithText("stroller").fetchSemanticsNodes().isNotEmpty() }
            // This is checked only after the recommended words appear, so the history row is not
            // looked for before the list has refreshed.
            compose.onNodeWithText("twins").assertDoesNotExist()
        }
    }

    @Test
    fun theResultsFilterOpensTheFilterSheetWhoseFiltersAFreeUserMaySubscribeFor() {
        RunApp.returningUser().use {
            // searchFromTheMainScreen returns the results activity already set up and settled,
            // with its tab pages loaded.
            val search = searchFromTheMainScreen("nursing room")
            val results = search.supportFragmentManager.fragments.single() as SearchResultFragment
            results.binding.filterLayout.performClick()
            RunApp.settle()
            // The sheet is a child of the results fragment; dialog!! fails the test if the sheet's
            // dialog has not been created.
            val sheet = results.childFragmentManager.fragments.filterIsInstance<SearchFilterBottomSheet>().single().dialog!!
            // a free user's filters are off, and the sheet offers the premium plan instead of the filter buttons
            assertFalse(sheet.findViewById<CompoundButton>(R.id.is_best_switch).isEnabled)
            assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.premium_subscribe_layout).visibility)
            // The filter action buttons are gone for a free user, so the subscribe layout is the
            // sheet's only way forward.
            assertEquals(View.GONE, sheet.findViewById<View>(R.id.filter_action_layout).visibility)
        }
    }

    /** A premium user's filter sheet: the best-answered switch and the filter button reload the question results with it, the clear button without it (SE3). */
    @Test
    fun aPremiumUsersFilterReloadsTheQuestionResultsWithTheBestAnswered() {
        RunApp.returningUser().use { server ->
            server.users.replaceAll { _, user -> user.copy(billingStatus = User.BillingStatus.Premium.id) }
            // The premium status is written to the server's user before launch, so the app loads
            // it at start.
            val search = searchFromTheMainScreen("nursing room")
            val results = search.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().single()
            val questions = results.childFragmentManager.fragments.filterIsInstance<QuestionSearchFragment>().single()
            // The first load carries no is_best, so the value asserted after filtering can only
            // come from the sheet.
            assertNull(Uri.parse(shadowOf(questions.binding.webView).lastLoadedUrl).getQueryParameter("is_best"))
            assertEquals(View.VISIBLE, results.binding.filterLayout.visibility)
            results.binding.filterLayout.performClick()
            RunApp.settle()
            val sheet = results.childFragmentManager.fragments.filterIsInstance<SearchFilterBottomSheet>().single()
            // The switch is changed directly, without a click, before the filter button applies
            // the sheet's state.
            sheet.dialog!!.findViewById<CompoundButton>(R.id.is_best_switch).isChecked = true
            sheet.dialog!!.findViewById<View>(R.id.do_filter).performClick()
            RunApp.settle()
            // The checked switch arrives as is_best=1, and q must still carry the words, so the
            // reload keeps the search.
            assertEquals("1", Uri.parse(shadowOf(questions.binding.webView).lastLoadedUrl).getQueryParameter("is_best"))
            assertEquals("nursing room", Uri.parse(shadowOf(questions.binding.webView).lastLoadedUrl).getQueryParameter("q"))
            // The filter button also dismisses the sheet: no SearchFilterBottomSheet remains among
            // the results fragment's children.
            assertTrue(results.childFragmentManager.fragments.none { it is SearchFilterBottomSheet })
            // the sheet's clear button takes the filter off and reloads the results without it
            results.binding.filterLayout.performClick()
            RunApp.settle()
            // A new sheet is looked up, since the previous one was removed from the fragments.
            results.childFragmentManager.fragments.filterIsInstance<SearchFilterBottomSheet>().single().dialog!!
                .findViewById<View>(R.id.clear_filter).performClick()
            RunApp.settle()
            assertNull(Uri.parse(shadowOf(questions.binding.webView).lastLoadedUrl).getQueryParameter("is_best"))
        }
    }

    /** A premium user's category picked in the filter sheet stays picked there, and the filter button reloads the question results in that category (SE3). */
    @Test
    fun aCategoryPickedInTheFilterSheetFiltersTheQuestionResults() {
        RunApp.returningUser().use { server ->
            server.users.replaceAll { _, user -> user.copy(billingStatus = User.BillingStatus.Premium.id) }
            // The results fragment is taken by type from the activity's fragments, and single()
            // fails if there is not exactly one.
            val results = searchFromTheMainScreen("nursing room").supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().single()
            val questions = results.childFragmentManager.fragments.filterIsInstance<QuestionSearchFragment>().single()
            results.binding.filterLayout.performClick()
            RunApp.settle()
            val sheet = results.childFragmentManager.fragments.filterIsInstance<SearchFilterBottomSheet>().single().dialog!!
            // The first row of the category list is expected to be the pregnancy category, whose
            // label is compared with the string resource.
            val pregnancy = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.category_list).getChildAt(0)
            assertEquals(results.getString(R.string.question_category_type_pregnancy), pregnancy.findViewById<android.widget.TextView>(R.id.body_text).text.toString())
            pregnancy.performClick()
            RunApp.settle()
            // Picking a category keeps the sheet open; only the filter button applies it.
            assertTrue(sheet.isShowing)
            sheet.findViewById<View>(R.id.do_filter).performClick()
            RunApp.settle()
            val page = Uri.parse(shadowOf(questions.binding.webView).lastLoadedUrl)
            // category_id must equal the Pregnancy category's id as a decimal string, taken from
            // the domain constant rather than a literal.
            assertEquals(com.mivalin.meldevel.domain.model.question.Question.Category.Pregnancy.id.value.toString(), page.getQueryParameter("category_id"))
            // q still holds the words, so the category filter is added to the search rather than
            // replacing it.
            assertEquals("nursing room", page.getQueryParameter("q"))
        }
    }

    /** A search link with words opens the main screen's question tab; one without words is a link the app says it doesn't know (SE9). */
    @Test
    fun aSearchLinkOpensTheQuestionTabAndOneWithoutWordsIsUnknown() {
        RunApp.returningUser().use {
            // Links are opened through the main screen's navigator, not launched, so each result
            // is read as an intent the main activity started.
            val main = RunApp.launch() as MainActivity
            main.navigator.openUri(main, Uri.parse("meldevel://search?q=stroller&referrer=push"))
            val tab = shadowOf(main).nextStartedActivity
            assertEquals(MainActivity::class.java.name, tab.component!!.className)
            // The screen_content extra set to QUESTION is how the started main activity is told to
            // open its question tab.
            assertEquals(MainActivity.ScreenContent.QUESTION, tab.getSerializableExtra("screen_content"))
            // An empty q value makes this a link without words.
            main.navigator.openUri(main, Uri.parse("meldevel://search?q=&referrer=push"))
            // The first intent was already taken by the earlier read, so this one is the second
            // link's target.
            assertEquals(UnknownDeeplinkActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    /** The main screen's search view searches the words; the results screen it starts. */
    private fun searchFromTheMainScreen(words: String): SearchResultActivity {
        // Each call launches its own main activity, so the search starts from the main screen's
        // first state.
        val main = RunApp.launch() as MainActivity
        main.binding.searchView.editText.setText(words)
        main.binding.searchView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = Robolectric.buildActivity(SearchResultActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().visible().get()
        // settle lets the results pages load their first URLs before the caller reads them.
        RunApp.settle()
        return search
    }
}
