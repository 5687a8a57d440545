/*
 * Checks that two question list screens build the web address their QuestionWebFragment loads. The
 * detail screen builds it from its intent's question id and search text. The search-result screen
 * builds it from a deep link resolved by DeepLinkIntentResolver. Both tests read the fragment's
 * url argument instead of loading the page.
 */
package com.mivalin.meldevel.feature.question

import android.net.Uri
import app.model3.PopularSource
import com.google.android.material.appbar.MaterialToolbar
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.util.DeepLinkIntentResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestionListScreensTest {

    /** A question's detail page, as a link opens it: its web page carries the search, and a free user is offered premium. */
    @Test
    fun theDetailPageOpensTheQuestionsWebPageAndOffersPremiumToAFreeUser() {
        RunApp.returningUser().use {
            val main = RunApp.launch()
            val intent = QuestionDetailActivity.createIntent(main, 12, "x", PopularSource.UNDEFINED)
            val screen = Robolectric.buildActivity(QuestionDetailActivity::class.java, intent).setup().visible().get()
            RunApp.settle()
            val page = screen.supportFragmentManager.findFragmentByTag(QuestionWebFragment::class.simpleName)!!
            // Question id 12 becomes the path segment and the search text x becomes the q
            // parameter; the premium item must be present in the toolbar menu for the returning
            // user.
            assertEquals("https://qa.example/question/detail/12?q=x", page.requireArguments().getString("url"))
            assertNotNull(screen.findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.premium_subscribe))
        }
    }

    /** A search-result link (the resolver's kind 12): the screen opens the question search's web page with the link's filters. */
    @Test
    fun theSearchResultScreenOpensTheSearchPageWithTheLinksFilters() {
        RunApp.returningUser().use {
            val main = RunApp.launch()
            val link = Uri.parse("meldevel://question/search_result?q=sleep&count=20&time=week&sort_type=new&category_id=3&is_best=1")
            val intent = DeepLinkIntentResolver(link, main, 12).invoke()!!
            val screen = Robolectric.buildActivity(QuestionSearchResultActivity::class.java, intent).setup().visible().get()
            RunApp.settle()
            val page = screen.supportFragmentManager.findFragmentById(R.id.question_search_result_content) as QuestionWebFragment
            // Every query value of the link carries over, but category_id comes after is_best
            // here, so the expected string follows the screen's order rather than the link's.
            assertEquals("https://qa.example/question/search?q=sleep&count=20&time=week&sort_type=new&is_best=1&category_id=3",
                page.requireArguments().getString("url"))
        }
    }
}
