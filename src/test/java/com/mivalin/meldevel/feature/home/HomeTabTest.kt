package com.mivalin.meldevel.feature.home

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import java.util.concurrent.CountDownLatch
import app.model3.BottomNavTab
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.article.ArticleActivity
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.question.QuestionShowActivity
import com.mivalin.meldevel.infra.TimeFormat
import com.mivalin.meldevel.infra.network.resource.ChildFullResource
import org.threeten.bp.LocalDate
import com.mivalin.meldevel.feature.search.SearchResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun theHomeTabShowsTheServersRowsAndATappedSearchWordOrArticleOpensItsPage() {
        RunApp.returningUser().use {
            val (main, home) = compose.openHomeList()
            // a recommended search word searches the questions for it (SE7)
            compose.onNodeWithText("stroller").performClick()
            val search = shadowOf(main).nextStartedActivity
            assertEquals(SearchResultActivity::class.java.name, search.component?.className)
            assertEquals("stroller", search.getStringExtra("query"))
            // the server's rows in the remote config's order: today's question, the circles not joined, the articles
            home.performScrollToKey("daily_question")
            compose.onNodeWithText("What helped your baby sleep through the night?", substring = true).assertExists()
            home.performScrollToKey("recommend_circles")
            compose.onNodeWithText("Babies born in spring 2026").assertExists()
            home.performScrollToKey("article_2")
            compose.onNodeWithText("Packing a bag for the hospital").performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(ArticleActivity::class.java.name, opened.component?.className)
            assertEquals(2L, opened.getLongExtra("arg_key_article_id", 0))
        }
    }

    /** Today's question opens its question page; the day's message of the user's baby opens the article tab (H2). */
    @Test
    fun theHomesDailyQuestionOpensItsQuestionAndItsDailyMessageTheArticleTab() {
        RunApp.returningUser().use { server ->
            val uuid = server.users.keys.single()
            server.users[uuid] = server.users.getValue(uuid).copy(
                children = listOf(ChildFullResource(5, TimeFormat.Date(LocalDate.now().minusDays(40)), 1, "1 month", true)))
            val (main, home) = compose.openHomeList()
            home.performScrollToKey("daily_question")
            compose.onNodeWithText("What helped your baby sleep through the night?", substring = true).performClick()
            val question = shadowOf(main).nextStartedActivity
            assertEquals(QuestionShowActivity::class.java.name, question.component?.className)
            assertEquals(1, question.getIntExtra("question_id", 0))
            // the articles row holds the day's message's articles
            home.performScrollToKey("article_1")
            home.performScrollToKey("daily_message")
            compose.onNodeWithText("One month together").performClick()
            val tab = shadowOf(main).nextStartedActivity
            assertEquals(MainActivity::class.java.name, tab.component?.className)
            assertEquals(MainActivity.ScreenContent.ARTICLE, tab.getSerializableExtra("screen_content"))
        }
    }

    /** A question of the home's recommended questions opens its question page (H2). */
    @Test
    fun aRecommendedQuestionOnTheHomeOpensItsPage() {
        RunApp.returningUser().use {
            val (main, home) = compose.openHomeList()
            home.performScrollToKey(com.mivalin.meldevel.R.string.home_recommended_feed_title)
            val homeId = home.fetchSemanticsNode().id
            compose.onNode(hasText("How long do naps last at six months?", substring = true) and hasAnyAncestor(SemanticsMatcher("the home list") { it.id == homeId }))
                .performClick()
            val question = shadowOf(main).nextStartedActivity
            assertEquals(QuestionShowActivity::class.java.name, question.component?.className)
            assertEquals(2, question.getIntExtra("question_id", 0))
        }
    }

    /**
     * A pull on the home list shows the refresh indicator while the rows reload from the server; a row that changed
     * brings the list back to its top.
     */
    @Test
    fun pullingTheHomeListReloadsItsRowsAndTheListGoesBackToItsTop() {
        RunApp.returningUser().use { server ->
            val (main, home) = compose.openHomeList()
            val offset = { home.fetchSemanticsNode().config[SemanticsProperties.VerticalScrollAxisRange].value() }
            val spinning = SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)
            // a question asked since the home loaded; the server holds its recommended questions back for a while
            server.questions[3] = server.questions.getValue(1).copy(id = 3, content = "Which baby sling do you use?")
            val gate = CountDownLatch(1).also { server.held["/api/sakura/recommended_feed.json"] = it }
            try {
                home.performTouchInput { swipeDown() }
                compose.onNode(spinning, useUnmergedTree = true).assertExists()
                RunApp.settle()
                home.performScrollToKey("recommend_circles")
                assertTrue(offset() > 0f)
            } finally {
                gate.countDown()
            }
            compose.waitUntil(10_000) { compose.onAllNodes(spinning, useUnmergedTree = true).fetchSemanticsNodes().isEmpty() }
            assertEquals(0f, offset())
            home.performScrollToNode(hasText("Which baby sling do you use?"))
        }
    }

    /** A recommended circle on the home tab opens the circle tab at that circle. */
    @Test
    fun aRecommendedCircleOpensTheCircleTabAtIt() {
        RunApp.returningUser().use {
            val (main, home) = compose.openHomeList()
            home.performScrollToKey("recommend_circles")
            compose.onNodeWithText("Babies born in spring 2026").performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(MainActivity.ScreenContent.CIRCLE, opened.getSerializableExtra("screen_content"))
            assertEquals(1, MainActivity.ScreenContent.CIRCLE.initCircleId)
            // the circle tab takes the circle (and clears it for the next start)
            RunApp.launch(intent = opened)
            RunApp.settle()
            assertNull(MainActivity.ScreenContent.CIRCLE.initCircleId)
        }
    }
}

/**
 * Starts the app on its home tab and waits for the server's rows; returns the main screen and the home list (the one
 * that holds the recommended search words' row).
 */
internal fun ComposeTestRule.openHomeList(): Pair<MainActivity, SemanticsNodeInteraction> {
    val main = RunApp.launch() as MainActivity
    main.binding.bottomNav.selectedItemId = BottomNavTab.Home.bottomNavResId
    RunApp.settle()
    waitUntil(10_000) { onAllNodesWithText("stroller").fetchSemanticsNodes().isNotEmpty() }
    val homeId = onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasText("stroller")))
        .fetchSemanticsNode().id
    return main to onNode(SemanticsMatcher("the home list") { it.id == homeId })
}
