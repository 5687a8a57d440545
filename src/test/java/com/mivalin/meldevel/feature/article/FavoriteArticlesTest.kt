package com.mivalin.meldevel.feature.article

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.feature.user.profile.openMyPage
import com.mivalin.meldevel.feature.user.profile.scrollMyPageTo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoriteArticlesTest {
    @get:Rule
    val compose = RunApp.composeRule()

    /** My page's favourites, on their article tab, list the user's favourite article; a tapped one opens its page, whose star takes it off. */
    @Test
    fun aFavouriteArticleListedOnMyPageOpensAndIsTakenOffTheFavouritesThere() {
        RunApp.returningUser().use { server ->
            server.favoriteArticles[server.users.values.single().id] = mutableSetOf(2)
            val myPage = openMyPage()
            compose.scrollMyPageTo(myPage.getString(R.string.mypage_menu_favorite_list))
            compose.onNodeWithText(myPage.getString(R.string.mypage_menu_favorite_list)).performClick()
            compose.waitForIdle(); RunApp.settle()
            compose.onNodeWithText(myPage.getString(R.string.article)).performClick()
            compose.waitForIdle(); RunApp.settle()
            compose.onNodeWithText("Packing a bag for the hospital").performClick()
            val started = shadowOf(myPage).nextStartedActivity
            assertEquals(ArticleActivity::class.java.name, started.component!!.className)
            val article = Robolectric.buildActivity(ArticleActivity::class.java, started).setup().visible().get()
            RunApp.settle()
            shadowOf(article).clickMenuItem(R.id.favoriteButton)
            RunApp.settle()
            assertEquals(emptySet<Int>(), server.favoriteArticles[server.users.values.single().id])
        }
    }
}
