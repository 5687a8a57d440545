package com.mivalin.meldevel.feature.article

import com.mivalin.meldevel.RunApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumArticlesTest {

    /** The premium article list's link lists the server's premium articles; a tapped one opens its article page (A8). */
    @Test
    fun thePremiumArticleLinkListsThePremiumArticlesAndATappedOneOpens() {
        RunApp.returningUser().use {
            val screen = RunApp.launch("https://forum.example/premium_article/list") as PremiumArticleListActivity
            RunApp.settle()
            assertEquals(listOf(3L), screen.adapter.items.map { it.id.value })
            assertEquals(false, screen.binding.swipeRefresh.isRefreshing)
            screen.binding.recyclerView.getChildAt(0).performClick()
            val started = shadowOf(screen).nextStartedActivity
            assertEquals(ArticleActivity::class.java.name, started.component!!.className)
            assertEquals(3L, started.getLongExtra("arg_key_article_id", 0))
        }
    }
}
