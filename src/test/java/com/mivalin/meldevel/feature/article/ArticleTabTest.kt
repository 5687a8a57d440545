package com.mivalin.meldevel.feature.article

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.model3.BottomNavTab
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleTabTest {
    @get:Rule
    val compose = RunApp.composeRule()

    @Test
    fun theArticleTabListsTheServersArticlesAndATappedOneOpensItsPage() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            main.binding.bottomNav.selectedItemId = BottomNavTab.Article.bottomNavResId
            RunApp.settle()
            val title = "Sleep schedules for the first year"
            compose.waitUntil(10_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(title).performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(ArticleActivity::class.java.name, opened.component?.className)
            assertEquals(1L, opened.getLongExtra("arg_key_article_id", 0))
        }
    }
}
