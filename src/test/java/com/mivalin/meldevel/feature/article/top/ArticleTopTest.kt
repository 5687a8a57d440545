package com.mivalin.meldevel.feature.article.top

import androidx.lifecycle.ViewModelProvider
import app.model3.BottomNavTab
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleTopTest {

    @Test
    fun theArticleTabShowsTheServersNewestArticles() {
        RunApp.returningUser().use {
            val main = RunApp.launch() as MainActivity
            main.binding.bottomNav.selectedItemId = BottomNavTab.Article.bottomNavResId
            RunApp.settle()
            val tab = main.supportFragmentManager.findFragmentByTag(BottomNavTab.Article.name)!!
            val state = ViewModelProvider(tab)[ArticleTopViewModel::class.java].uiState.value.result!!.getOrThrow()
            assertEquals(
                listOf("Packing a bag for the hospital", "Sleep schedules for the first year"),
                state.newlyArticleContents.flatMap { it.articles }.map { it.title.value },
            )
        }
    }
}
