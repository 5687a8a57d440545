/*
 * Builds the article top screen's lazy list by adding sections in a fixed order: a pickup video
 * block, a tabbed daily message block, the first newly added articles, and then a loading row, an
 * error row, or the recommend, feature, second newly, brand feature and remaining newly sections
 * ending in a bottom item. The class is itself a function of LazyListScope, so an instance can be
 * handed to a lazy list as its content. The selected tab index is a mutable holder shared with the
 * tab header, and its value picks which daily message is shown. Sections whose source list is
 * empty or whose value is null add no items.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.ArticleTopDailyMessageContent
import com.mivalin.meldevel.feature.article.feed.ArticleFeedTabItem
import com.mivalin.meldevel.feature.article.top.ArticleTopUiState
import app.compose.screens.NavigationLambdaDispatcher
import kotlinx.coroutines.CoroutineScope
import dailymessage.DailyMessage
import video.AutoPlayTargetVideo

/**
 * Carries everything one build of the list needs; expandedState is not read here but is handed on
 * to the daily message listener.
 */
class ArticleTopLazyContent(
    private val state: ArticleTopUiState,
    private val dailyMessages: List<ArticleTopDailyMessageContent>,
    private val contentHolder: ArticleTopHandler,
    private val autoPlayEnabled: Boolean,
    private val videoCallback: Function2<Int, FavoriteVideoContent, Unit>,
    private val selectedTabIndex: MutableIntState,
    private val expandedState: MutableState<FeatureArticleFeedContent?>,
    private val loadingContent: (Any?) -> Unit,
    private val articleItemContent: (Any?) -> Unit,
    private val coroutineScope: CoroutineScope,
) : Function1<LazyListScope, Unit> {
    /**
     * Each section is added only when its data is present, so at minimum the list holds just the
     * single loading row or error row.
     */
    override fun invoke(
        lazyListScope: LazyListScope,
    ) {
        with(lazyListScope) {
            // Unqualified members below, such as feedActionHandler, dailyArticleClickHandler and
            // the more-click handlers, are looked up on contentHolder through this scope.
            with(contentHolder) {
                // The pickup video and its bottom item are added together, and only when there is
                // at least one pickup item.
                if (state.pickupContent.items.isNotEmpty()) {
                    // A fixed key keeps the video item's identity and its state when items before
                    // it are added or removed.
                    item(
                        key = "AUTO_PLAY_TARGET_VIDEO",
                        contentType = AutoPlayTargetVideo::class,
                    ) {
                        AutoPlayTargetVideoItem(state, autoPlayEnabled, contentHolder, videoCallback)(this)
                    }
                    item(
                        content = ArticleTopComposables.pickupBottomItem,
                    )
                }
                if (dailyMessages.isNotEmpty()) {
                    // The selected tab index is used directly as a list index, so it must stay in
                    // 0 until dailyMessages.size; with three messages an index of 3 throws
                    // IndexOutOfBoundsException.
                    val dailyMessageContent = dailyMessages[selectedTabIndex.intValue]
                    // Labels keep the order of dailyMessages, so tab position n selects
                    // dailyMessages[n].
                    val tabLabels = dailyMessages.map {
                        it.child
                    }
                    // As a sticky header the tab row stays pinned at the top while the daily
                    // message items scroll under it.
                    stickyHeader(
                        key = "DailyMessageTab",
                        contentType = "DailyMessageTab",
                    ) { index ->
                        ArticleFeedTabItem(3, selectedTabIndex, tabLabels)(this, index)
                    }
                    // The daily block uses 8dp horizontal padding, while the newly article
                    // sections use 16dp.
                    val contentPadding =
                        PaddingValues(horizontal = 8.dp)
                    val featureArticleClick = dailyArticleClickHandler
                    // This is the key function for the daily article rows, so it must give each of
                    // those rows a distinct key, because a lazy list rejects duplicate keys.
                    val followHandler = NavigationLambdaDispatcher(29)
                    val listener = androidx.compose.animation.core.h_2(23, contentHolder, expandedState)
                    item(
                        key = "DailyMessage",
                        contentType = DailyMessage::class,
                    ) {
                        DailyMessageContentItem(
                            dailyMessageContent,
                            contentPadding,
                            1,
                            listener
                        )(this)
                    }
                    // The articles row is skipped when the message has no articles, but the more
                    // item below is still added.
                    if (dailyMessageContent.articles.isNotEmpty()) {
                        item(
                            key = "DailyMessageArticles",
                        ) {
                            androidx.navigation.serialization.c(4, dailyMessageContent, contentPadding)(this)
                        }
                    }
                    // The first two daily articles with the PR article between them, skipping missing ones
                    val articles = listOfNotNull(
                        dailyMessageContent.articles.firstOrNull()?.let {
                            // Each article is paired with null so that it takes the same pair form
                            // as the recommend articles passed to addArticles below.
                            it to null
                        },
                        dailyMessageContent.prArticle,
                        dailyMessageContent.articles.getOrNull(1)?.let {
                            it to null
                        }
                    )
                    // One row per entry: with articles [a, b, c] and a PR article p the rows are
                    // (a, null), p, (b, null), so c is not shown; with only [a] and no PR article
                    // there is a single row.
                    items(
                        count = articles.size,
                        key = followHandler,
                        contentType = NavigationLambdaDispatcher(26),
                    ) { index ->
                        DailyMessageArticleItem(
                            articles,
                            contentPadding,
                            feedActionHandler,
                            featureArticleClick,
                            0
                        )(this, index)
                    }
                    // This more item is added whenever there is at least one daily message.
                    item(
                        key = "DailyMessageMore",
                        contentType = "MoreLabel",
                    ) {
                        ArticleTopDailyMessageItem(contentHolder, dailyMessageContent, 0)(this)
                    }
                }
                // The first newly section does not depend on additionalContentsState, so it shows
                // while the rest is still loading or after it has failed.
                val firstNewArticle = state.newlyArticleFirst
                if (firstNewArticle != null) {
                    val contentPadding =
                        PaddingValues(horizontal = 16.dp)
                    // Auto-play needs both conditions, so with autoPlayEnabled true but a
                    // non-empty daily message the first newly video does not auto-play.
                    val shouldAutoPlay =
                        autoPlayEnabled && state.dailyMessageEmpty
                    // Each addContents call passes its own pair of string labels ("FirstNewly…",
                    // "SecondNewly…", "NewlyArticles$index"), which keeps them different from one
                    // section to the next.
                    addContents(
                        lazyListScope,
                        contentPadding,
                        firstNewArticle,
                        shouldAutoPlay,
                        state.autoPlayOnEmptyDaily,
                        state.autoPlayLoopLimit,
                        "FirstNewlyArticles",
                        ArticleTopTransformFunction(0),
                        ArticleTopTransformFunction(1),
                        "FirstNewlyVideo",
                        feedActionHandler,
                        articleClickHandler,
                        clickHandler,
                        videoCallback,
                        4
                    )
                }
                val result = state.additionalContentsState
                // A null result means the additional content has not arrived yet, so one loading
                // row stands in for every later section.
                if (result == null) {
                    item {
                        ArticleTopLoadingItem(loadingContent, 0)(this)
                    }
                } else {
                    // On success the remaining sections are added in order; on failure they are
                    // all replaced by one error row that receives the exception, the item
                    // callbacks and the coroutine scope.
                    result.fold(
                        onSuccess = { additionalContent ->
                            if (additionalContent.recommendArticles.isNotEmpty()) {
                                item(
                                    content = ArticleTopComposables.recommendArticlesTopItem,
                                )
                                val recommendArticles = additionalContent.recommendArticles
                                val recommendActionHandler = ArticleTopTransformFunction(2)
                                val featureArticleHandler = recommendArticleClick
                                val listener = moreRecommendArticlesClick
                                stickyHeader(
                                    key = "RecommendArticles",
                                    contentType = "ArticleFeedArticleHeader",
                                ) { index ->
                                    androidx.compose.foundation.text.selection.g_2(1)(this, index)
                                }
                                // The recommend articles go in with the same pair shape as the
                                // daily articles, each with a null second element.
                                addArticles(
                                    lazyListScope,
                                    recommendArticles.map {
                                        it to null
                                    },
                                    recommendActionHandler,
                                    featureArticleHandler,
                                    androidx.compose.ui.text.d(6)
                                )
                                // The more row uses the listener captured above from
                                // moreRecommendArticlesClick.
                                item(
                                    key = "RecommendArticlesMore",
                                    contentType = "MoreLabel",
                                ) {
                                    ArticleTopMoreItem(listener, 1)(this)
                                }
                            }
                            if (additionalContent.featureArticles.isNotEmpty()) {
                                item(
                                    content = ArticleTopComposables.featureArticlesTopItem,
                                )
                                // The title and more texts are passed as string resource ids,
                                // along with the section's key labels and click handlers.
                                addArticleFeed(
                                    lazyListScope,
                                    additionalContent.featureArticles,
                                    R.string.article_feature_title,
                                    R.string.article_feature_more,
                                    "FeatureArticles",
                                    ArticleTopTransformFunction(3),
                                    "FeatureArticlesMore",
                                    articleActionHandler,
                                    moreFeatureArticlesClick
                                )
                            }
                            val secondNewArticle = state.newlyArticleSecond
                            if (secondNewArticle != null) {
                                item(
                                    content = ArticleTopComposables.secondNewlyArticlesTopItem
                                )
                                // Unlike the first newly section, this one passes false, false and
                                // 0, so its video never auto-plays, whatever autoPlayEnabled is.
                                addContents(
                                    lazyListScope,
                                    PaddingValues(horizontal = 16.dp),
                                    secondNewArticle,
                                    false,
                                    false,
                                    0,
                                    "SecondNewlyArticles",
                                    ArticleTopTransformFunction(6),
                                    NavigationLambdaDispatcher(27),
                                    "SecondNewlyVideo",
                                    feedActionHandler,
                                    articleClickHandler,
                                    clickHandler,
                                    videoCallback,
                                    48
                                )
                            }
                            if (additionalContent.brandFeatureArticles.isNotEmpty()) {
                                item(
                                    content = ArticleTopComposables.brandFeatureArticlesTopItem,
                                )
                                addArticleFeed(
                                    lazyListScope,
                                    additionalContent.brandFeatureArticles,
                                    R.string.article_daily_brand_feature_title,
                                    R.string.article_daily_brand_feature_more,
                                    "BrandFeatureArticles",
                                    NavigationLambdaDispatcher(28),
                                    "BrandFeatureArticlesMore",
                                    articleActionHandler,
                                    moreBrandFeatureArticlesClick
                                )
                            }
                            state.newlyArticleRest.forEachIndexed { index, newlyArticles ->
                                if (index == 0) {
                                    item(
                                        content = ArticleTopComposables.firstNewlyArticlesGroupTopItem,
                                    )
                                } else {
                                    item(
                                        content = ArticleTopComposables.newlyArticlesGroupTopItem
                                    )
                                }
                                // The index goes into the labels, e.g. "NewlyArticles0" and
                                // "NewlyArticles1", so each group's labels differ.
                                addContents(
                                    lazyListScope,
                                    PaddingValues(horizontal = 16.dp),
                                    newlyArticles,
                                    false,
                                    false,
                                    0,
                                    "NewlyArticles$index",
                                    androidx.room.support.b_2(index, 3),
                                    androidx.room.support.b_2(index, 4),
                                    "NewlyVideo$index",
                                    feedActionHandler,
                                    articleClickHandler,
                                    clickHandler,
                                    videoCallback,
                                    48
                                )
                            }
                            item(
                                content = ArticleTopComposables.bottomItem,
                            )
                        },
                        onFailure = { exception ->
                            item {
                                ArticleTopErrorItem(
                                    exception,
                                    articleItemContent,
                                    coroutineScope,
                                    loadingContent,
                                    1
                                )(this)
                            }
                        },
                    )
                }
            }
        }
    }
}
