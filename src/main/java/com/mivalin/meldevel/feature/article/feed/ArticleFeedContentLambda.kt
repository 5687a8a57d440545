package com.mivalin.meldevel.feature.article.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.domain.entity.ArticleTopDailyMessageContent
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionHandler
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopComposables
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraDialogContents
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraScrollAction
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler
import com.mivalin.meldevel.feature.home.HomeStateLoaded
import com.mivalin.meldevel.feature.home.compose.HomeActionHandler
import com.mivalin.meldevel.feature.home.compose.HomeRecommendCircleCard
import com.mivalin.meldevel.feature.home.compose.HomeRecommendCoupon
import com.mivalin.meldevel.feature.home.compose.SearchQueryChip
import com.mivalin.meldevel.feature.question.feed.compose.ProductRankingPage
import com.mivalin.meldevel.feature.setting.mutetag.AddState
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction
import com.mivalin.meldevel.ui.compose.ContentWithDivider
import com.mivalin.meldevel.ui.compose.Space
import coupon.Coupon
import com.mivalin.meldevel.domain.model.article.FeatureArticle
import kotlinx.coroutines.CoroutineScope
import velmenix.VelmeNixEmailInputRoute
import app.tutorial.VelmeNixBackAction
import app.tutorial.TutorialNavigationAction

/**
 * One function object serves many list-item and slot bodies, selected by caseIndex. The types of
 * captured and extra depend on the case, and p1..p4 arrive as (scope, index or state, composer,
 * changed flags). A caseIndex paired with captures of the wrong type fails with ClassCastException
 * at the first cast. Any value outside 0..12, including a negative one, falls to the tutorial
 * login branch.
 */
@Suppress("UNCHECKED_CAST")
class ArticleFeedContentLambda(
    val caseIndex: Int,
    val captured: Any?,
    val extra: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Every branch returns Unit. p1 is read only where the body needs the item scope, and p2 only
     * where it needs an index or a boolean.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            // ArticleFeed.kt:18
            0 -> content(p1, p2, p3, p4) { scope, index ->
                val articles = captured as LazyPagingItems<Article>
                val content = extra as UserProfileDelegateFunction
                // A null here is a placeholder that has not loaded yet. Indexing LazyPagingItems
                // also records the access, which can trigger a page load, so the read must stay
                // inside the item body. For a placeholder nothing is emitted.
                val article = articles[index as Int]
                if (article != null) {
                    ContentWithDivider(
                        with(scope as LazyItemScope) { Modifier.animateItem() },
                        index,
                        androidx.navigation.serialization.c(3, article, content) as @Composable BoxScope.() -> Unit,
                    )
                }
            }

            // ArticleTopRoute.kt:338
            3 -> content(p1, p2, p3, p4) { scope, _ ->
                val index = captured as MutableIntState
                val items = extra as ArrayList<*>
                val itemScope = scope as LazyItemScope
                // The surface (the article top's title header, topLambda2) and the tab row below
                // (its indicator topLambda3 draws nothing) each get their own animateItem modifier,
                // and both are emitted in this one list item.
                Surface(
                    modifier = with(itemScope) { Modifier.animateItem() },
                    content = ArticleTopComposables.topLambda2 as @Composable () -> Unit,
                )
                // Reading intValue during composition subscribes this item to the selected-tab
                // state. Writing a new index therefore recomposes the tab row.
                ScrollableTabRow(
                    selectedTabIndex = index.intValue,
                    modifier = with(itemScope) { Modifier.animateItem() }.padding(bottom = 8.dp),
                    indicator = ArticleTopComposables.topLambda3 as @Composable (List<TabPosition>) -> Unit,
                    tabs = androidx.compose.foundation.lazy.staggeredgrid.b_2(items, itemScope, 3, index)
                        as @Composable () -> Unit,
                )
            }

            // HomeRoute.kt:433
            7 -> content(p1, p2, p3, p4) { _, index ->
                val ui = captured as HomeStateLoaded
                val handler = extra as HomeActionHandler
                val query = ui.recommendSearchQueries[index as Int] as SearchQuery
                val primaryColor = MaterialTheme.colorScheme.primary
                CompositionLocalProvider(LocalContentColor provides primaryColor) {
                    SearchQueryChip(query, handler, primaryColor)
                }
            }

            // HomeRoute.kt:645
            8 -> content(p1, p2, p3, p4) { scope, index ->
                val ui = captured as HomeStateLoaded
                val actions = extra as androidx.compose.foundation.m
                HomeRecommendCoupon(
                    with(scope as LazyItemScope) {
                        Modifier
                            .widthIn(max = 140.dp)
                            .animateItem()
                    },
                    ui.recommendCoupons[index as Int] as Coupon,
                    actions,
                )
            }

            // Kinds 1, 2, 4, 5, 6 and 9-12 stand in
            // ArticleFeedContentLambdaOlderScreensLibraryInlines.kt (out of the build): no
            // caller that the app runs builds them. They draw nothing here.
            1, 2, 4, 5, 6, 9, 10, 11, 12 -> Unit

            // The tutorial login branch.
            else -> content(p1, p2, p3, p4) { _, _ ->
                val navigation = captured as TutorialNavigationAction
                val onBack = extra as VelmeNixBackAction
                VelmeNixEmailInputRoute(navigation = navigation, onBack = onBack)
            }
        }
        return Unit
    }

    /**
     * Runs body with the two parameters, Composer and change flags this lambda was invoked with. A
     * composable lambda with two parameters is compiled to a (p1, p2, Composer, Int) function,
     * which is how the runtime calls it too.
     */
    private fun content(p1: Any?, p2: Any?, composer: Any?, changed: Any?, body: @Composable (Any?, Any?) -> Unit) {
        (body as ComposableLambda)(p1, p2, composer as Composer, changed as Int)
    }
}
