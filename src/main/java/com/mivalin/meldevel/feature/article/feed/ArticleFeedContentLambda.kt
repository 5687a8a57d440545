package com.mivalin.meldevel.feature.article.feed

import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CardKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TabRowKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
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
import com.mivalin.meldevel.feature.home.HomeUiState
import com.mivalin.meldevel.feature.home.compose.HomeActionHandler
import com.mivalin.meldevel.feature.home.compose.HomeRecommendCircle
import com.mivalin.meldevel.feature.home.compose.HomeRecommendCouponKt
import com.mivalin.meldevel.feature.home.compose.SearchQueryChip
import com.mivalin.meldevel.feature.question.feed.category.ProductRankingState
import com.mivalin.meldevel.feature.question.feed.compose.ScrollableProductRankingKt
import com.mivalin.meldevel.feature.setting.mutetag.AddState
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DispatchingLambda
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction
import com.mivalin.meldevel.ui.compose.CommonKt
import coupon.Coupon
import com.mivalin.meldevel.domain.model.article.FeatureArticle
import kotlinx.coroutines.CoroutineScope
import recommendcircle.RecommendCircle
import velmenix.VelmeNixEmailInputRouteKt
import app.tutorial.VelmeNixParams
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
            0 -> {
                val articles = captured as LazyPagingItems<Article>
                val content = extra as UserProfileDelegateFunction
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                // This folds the caller's change flags into combined. When a slot's bits are still
                // unset (and 6 == 0 for the scope, and 48 == 0 for the index), the composer is
                // asked, and the answer is written as 4 or 32 for "changed" and 2 or 16 for
                // "same". For example, changed = 0 with both arguments unchanged gives 2 or 16 =
                // 18.
                val combined = (if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else changed) or (if ((changed and 48) == 0) {
                    (if (composer.changed(index)) 32 else 16) or changed
                } else changed)
                // The body is skipped only when the masked bits equal exactly 146, which includes
                // the "same" bits for both scope and index. Bit 0 is also masked in, so a forced
                // pass always runs the body. Removing either argument from the check would let a
                // stale item stay on screen.
                if (composer.shouldExecute((combined and 147) != 146, combined and 1)) {
                    if (isTraceInProgress()) {
                        // Every traceEventStart must be matched by exactly one traceEventEnd on
                        // each path out of the body, including the null-article path below.
                        traceEventStart(
                            14_959_435,
                            combined,
                            -1,
                            "com.mivalin.meldevel.feature.article.feed.articleFeedArticleItems.<anonymous> (ArticleFeed.kt:18)"
                        )
                    }
                    // A null here is a placeholder that has not loaded yet. Indexing
                    // LazyPagingItems also records the access, which can trigger a page load, so
                    // the read must stay inside the item body.
                    val article = articles[index]
                    // For a placeholder nothing is emitted, and only the trace is closed.
                    if (article == null) {
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        // The index's change bits (and 112) are forwarded unchanged. Index is the
                        // second argument both here and in the item lambda, so the bits sit in the
                        // same slot. 384 fills the slot of the third argument.
                        CommonKt.arrowBackIconButton(
                            with(scope) { Modifier.animateItem() },
                            index,
                            rememberComposableLambda(
                                991_057_771,
                                true,
                                androidx.navigation.serialization.c(3, article, content),
                                composer,
                                54
                            ),
                            composer,
                            (combined and 112) or 384,
                            0
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                } else {
                    // Skipping keeps the previous output of this item group as it is.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // This case has no skip check, so the card is rebuilt every time the slot is invoked.
            1 -> {
                val scope = captured as LazyItemScope
                val card = extra as PaddingValues
                val content = p2 as ArticleTopDailyMessageContent
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        146_425_499,
                        changed,
                        -1,
                        "com.mivalin.meldevel.feature.article.top.compose.articleTopDailyMessageContentItem.<anonymous>.<anonymous> (ArticleTopContent.kt:143)"
                    )
                }
                // The card fills the row width. Padding comes from extra and is applied after
                // fillMaxWidth, so it insets the card inside the full width.
                CardKt.ElevatedCard(
                    with(scope) {
                        Modifier
                            .animateItem()
                            .fillMaxWidth()
                            .padding(card)
                    },
                    RectangleShapeKt.getRectangleShape(),
                    null,
                    null,
                    rememberComposableLambda(
                        199_516_246,
                        true,
                        androidx.navigation.serialization.b_2(content, 5),
                        composer,
                        54
                    ),
                    composer,
                    24_624,
                    12
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            2 -> {
                val list = captured as List<*>
                val handler = extra as ArticleTopActionHandler
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                val combined = (if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else changed) or (if ((changed and 48) == 0) {
                    (if (composer.changed(index)) 32 else 16) or changed
                } else changed)
                // The same skip rule as the paged article items applies, over the scope and index
                // slots.
                if (composer.shouldExecute((combined and 147) != 146, combined and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            662_077_102,
                            combined,
                            -1,
                            "com.mivalin.meldevel.feature.article.top.compose.articleTopFeatureArticleContentItem.<anonymous> (ArticleTopContent.kt:410)"
                        )
                    }
                    // The element is cast to FeatureArticle. A list holding any other type throws
                    // here.
                    val feature = list[index] as FeatureArticle
                    CommonKt.arrowBackIconButton(
                        null,
                        index,
                        rememberComposableLambda(
                            -1_982_117_170,
                            true,
                            ArticleTopComposeLambda3(scope, feature, 0, handler),
                            composer,
                            54
                        ),
                        composer,
                        (combined and 112) or 384,
                        1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // This case never reads p2. Its flags cover only the scope slot.
            3 -> {
                val index = captured as MutableIntState
                val items = extra as ArrayList<*>
                val scope = p1 as LazyItemScope
                val composer = p3 as Composer
                val changed = p4 as Int
                val combined = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else changed
                // 131 and 130 mask only bit 0, the scope slot's "same" bit and bit 7. The index
                // slot is not part of the skip decision.
                if (composer.shouldExecute((combined and 131) != 130, combined and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -176_922_083,
                            combined,
                            -1,
                            "com.mivalin.meldevel.feature.article.top.compose.ArticleTopScreenContents.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleTopRoute.kt:338)"
                        )
                    }
                    // The surface and the tab row below each get their own animateItem modifier,
                    // and both are emitted in this one list item.
                    SurfaceKt.Surface_T9BRK9s(
                        with(scope) { Modifier.animateItem() },
                        null,
                        0L,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ArticleTopComposables.surfaceContent,
                        composer,
                        12_582_912,
                        126
                    )
                    // animateItem is applied before the 8 dp bottom padding.
                    val modifier = with(scope) { Modifier.animateItem() }.padding(bottom = 8.dp)
                    // Reading intValue during composition subscribes this item to the selected-tab
                    // state. Writing a new index therefore recomposes the tab row.
                    TabRowKt.ScrollableTabRow_sKfQg0A(
                        index.intValue,
                        modifier,
                        0L,
                        0L,
                        0.0f,
                        ArticleTopComposables.tabIndicator,
                        null,
                        rememberComposableLambda(
                            1_149_696_253,
                            true,
                            androidx.compose.foundation.lazy.staggeredgrid.b_2(items, scope, 3, index),
                            composer,
                            54
                        ),
                        composer,
                        12_779_520,
                        92
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val send = captured as () -> Unit
                val scope = extra as RowScope
                val targetState = p2 as Boolean
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1_629_852_821,
                        changed,
                        -1,
                        "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMessageEditor.<anonymous>.<anonymous> (BelroTra.kt:519)"
                    )
                }
                // The two branches use different replace-group keys. Flipping targetState then
                // replaces the send button with the spacer instead of reusing its slots.
                if (targetState) {
                    composer.startReplaceGroup(340_188_803)
                    IconButtonKt.IconButton(
                        send,
                        null,
                        false,
                        null,
                        null,
                        BelroTraDialogContents.iconButtonContent,
                        composer,
                        196_608,
                        30
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(340_513_249)
                    // A 16 dp horizontal space is emitted when the send button is hidden.
                    CommonKt.horizontalSpace(16.dp, 48, scope, composer, null)
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            5 -> {
                val scrollHolder = captured as CoroutineScope
                val listState = extra as LazyListState
                val targetState = p2 as Boolean
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1_413_850_420,
                        changed,
                        -1,
                        "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraLazyColumn.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BelroTraScreen.kt:391)"
                    )
                }
                // The small scroll button appears only when targetState is false.
                if (!targetState) {
                    composer.startReplaceGroup(-726_315_348)
                    // The click handler is rebuilt when the coroutine scope instance or the list
                    // state changes. Otherwise the remembered instance is reused, so the button
                    // does not receive a new lambda on every pass.
                    val invalid = composer.changedInstance(scrollHolder) or composer.changed(listState)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been filled, for example on first
                    // composition.
                    if (invalid || onClick == Composer.Empty) {
                        onClick = BelroTraScrollAction(scrollHolder, listState, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    FloatingActionButtonKt.SmallFloatingActionButton_X_z6DiA(
                        onClick as () -> Unit,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        BelroTraDefaults.fabContent,
                        composer,
                        12_582_912,
                        126
                    )
                } else {
                    // The empty branch opens its own group with a different key. The single
                    // endReplaceGroup below closes whichever group was opened, so it must stay
                    // outside both branches.
                    composer.startReplaceGroup(-746_467_890)
                }
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            6 -> {
                val ui = captured as HomeUiState
                val uiEvent = extra as UiEventHandler
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                val combined = (if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else changed) or (if ((changed and 48) == 0) {
                    (if (composer.changed(index)) 32 else 16) or changed
                } else changed)
                if (composer.shouldExecute((combined and 147) != 146, combined and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1_272_232_846,
                            combined,
                            -1,
                            "com.mivalin.meldevel.feature.home.compose.HomeTopContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:699)"
                        )
                    }
                    // The index must be within recommendCircles. The element is cast to
                    // RecommendCircle.
                    val circle = ui.recommendCircles[index] as RecommendCircle
                    // The click action is cached per (uiEvent, circle) pair. A new circle at the
                    // same index rebuilds it.
                    val invalid = composer.changed(uiEvent) or composer.changed(circle)
                    var cached = composer.rememberedValue()
                    if (invalid || cached == Composer.Empty) {
                        cached = androidx.compose.animation.core.b_2(25, uiEvent, circle)
                        composer.updateRememberedValue(cached)
                    }
                    HomeRecommendCircle.RecommendCircleCard(
                        with(scope) {
                            // The click area is set before the 90 dp width cap, and animateItem
                            // comes last in the chain.
                            Modifier
                                .clickable(onClick = cached as () -> Unit)
                                .widthIn(max = 90.dp)
                                .animateItem()
                        },
                        null,
                        circle,
                        0,
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val ui = captured as HomeUiState
                val handler = extra as HomeActionHandler
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                // Only the index slot is resolved here. The scope is not read, so its bits pass
                // through as the caller sent them.
                val combined = changed or (if ((changed and 48) == 0) {
                    (if (composer.changed(index)) 32 else 16) or changed
                } else changed)
                // 145 and 144 mask bit 0, the index slot's "same" bit and bit 7. The scope slot is
                // not part of the skip decision.
                if (composer.shouldExecute((combined and 145) != 144, combined and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1_327_962_369,
                            combined,
                            -1,
                            "com.mivalin.meldevel.feature.home.compose.HomeTopContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:433)"
                        )
                    }
                    // The index must be within searchQueries.
                    val query = ui.searchQueries[index] as SearchQuery
                    // The primary color is read once. It is passed both as the provided content
                    // color and into the chip, so the two always match.
                    val primaryColor = MaterialTheme.INSTANCE.getColorScheme(
                        composer,
                        MaterialTheme.`$stable`
                    ).getPrimary_0d7_KjU()
                    // Inside the chip, LocalContentColor is the primary color, so text and icons
                    // default to it. box_impl boxes the Color value class so it can be handed to
                    // provides.
                    CompositionLocalKt.CompositionLocalProvider(
                        ContentColorKt.getLocalContentColor()
                            .provides(Color.box_impl(primaryColor)),
                        rememberComposableLambda(
                            -945_787_839,
                            true,
                            SearchQueryChip(primaryColor, handler, query),
                            composer,
                            54
                        ),
                        composer,
                        ProvidedValue.`$stable` or 48
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val ui = captured as HomeUiState
                val scope = extra as androidx.compose.foundation.m
                val content = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                val combined = (if ((changed and 6) == 0) {
                    (if (composer.changed(content)) 4 else 2) or changed
                } else changed) or (if ((changed and 48) == 0) {
                    (if (composer.changed(index)) 32 else 16) or changed
                } else changed)
                if (composer.shouldExecute((combined and 147) != 146, combined and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -802_022_200,
                            combined,
                            -1,
                            "com.mivalin.meldevel.feature.home.compose.HomeTopContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:645)"
                        )
                    }
                    // The coupon card is capped at 140 dp wide, and its placement is animated
                    // inside the row.
                    HomeRecommendCouponKt.HomeRecommendCoupon(
                        with(content) {
                            Modifier
                                .widthIn(max = 140.dp)
                                .animateItem()
                        },
                        ui.coupons[index] as Coupon,
                        scope,
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val snapshot = captured as ProductRankingState
                val reload = extra as (Any?) -> Unit
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        477_877_186,
                        changed,
                        -1,
                        "com.mivalin.meldevel.feature.question.feed.compose.ProductRankingHorizontalPager.<anonymous> (ScrollableProductRanking.kt:70)"
                    )
                }
                // A non-null element cannot be cast to the expected item type.
                if (snapshot.rankings[index] != null) {
                    throw ClassCastException()
                }
                // Pages are numbered from one: position 0 shows page 1, and position 4 shows page
                // 5.
                val pageIndex = index + 1
                ScrollableProductRankingKt.ProductRankingPage(pageIndex, reload, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            10 -> {
                // This follows the same item pattern as the feature-article case, with the element
                // taken from childList and cast to Child.
                val children = captured as Children
                val back = extra as (Any?) -> Unit
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                val combined = (if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else changed) or (if ((changed and 48) == 0) {
                    (if (composer.changed(index)) 32 else 16) or changed
                } else changed)
                if (composer.shouldExecute((combined and 147) != 146, combined and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            52_172_513,
                            combined,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.compose.MyProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyProfileRoute.kt:417)"
                        )
                    }
                    val child = children.childList[index] as Child
                    CommonKt.arrowBackIconButton(
                        null,
                        index,
                        rememberComposableLambda(
                            1_206_356_737,
                            true,
                            ArticleTopComposeLambda3(scope, child, 22, back),
                            composer,
                            54
                        ),
                        composer,
                        (combined and 112) or 384,
                        1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                // Each element is cast to Question. A list with any other element type throws when
                // that row composes.
                val list = captured as List<*>
                val dispatcher = extra as DispatchingLambda
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                val combined = (if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else changed) or (if ((changed and 48) == 0) {
                    (if (composer.changed(index)) 32 else 16) or changed
                } else changed)
                if (composer.shouldExecute((combined and 147) != 146, combined and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            594_687_282,
                            combined,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.compose.UserProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserProfileRoute.kt:345)"
                        )
                    }
                    val question = list[index] as Question
                    CommonKt.arrowBackIconButton(
                        null,
                        index,
                        rememberComposableLambda(
                            -188_927_662,
                            true,
                            ArticleTopComposeLambda3(scope, question, 24, dispatcher),
                            composer,
                            54
                        ),
                        composer,
                        (combined and 112) or 384,
                        1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                val state = captured as AddState
                val handler = extra as (Any?) -> Unit
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                val combined = (if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else changed) or (if ((changed and 48) == 0) {
                    (if (composer.changed(index)) 32 else 16) or changed
                } else changed)
                if (composer.shouldExecute((combined and 147) != 146, combined and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1_814_003_864,
                            combined,
                            -1,
                            "com.mivalin.meldevel.feature.setting.mutetag.compose.MuteTagSettingAddContents.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MuteTagSettingScreen.kt:197)"
                        )
                    }
                    // searchedTags.data must be a List at this point. Otherwise the cast throws
                    // before any row content is emitted.
                    val tag = (state.searchedTags.data as List<*>)[index] as Question.Tag
                    // The tag, scope, state and handler are all passed into the row lambda, so
                    // each row can read the current AddState when it runs.
                    CommonKt.arrowBackIconButton(
                        null,
                        index,
                        rememberComposableLambda(
                            99_507_080,
                            true,
                            ArticleTopComposeLambda4(
                                tag,
                                scope,
                                state,
                                handler,
                                16
                            ),
                            composer,
                            54
                        ),
                        composer,
                        (combined and 112) or 384,
                        1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Fallback branch: it has no skip check, and the screen is composed on every
                // invocation with the captured navigation action and params.
                val onBack = captured as TutorialNavigationAction
                val params = extra as VelmeNixParams
                val composer = p3 as Composer
                val changed = p4 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1_020_786_508,
                        changed,
                        -1,
                        "com.mivalin.meldevel.feature.tutorial.compose.navigation.velmeNixEmailInputScreen.<anonymous> (TutorialNavigation.kt:97)"
                    )
                }
                // The first two arguments are passed as null, leaving them to the screen's own
                // defaults.
                VelmeNixEmailInputRouteKt.VelmeNixEmailInputScreen(
                    null,
                    null,
                    onBack,
                    params,
                    composer,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }
}
