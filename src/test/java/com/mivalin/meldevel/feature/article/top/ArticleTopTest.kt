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
            val viewModel = ViewModelProvider(tab)[ArticleTopViewModel::class.java]
            // the contents come from the server on other threads (at most 30 s on a busy machine)
            val end = System.currentTimeMillis() + 30_000
            do RunApp.settle() while (viewModel.uiState.value.result == null && System.currentTimeMillis() < end)
            val state = viewModel.uiState.value.result!!.getOrThrow()
            assertEquals(
                listOf("Packing a bag for the hospital", "Sleep schedules for the first year"),
                state.newlyArticleContents.flatMap { it.articles }.map { it.title.value },
            )
        }
    }
}
