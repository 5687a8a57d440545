/*
 * Implements a single Function4 whose invoke picks one of twelve composable bodies by an integer
 * fixed at construction. Some bodies are navigation destinations that receive an
 * AnimatedContentScope and a NavBackStackEntry. The others are lazy-list item bodies that receive
 * an index, or in branch 3 an item content value. Each instance keeps up to three captured values,
 * and the chosen branch casts them back to concrete types, so the constructor call and the flag
 * must agree or invoke throws a ClassCastException. List branches compute dirty bits and skip the
 * group when nothing changed, while destinations and branch 3 have no skip check.
 */
package app.compose.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composer
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import androidx.paging.compose.LazyPagingItems
import circle.Circle
import com.mivalin.meldevel.domain.entity.ArticleTopDailyMessageContent
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.article.feed.ArticleFeedLambda
import com.mivalin.meldevel.feature.article.feed.renderArticle
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopComposeLambda
import com.mivalin.meldevel.feature.home.HomeStateLoaded
import com.mivalin.meldevel.feature.home.compose.HomeActionHandler
import com.mivalin.meldevel.feature.setting.AutoPlaySettingRoute
import com.mivalin.meldevel.feature.user.profile.answer.compose.LikedAnswersRoute
import com.mivalin.meldevel.feature.user.profile.answer.compose.MarkedHelpfulAnswersRoute
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileAnswerClickHandler
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction
import com.mivalin.meldevel.ui.compose.emptyListContent
import answer.Answer
import composeargs.ComposableArgs
import app.concierge.state.ConciergeQuestion
import kotlinx.coroutines.CoroutineScope
import mutetag.MuteTagDivider
import mutetag.MuteTagItem
import settingroute.WebViewRoute
import settingwebview.SettingWebViewScreen
import tutorialflow.TutorialAction
import tutorialstart.TutorialStartRoute
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Composable lambda bodies shared by several screens; [_flag] selects which one runs.
 */
class SwitchingComposeLambda : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0 through 10 each pick a specific body, and any other
     * value, including a negative one, falls through to the tutorial start screen.
     */
    val _flag: Int
    /**
     * First captured value, whose type depends on _flag: a UserProfileAnswerClickHandler for 0 and
     * 1, an ArrayList of pairs for 2, a LazyPagingItems for 4, 6, 7 and 10, and a Modifier for 8
     * and 9.
     */
    val firstCapture: Any?
    val callback: Function<*>
    /**
     * Second captured value, also cast per branch. For branch 9 it may be null, and for branch 10
     * a null means no muted-tag set is passed on.
     */
    val secondCapture: Any?

    constructor(items: LazyPagingItems<*>, onClick: yl.k_2, onItemClick: yl.k_2) {
        _flag = 7
        firstCapture = items
        callback = onClick
        secondCapture = onItemClick
    }

    /**
     * General form in which the caller chooses the flag. second goes to secondCapture and callback
     * to callback.
     */
    constructor(first: Any?, second: Any?, callback: Function<*>, _flag: Int) {
        this._flag = _flag
        firstCapture = first
        secondCapture = second
        this.callback = callback
    }

    /**
     * Fills the same four fields as the previous constructor, but the yl.k_2 callback comes second
     * and the extra function is stored as secondCapture. Which constructor is used follows from
     * the argument types.
     */
    constructor(first: Any?, callback: yl.k_2, second: Function<*>, _flag: Int) {
        this._flag = _flag
        firstCapture = first
        this.callback = callback
        secondCapture = second
    }

    /**
     * p1 is the receiver scope, p2 the NavBackStackEntry, list index or item content, p3 the
     * Composer and p4 the caller's changed bits. Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (_flag) {
            // Navigation destination with no dirty check, so the route is called on each
            // invocation.
            0 -> {
                val clickHandler = firstCapture as UserProfileAnswerClickHandler
                val delegate = secondCapture as UserProfileDelegateFunction
                val onClick = callback as yl.k_2
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // The returned value is used only as the trace argument. The route below always
                // receives 0 as its changed argument.
                val changed = ComposableArgs.checkNotNullAndGetChanged(p4 as Int?, scope, "\$this\$composable", entry, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1256283896, changed, -1,
                        "com.mivalin.meldevel.feature.user.profile.compose.navigation.myProfileLikedAnswers.<anonymous> (MyProfileNavigation.kt:128)"
                    )
                }
                LikedAnswersRoute(null, null, clickHandler, delegate, onClick, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            1 -> {
                // Identical to branch 0 except that MarkedHelpfulAnswersRoute is shown.
                val clickHandler = firstCapture as UserProfileAnswerClickHandler
                val delegate = secondCapture as UserProfileDelegateFunction
                val onClick = callback as yl.k_2
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = ComposableArgs.checkNotNullAndGetChanged(p4 as Int?, scope, "\$this\$composable", entry, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -646478037, changed, -1,
                        "com.mivalin.meldevel.feature.user.profile.compose.navigation.myProfileMarkedHelpfulAnswers.<anonymous> (MyProfileNavigation.kt:147)"
                    )
                }
                MarkedHelpfulAnswersRoute(null, null, clickHandler, delegate, onClick, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            2 -> {
                // Each element must be a Pair of an Article and a nullable Int rank, otherwise the
                // casts below fail. An index past the end throws from ArrayList.get.
                val articles = firstCapture as ArrayList<*>
                val onClick = callback as yl.k_2
                val onItemEvent = secondCapture as yl.n
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changedArg = p4 as Int
                // Bits 2 and 4 record whether the scope changed. When the caller left both unset
                // (changedArg and 6 == 0), this composer compares the scope itself and sets 4 if
                // it changed, otherwise 2.
                var dirty = if (changedArg and 6 == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changedArg
                } else {
                    changedArg
                }
                // Same for the index, using bits 16 and 32. Example: changedArg 0 with neither
                // scope nor index changed gives dirty = 2 or 16 = 18.
                if (changedArg and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The first argument is false only when bits 128, 16 and 2 are set and bit 1 is
                // clear. Example: changedArg 128 with both values unchanged gives dirty 146, and
                // 146 and 0x93 is 146, so the test is false; dirty 18 gives 18, so it is true.
                // When shouldExecute returns false, the else branch skips to the group end.
                if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            688755950, dirty, -1,
                            "com.mivalin.meldevel.feature.article.top.compose.articleTopArticleItems.<anonymous> (ArticleTopContent.kt:227)"
                        )
                    }
                    val pair = articles[index] as Pair<*, *>
                    val article = pair.first as Article
                    // The list content call below receives only the index bits of dirty (dirty and
                    // 0x70) plus the constant 0x180. With dirty 18 that is 16 or 384 = 400.
                    val rank = pair.second as Int?
                    emptyListContent(
                        null, index,
                        rememberComposableLambda(
                            -85240626, true,
                            ArticleFeedLambda(scope, article, rank, onClick, onItemEvent, 1),
                            composer, 54
                        ),
                        composer, (dirty and 0x70) or 0x180, 1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // The item scope and padding come from the captures, and p1 is not read. p2 is the
                // daily message content, not an index.
                val itemScope = firstCapture as LazyItemScope
                val contentPadding = secondCapture as PaddingValues
                val onAction = callback as androidx.compose.animation.core.h_2
                val content = p2 as ArticleTopDailyMessageContent
                val composer = p3 as Composer
                val changedArg = p4 as Int
                // There is no dirty check, so ElevatedCard is called on every invocation, and
                // changedArg reaches only the trace.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1896444502, changedArg, -1,
                        "com.mivalin.meldevel.feature.article.top.compose.articleTopDailyMessageContentItem.<anonymous>.<anonymous> (ArticleTopContent.kt:93)"
                    )
                }
                val dailyMessage = content.dailyMessage
                val child = content.child
                // animateItem is only available inside a LazyItemScope, so the captured scope is
                // entered with with before the width and padding are added.
                val modifier = with(itemScope) { Modifier.animateItem() }.fillMaxWidth().padding(contentPadding)
                // Only the top two corners get this 12 dp radius, and the bottom corners keep
                // RoundedCornerShape's zero default.
                val cornerRadius = 12f
                ElevatedCard(
                    modifier,
                    RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp),
                    null, null,
                    rememberComposableLambda(
                        98200017, true,
                        ArticleTopComposeLambda(dailyMessage, child, content, onAction, 0),
                        composer, 54
                    ),
                    composer, 24576, 12
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            4 -> {
                // Same dirty and skip logic as branch 2, but items come from a paging source and
                // are read with items[index].
                val items = firstCapture as LazyPagingItems<*>
                val modifier = secondCapture as Modifier
                val onMenuAction = callback as androidx.compose.foundation.contextmenu.c
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changedArg = p4 as Int
                var dirty = if (changedArg and 6 == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changedArg
                } else {
                    changedArg
                }
                if (changedArg and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -496571201, dirty, -1,
                            "com.mivalin.meldevel.feature.circle.top.compose.circlePagingListItems.<anonymous> (CircleTopContent.kt:98)"
                        )
                    }
                    // The element may be null, and a null Circle is still passed into the item
                    // lambda rather than skipped.
                    val circle = items[index] as Circle?
                    emptyListContent(
                        null, index,
                        rememberComposableLambda(
                            839137503, true,
                            ArticleTopComposeLambda(circle, scope, modifier, onMenuAction, 3),
                            composer, 54
                        ),
                        composer, (dirty and 0x70) or 0x180, 1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Articles come from the captured loaded home state, not from a paging source, so
                // index must lie within homeState.articles.
                val homeState = firstCapture as HomeStateLoaded
                val actionAdapter = secondCapture as TopActionRefAdapter
                val actionHandler = callback as HomeActionHandler
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changedArg = p4 as Int
                var dirty = if (changedArg and 6 == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changedArg
                } else {
                    changedArg
                }
                if (changedArg and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            70538885, dirty, -1,
                            "com.mivalin.meldevel.feature.home.compose.HomeTopContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:599)"
                        )
                    }
                    val article = homeState.articles[index]
                    val modifier = with(scope) { Modifier.fillMaxWidth().animateItem() }
                    // The click value is rebuilt when the adapter or handler compare as changed or
                    // the article is a different instance. Otherwise the remembered value is
                    // reused across recompositions.
                    val invalid = composer.changed(actionAdapter) or composer.changedInstance(article) or
                        composer.changed(actionHandler)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty means nothing has been remembered in this slot yet, as on the
                    // first composition.
                    if (invalid || onClick == Composer.Empty) {
                        onClick = androidx.compose.foundation.m(actionAdapter, article, 20, actionHandler)
                        composer.updateRememberedValue(onClick)
                    }
                    renderArticle(
                        modifier, article, 0f, 0f, 0f, 0f, null,
                        onClick as yl.k_2, composer, 0, 124
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Same capture layout as branch 7, but null entries are handled with keyed replace
                // groups.
                val items = firstCapture as LazyPagingItems<*>
                val onClick = callback as yl.k_2
                val onItemClick = secondCapture as yl.k_2
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changedArg = p4 as Int
                var dirty = if (changedArg and 6 == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changedArg
                } else {
                    changedArg
                }
                if (changedArg and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1400941693, dirty, -1,
                            "com.mivalin.meldevel.feature.question.posthistory.compose.questionPostHistoryConciergeItems.<anonymous> (QuestionPostHistoryConcierge.kt:64)"
                        )
                    }
                    // A null entry still opens a replace group, with a key different from the
                    // non-null case, so the shared endReplaceGroup below stays balanced and the
                    // two shapes get separate groups.
                    val question = items[index] as ConciergeQuestion?
                    if (question == null) {
                        composer.startReplaceGroup(-1256711764)
                    } else {
                        composer.startReplaceGroup(-1256711763)
                        emptyListContent(
                            null, index,
                            rememberComposableLambda(
                                359604495, true,
                                ArticleTopComposeLambda(scope, question, onClick, onItemClick, 5),
                                composer, 54
                            ),
                            composer, (dirty and 0x70) or 0x180, 1
                        )
                    }
                    // Closes whichever replace group was opened above.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val items = firstCapture as LazyPagingItems<*>
                val onClick = callback as yl.k_2
                val onItemClick = secondCapture as yl.k_2
                val scope = p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                val changedArg = p4 as Int
                var dirty = if (changedArg and 6 == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changedArg
                } else {
                    changedArg
                }
                if (changedArg and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1736088954, dirty, -1,
                            "com.mivalin.meldevel.feature.user.profile.answer.compose.ProfileAnswersPagingItems.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileAnswer.kt:231)"
                        )
                    }
                    // A null answer emits nothing and only ends the trace. Unlike branch 6, no
                    // replace group is opened for either case.
                    val answer = items[index] as Answer?
                    if (answer == null) {
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        // Unlike the other list branches, the item lambda is built here without a
                        // trailing flag argument.
                        emptyListContent(
                            null, index,
                            rememberComposableLambda(
                                206042790, true,
                                ArticleTopComposeLambda(scope, onClick, answer, onItemClick),
                                composer, 54
                            ),
                            composer, (dirty and 0x70) or 0x180, 1
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // The two yl.k_2 values are taken from callback and then secondCapture, and passed
                // in that order after the route's title and url.
                val modifier = firstCapture as Modifier
                val onBack = callback as yl.k_2
                val onOpenLink = secondCapture as yl.k_2
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = ComposableArgs.checkNotNullAndGetChanged(p4 as Int?, scope, "\$this\$composable", entry, "backStackEntry")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1632480326, changed, -1,
                        "com.mivalin.meldevel.feature.setting.compose.navigation.settingAppWebViewScreen.<anonymous> (SettingNavigation.kt:119)"
                    )
                }
                // Reads title and url from the entry's arguments, so the entry must have been
                // navigated to with a WebViewRoute.
                val route = entry.toRoute<WebViewRoute>()
                SettingWebViewScreen(modifier, route.title, route.url, onBack, onOpenLink, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            9 -> {
                val modifier = firstCapture as Modifier
                var coroutineScope = secondCapture as CoroutineScope?
                val onBack = callback as yl.k_2
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = ComposableArgs.checkNotNullAndGetChanged(p4 as Int?, scope, "\$this\$composable", entry, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1719417862, changed, -1,
                        "com.mivalin.meldevel.feature.setting.compose.navigation.autoPlaySettingScreen.<anonymous> (SettingNavigation.kt:160)"
                    )
                }
                // Falls back to a scope bound to the composition when none was passed in.
                if (coroutineScope == null) {
                    // Both paths open a replace group with distinct keys, so the remembered scope
                    // slot exists only in the null case and the shared endReplaceGroup closes
                    // either path.
                    composer.startReplaceGroup(1201847186)
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        // Created once and then returned by rememberedValue, so later
                        // recompositions reuse the same scope.
                        remembered = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(remembered)
                    }
                    coroutineScope = remembered as CoroutineScope
                } else {
                    composer.startReplaceGroup(1201846628)
                }
                composer.endReplaceGroup()
                // coroutineScope is non-null here on both paths.
                AutoPlaySettingRoute(modifier, coroutineScope, onBack, null, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            10 -> {
                val items = firstCapture as LazyPagingItems<*>
                val mutedTags = secondCapture as Question.Tags?
                val onTagClick = callback as yl.k_2
                // p1 is not read, so only the index bits are computed, and the skip mask 0x91
                // tests bits 128, 16 and 1.
                val index = p2 as Int
                val composer = p3 as Composer
                var dirty = p4 as Int
                // Example: p4 128 with an unchanged index gives 144, and 144 and 0x91 = 144, so
                // the first test is false. p4 0 gives 16, so the test is true.
                if (dirty and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 0x91 != 144, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1637304448, dirty, -1,
                            "com.mivalin.meldevel.feature.setting.mutetag.compose.MuteTagSettingPagingList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Common.kt:142)"
                        )
                    }
                    // A null tag emits nothing and only ends the trace.
                    val tag = items[index] as Question.Tag?
                    if (tag == null) {
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        // Every tag but the first is preceded by a divider.
                        if (index != 0) {
                            composer.startReplaceGroup(-1491540643)
                            MuteTagDivider(null, composer, 0)
                        } else {
                            composer.startReplaceGroup(1001960098)
                        }
                        // Each case opened its own keyed group, so whether a divider was drawn
                        // does not shift the slots of the MuteTagItem below.
                        composer.endReplaceGroup()
                        // The third argument is null, not false, when no muted-tag set was
                        // captured.
                        MuteTagItem(
                            null, tag,
                            if (mutedTags != null) mutedTags.tags.contains(tag) else null,
                            onTagClick, composer, 0, 1
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any flag outside 0 through 10 lands here. secondCapture is passed before
                // callback to TutorialStartRoute, so constructors must place the two
                // TutorialAction values in that order.
                val actionFunction = firstCapture as ArticleTopActionFunction
                val onSkip = secondCapture as TutorialAction
                val onNext = callback as TutorialAction
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = ComposableArgs.checkNotNullAndGetChanged(p4 as Int?, scope, "\$this\$composable", entry, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -421149725, changed, -1,
                        "com.mivalin.meldevel.feature.tutorial.compose.navigation.tutorialStartScreen.<anonymous> (TutorialNavigation.kt:68)"
                    )
                }
                TutorialStartRoute(null, actionFunction, onSkip, onNext, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }
}
