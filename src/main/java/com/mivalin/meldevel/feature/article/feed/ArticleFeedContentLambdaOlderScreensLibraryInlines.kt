// Moved unchanged from com.mivalin.meldevel.feature.article.feed.ArticleFeedContentLambda (R8 had merged them
// there): kinds that no caller the app runs builds. Kind 1 (the older article top's daily message card) is built
// only by navigation.serialization.c kind 4, which only ArticleTopLazyContent builds (not reached from the start);
// kind 2 (the older article top's feature list), kinds 4/5 (an older circle chat screen's send button and
// scroll-down button), kind 9 (a product ranking page) and kind 10 (a child list) are built nowhere; kind 6 (home's
// recommended circles; the home list is now HomeLazyListBuilder's RecommendCircleRow) only by UiEventHandler kind 7,
// which nothing builds; kind 11 only by NavigationComposeG2OlderScreensLibraryInlines (out of the build); kind 12
// (a mute tag search row; AddState now names the list searchResult.value) only by user.DispatchLambda kind 25,
// which nothing builds. Their helpers (ArticleTopComposeLambda3/4, navigation.serialization.b_2,
// BelroTraDefaults, ProductRankingState, DispatchingLambda, recommendcircle.RecommendCircle) stand nowhere.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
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
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopComposeLambda3
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopComposeLambda4
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraDefaults
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraDialogContents
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraScrollAction
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler
import com.mivalin.meldevel.feature.home.HomeStateLoaded
import com.mivalin.meldevel.feature.home.compose.HomeActionHandler
import com.mivalin.meldevel.feature.home.compose.HomeRecommendCircleCard
import com.mivalin.meldevel.feature.home.compose.HomeRecommendCoupon
import com.mivalin.meldevel.feature.home.compose.SearchQueryChip
import com.mivalin.meldevel.feature.question.feed.category.ProductRankingState
import com.mivalin.meldevel.feature.question.feed.compose.ProductRankingPage
import com.mivalin.meldevel.feature.setting.mutetag.AddState
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DispatchingLambda
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction
import com.mivalin.meldevel.ui.compose.ContentWithDivider
import com.mivalin.meldevel.ui.compose.Space
import coupon.Coupon
import com.mivalin.meldevel.domain.model.article.FeatureArticle
import kotlinx.coroutines.CoroutineScope
import recommendcircle.RecommendCircle
import velmenix.VelmeNixEmailInputRoute
import app.tutorial.VelmeNixBackAction
import app.tutorial.TutorialNavigationAction

/**
 * A four-argument function object that stands for several lazy-list item bodies. caseIndex picks
 * the body, and captured and extra are the two values that body closes over, each cast to the type
 * its case expects. Callers pass the item scope, the item's index or value, the Composer and the
 * change flags, in that order. A caseIndex with no branch draws nothing and still returns Unit.
 */
@Suppress("UNCHECKED_CAST")
internal class ArticleFeedContentLambdaOlderScreenKinds(
    val caseIndex: Int,
    val captured: Any?,
    val extra: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Every branch hands all four arguments to content, which runs the block as a composable; the
     * block's first parameter is the item scope and its second is the index or item. A capture of
     * the wrong type for the chosen case throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            // ArticleTopContent.kt:143
            1 -> content(p1, p2, p3, p4) { _, dailyMessage ->
                val scope = captured as LazyItemScope
                // For case 1, extra is the padding put around the card, and the block's second
                // value is the daily message itself rather than an index.
                val card = extra as PaddingValues
                val content = dailyMessage as ArticleTopDailyMessageContent
                ElevatedCard(
                    modifier = with(scope) {
                        // Order matters here. animateItem lets the card animate on insert, remove
                        // and move, fillMaxWidth takes the row's width, and the padding after it
                        // insets the card's surface from the list edges.
                        Modifier
                            .animateItem()
                            .fillMaxWidth()
                            .padding(card)
                    },
                    shape = RectangleShape,
                    content = androidx.navigation.serialization.b_2(content, 5) as @Composable ColumnScope.() -> Unit,
                )
            }

            // ArticleTopContent.kt:410
            2 -> content(p1, p2, p3, p4) { scope, index ->
                val list = captured as List<*>
                val handler = extra as ArticleTopActionHandler
                // The index is cast to Int and used directly, so it must be within the list. An
                // index past the end throws IndexOutOfBoundsException, and an entry that is not a
                // FeatureArticle throws ClassCastException.
                val feature = list[index as Int] as FeatureArticle
                // The row's index goes to ContentWithDivider as propDivider. The row body is an
                // ArticleTopComposeLambda3 of kind 0 holding the scope, the feature article and
                // the handler.
                ContentWithDivider(
                    propDivider = index,
                    content = ArticleTopComposeLambda3(scope as LazyItemScope, feature, 0, handler)
                        as @Composable BoxScope.() -> Unit,
                )
            }

            // BelroTra.kt:519
            4 -> content(p1, p2, p3, p4) { _, target ->
                val send = captured as () -> Unit
                val scope = extra as RowScope
                // The boolean picks the trailing slot: true shows the send icon button, which
                // calls the captured send action, and false puts a 16 dp Space in the row instead.
                if (target as Boolean) {
                    IconButton(onClick = send, content = BelroTraDialogContents.iconButtonContent as @Composable () -> Unit)
                } else {
                    with(scope) { Space(16.dp) }
                }
            }

            // BelroTraScreen.kt:391
            5 -> content(p1, p2, p3, p4) { _, target ->
                val scrollHolder = captured as CoroutineScope
                val listState = extra as LazyListState
                if (!(target as Boolean)) {
                    // Keyed on the coroutine scope and the list state, so the same click object
                    // survives recomposition and is rebuilt only when either changes; the button
                    // itself shows only while the flag is false.
                    val onClick = remember(scrollHolder, listState) { BelroTraScrollAction(scrollHolder, listState, 1) }
                    SmallFloatingActionButton(
                        onClick = onClick as () -> Unit,
                        content = BelroTraDefaults.fabContent as @Composable () -> Unit,
                    )
                }
            }

            // HomeRoute.kt:699
            6 -> content(p1, p2, p3, p4) { scope, index ->
                val ui = captured as HomeStateLoaded
                val uiEvent = extra as UiEventHandler
                // The index reads straight into the loaded state's recommendCircles, so it must be
                // in range.
                val circle = ui.recommendCircles[index as Int] as RecommendCircle
                // Remembered per handler and circle, so a new click lambda is built only when one
                // of them changes.
                val onClick = remember(uiEvent, circle) { androidx.compose.animation.core.b_2(25, uiEvent, circle) }
                HomeRecommendCircleCard(
                    modifier = with(scope as LazyItemScope) {
                        // clickable comes before widthIn, so the tap area is the card's own box,
                        // at most 90 dp wide. animateItem lets the card animate on insert, remove
                        // and move.
                        Modifier
                            .clickable(onClick = onClick as () -> Unit)
                            .widthIn(max = 90.dp)
                            .animateItem()
                    },
                    circle = circle,
                )
            }

            9 -> content(p1, p2, p3, p4) { _, index ->
                val snapshot = captured as ProductRankingState
                val reload = extra as (Int) -> Unit
                if (snapshot.rankings[index as Int] != null) {
                    throw ClassCastException()
                }
                // Pages are numbered from one: index 0 draws page 1 and index 4 draws page 5.
                // reload is passed on unchanged.
                ProductRankingPage(index + 1, reload)
            }

            10 -> content(p1, p2, p3, p4) { scope, index ->
                val children = captured as Children
                val back = extra as (Any?) -> Unit
                // children.value is indexed directly; the row body is an ArticleTopComposeLambda3
                // of kind 22 holding the scope, the child and the back callback.
                val child = children.value[index as Int]
                ContentWithDivider(
                    propDivider = index,
                    content = ArticleTopComposeLambda3(scope as LazyItemScope, child, 22, back)
                        as @Composable BoxScope.() -> Unit,
                )
            }

            11 -> content(p1, p2, p3, p4) { scope, index ->
                val list = captured as List<*>
                val dispatcher = extra as DispatchingLambda
                val question = list[index as Int] as Question
                ContentWithDivider(
                    propDivider = index,
                    content = ArticleTopComposeLambda3(scope as LazyItemScope, question, 24, dispatcher)
                        as @Composable BoxScope.() -> Unit,
                )
            }

            12 -> content(p1, p2, p3, p4) { scope, index ->
                val state = captured as AddState
                val handler = extra as (Any?) -> Unit
                // The search results come from searchedTags.data cast to a list, and each entry
                // must be a Question.Tag. ArticleTopComposeLambda4 takes the tag first and the
                // scope second, with kind 16 last as its constructor expects.
                val tag = (state.searchedTags.data as List<*>)[index as Int] as Question.Tag
                ContentWithDivider(
                    propDivider = index,
                    content = ArticleTopComposeLambda4(tag, scope as LazyItemScope, state, handler, 16)
                        as @Composable BoxScope.() -> Unit,
                )
            }

        }
        // The value only satisfies the Any? return type; every case, listed or not, returns Unit.
        return Unit
    }

    /**
     * A composable block compiles to a function that also takes the Composer and the change flags.
     * The block is therefore cast to that form and called with the two values plus the Composer
     * and flags from invoke. A composer that is not a Composer, or flags that are not an Int,
     * throw ClassCastException.
     */
    private fun content(p1: Any?, p2: Any?, composer: Any?, changed: Any?, body: @Composable (Any?, Any?) -> Unit) {
        (body as (Any?, Any?, Composer, Int) -> Unit)(p1, p2, composer as Composer, changed as Int)
    }
}
