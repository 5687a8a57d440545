package com.mivalin.meldevel.feature.article

import android.content.Intent
import com.mivalin.meldevel.RunApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrendArticlesTest {

    /** The article top's trend entry lists the server's trending articles; a tapped one opens its article page. */
    @Test
    fun theTrendingArticlesAreListedAndATappedOneOpens() {
        RunApp.returningUser().use {
            val main = RunApp.launch()
            val screen = Robolectric.buildActivity(TrendArticlesActivity::class.java, Intent(main, TrendArticlesActivity::class.java))
                .setup().visible().get()
            RunApp.settle()
            val adapter = screen.binding.recyclerView.adapter as ComposeArticleAdapter
            assertEquals(listOf(1L, 2L), adapter.items.map { it.id.value })
            assertEquals(false, screen.binding.swipeRefresh.isRefreshing)

            adapter.onArticleClick(2)
            val started = shadowOf(screen).nextStartedActivity
            assertEquals(ArticleActivity::class.java.name, started.component!!.className)
            assertEquals(2L, started.getLongExtra("arg_key_article_id", 0))
        }
    }
}
