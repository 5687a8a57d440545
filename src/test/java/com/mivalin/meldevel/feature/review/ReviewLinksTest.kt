/*
 * Opens each review deep link as a returning user and checks which activity the app starts and
 * what its web view loaded. The first test walks a table of link paths paired with expected
 * screens. Each loaded URL must begin with the web host followed by the link's path without its
 * query. A form link that lacks its referrer does not reach the form screen and ends on the main
 * screen instead.
 */
package com.mivalin.meldevel.feature.review

import com.mivalin.meldevel.findWebView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The review pages (web forms and lists in their own screens), each opened by its link as the app opens links. */
@RunWith(RobolectricTestRunner::class)
class ReviewLinksTest {

    @Test
    fun eachReviewLinkOpensItsScreenWithItsPage() {
        // One returningUser scope serves every link in the table, so each launch runs against the
        // same server and user.
        RunApp.returningUser().use {
            listOf(
                "review/add?category_id=3&referrer=Home" to ReviewAddActivity::class.java,
                "review/12?comment_id=4" to ReviewDetailActivity::class.java,
                "review/list/category/3" to ReviewListCategoryActivity::class.java,
                "review/violation/add?review_id=12" to ReviewViolationAddActivity::class.java,
                "review_comment/violation/add?review_comment_id=4&review_comment_user_id=7" to ReviewCommentViolationAddActivity::class.java,
            ).forEach { (link, screen) ->
                val page = RunApp.launch(link = "meldevel://$link")
                // The exact class is compared, so a fallback or different screen fails the check.
                assertEquals(screen, page.javaClass)
                // findWebView walks the decor view's tree; the !! fails the test when the screen
                // holds no web view.
                val url = shadowOf(findWebView(page.window.decorView)!!).lastLoadedUrl
                // substringBefore('?') keeps only the path; for example, review/12?comment_id=4
                // gives review/12. The loaded URL doubles as the failure message.
                assertTrue(url, url.startsWith("https://qa-app-webview.example/" + link.substringBefore('?')))
            }
        }
    }

    @Test
    fun aReviewFormLinkWithoutItsReferrerOpensTheMainScreen() {
        RunApp.returningUser().use {
            // Compared with the table's first entry, only the referrer is missing, yet the app
            // opens the main screen rather than the form.
            assertEquals(MainActivity::class.java, RunApp.launch(link = "meldevel://review/add?category_id=3").javaClass)
        }
    }
}
