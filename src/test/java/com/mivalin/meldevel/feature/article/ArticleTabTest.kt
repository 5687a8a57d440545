/*
 * Exercises the article side of the app against a returning user's test server. It covers the
 * article tab's list and badge, an article's share and favourite actions, the feature page, and
 * article search links. Tests reach screens by selecting the bottom-nav item, by RunApp.launch
 * with a link, or by building ArticleActivity from its start intent. They then read Compose nodes,
 * started intents, web view addresses or dialogs.
 */
package com.mivalin.meldevel.feature.article

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import app.model3.BottomNavTab
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.findWebView
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.domain.model.article.Article
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.Intent
import android.net.Uri
import android.widget.ImageButton
import org.junit.Rule
import com.mivalin.meldevel.R
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleTabTest {
    @get:Rule
    val compose = RunApp.composeRule()

    /**
     * Selecting the article tab must list the server's article. Tapping it must start
     * ArticleActivity for id 1, and the server's features must be reachable further down the same
     * list.
     */
    @Test
    fun theArticleTabListsTheServersArticlesAndATappedOneOpensItsPage() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            main.binding.bottomNav.selectedItemId = BottomNavTab.Article.bottomNavResId
            RunApp.settle()
            val title = "Sleep schedules for the first year"
            // Waits up to 10 seconds for the title, since the list may not be composed right after
            // settling.
            compose.waitUntil(10_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithText(title)[0].performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(ArticleActivity::class.java.name, opened.component?.className)
            // The default of 0 makes a missing extra fail the comparison with 1.
            assertEquals(1L, opened.getLongExtra("arg_key_article_id", 0))
            // below the articles, the server's features
            val list = compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText(title)))
            // Scrolling is retried until it succeeds or 10 seconds pass, since performScrollToNode
            // throws while no node with the feature's text exists.
            compose.waitUntil(10_000) { runCatching { list.performScrollToNode(hasText("Getting ready for the first bath")) }.isSuccess }
        }
    }

    /** Articles released since the user last looked at the article tab put a badge on it, until it is opened. */
    @Test
    fun newArticlesPutABadgeOnTheArticleTab() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            // The badge must show at launch, be off once the tab is selected, and still be off
            // after a second launch. The last look at the tab therefore has to outlast a relaunch.
            assertEquals(true, main.binding.bottomNav.getBadge(BottomNavTab.Article.bottomNavResId)?.isVisible)
            main.binding.bottomNav.selectedItemId = BottomNavTab.Article.bottomNavResId
            RunApp.settle()
            assertEquals(false, main.binding.bottomNav.getBadge(BottomNavTab.Article.bottomNavResId)?.isVisible)
            val again = RunApp.launch() as MainActivity
            RunApp.settle()
            assertEquals(false, again.binding.bottomNav.getBadge(BottomNavTab.Article.bottomNavResId)?.isVisible)
        }
    }

    /** An article's share button offers its page's address to the apps that share text. */
    @Test
    fun anArticlesShareButtonOffersItsPageAddress() {
        RunApp.returningUser().use {
            val main = RunApp.launch()
            // ArticleActivity is built directly from its start intent for article 2 rather than
            // reached through the list.
            val article = Robolectric.buildActivity(ArticleActivity::class.java, ArticleActivity.createStartIntent(main, Article.Id(2L)))
                .setup().visible().get()
            RunApp.settle()
            article.binding.shareButton.performClick()
            val chooser = shadowOf(article).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // getParcelableExtra(String) is deprecated from API 33, hence the suppression.
            @Suppress("DEPRECATION")
            val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("https://site.example/2", share.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    /** A feature link opens the feature's page of the media site; its back arrow closes it. */
    @Test
    fun aFeatureLinkOpensTheFeaturesPage() {
        RunApp.returningUser().use {
            val feature = RunApp.launch("meldevel://feature/5") as FeatureArticleActivity
            assertEquals("https://media.example/feature/5", shadowOf(feature.webFragment!!.binding.webView).lastLoadedUrl)
            val toolbar = feature.binding.toolbar
            (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
            assertTrue(feature.isFinishing)
        }
    }

    /** A premium article search link opens the list of its words' premium articles, under the premium list's title (A9). */
    @Test
    fun aPremiumArticleSearchLinkListsThePremiumArticlesOfItsWords() {
        RunApp.returningUser().use {
            // With is_premium=1 the screen must carry the premium list's title, and the web view's
            // address must keep both query values.
            val list = RunApp.launch("https://forum.example/article/search_list?q=bath&is_premium=1") as ArticleSearchListActivity
            assertEquals(list.getString(R.string.screen_premium_article_list), list.binding.toolbar.title)
            val page = Uri.parse(shadowOf(findWebView(list.window.decorView)!!).lastLoadedUrl)
            assertEquals("bath", page.getQueryParameter("q"))
            assertEquals("1", page.getQueryParameter("is_premium"))
        }
    }

    /** An article search link whose words hold "&" opens the results page for those very words. */
    @Test
    fun anArticleSearchLinkSearchesItsWholeWords() {
        RunApp.returningUser().use {
            // The & is percent-encoded as %26, so it stays part of q. The loaded page's q must
            // decode to milk & bath rather than stop at milk.
            val result = RunApp.launch("meldevel://article/search?q=milk%20%26%20bath&count=20&time=1700000000") as ArticleSearchResultActivity
            val page = Uri.parse(shadowOf(findWebView(result.window.decorView)!!).lastLoadedUrl)
            assertEquals("milk & bath", page.getQueryParameter("q"))
            assertEquals("20", page.getQueryParameter("count"))
        }
    }

    /** An article's star adds it to the user's favourites on the server; for an article the server no longer has, the server's reason shows and the star stays off. */
    @Test
    fun anArticlesStarAddsItToTheFavouritesAndAGoneArticleStaysOff() {
        RunApp.returningUser().use { server ->
            val main = RunApp.launch()
            // Article 1 exists on the server and article 99 does not. Each is opened, starred
            // through its menu item and settled.
            for (id in listOf(1L, 99L)) {
                val article = Robolectric.buildActivity(ArticleActivity::class.java, ArticleActivity.createStartIntent(main, Article.Id(id)))
                    .setup().visible().get()
                RunApp.settle()
                shadowOf(article).clickMenuItem(R.id.favoriteButton)
                RunApp.settle()
                // The star must stay on for article 1 and off for article 99.
                assertEquals(id == 1L, article.viewModel.isFavorite.value)
            }
            // The server's favourites for the user must then hold article 1 alone.
            assertEquals(setOf(1), server.favoriteArticles[server.users.values.single().id])
            // The latest dialog is the error from starring article 99, and its message must be the
            // server's reason text.
            val error = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            assertEquals("・no such article", error.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        }
    }
}
