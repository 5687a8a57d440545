package com.mivalin.meldevel.feature.home

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import app.model3.BottomNavTab
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.article.ArticleActivity
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.search.SearchResultActivity
import org.junit.Assert.assertEquals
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
            val main = RunApp.launch() as MainActivity
            main.binding.bottomNav.selectedItemId = BottomNavTab.Home.bottomNavResId
            RunApp.settle()
            // the home list: the one that holds the recommended search words' row
            compose.waitUntil(10_000) { compose.onAllNodesWithText("stroller").fetchSemanticsNodes().isNotEmpty() }
            val homeId = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasText("stroller")))
                .fetchSemanticsNode().id
            val home = compose.onNode(SemanticsMatcher("the home list") { it.id == homeId })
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
}
