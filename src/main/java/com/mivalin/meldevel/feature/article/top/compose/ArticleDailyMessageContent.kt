package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.feature.article.feed.ArticleFeedItem
import com.mivalin.meldevel.feature.question.top.compose.QuestionTabItem
import com.mivalin.meldevel.ui.compose.verticalSpace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.b2_2

// Content of the daily message card on the article top screen (kind 0)
// or of a tab on the question discovery screen (kind 1).
class ArticleDailyMessageContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. Each constructor fixes it, and the shared fields are cast back
     * to the types that constructor stored.
     */
    val kind: Int
    val buttonEnabled: Boolean

    // The article, or the question discovery tab.
    val article: Any?

    // The article's index, or the screen's coroutine scope.
    val articleId: Any?

    val actionHandler: Any?
    val onClick: Function<*>

    /**
     * Kind 1 stores the tab, scope, tab state and click callback in the article, articleId,
     * actionHandler and onClick fields.
     */
    constructor(
        tab: QuestionDiscoveryTab,
        coroutineScope: CoroutineScope,
        tabState: b2_2,
        onTabClick: Function1<*, *>,
        buttonEnabled: Boolean,
    ) {
        kind = 1
        this.buttonEnabled = buttonEnabled
        article = tab
        articleId = coroutineScope
        actionHandler = tabState
        onClick = onTabClick
    }

    constructor(
        article: Article,
        articleId: Int?,
        actionHandler: ArticleTopActionHandler,
        onClick: ArticleClickHandler,
        buttonEnabled: Boolean,
    ) {
        kind = 0
        this.article = article
        this.articleId = articleId
        this.actionHandler = actionHandler
        this.onClick = onClick
        this.buttonEnabled = buttonEnabled
    }

    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val currentArticle = this.article as Article
                val currentArticleId = this.articleId as Int?
                val currentActionHandler = this.actionHandler as ArticleTopActionHandler
                val currentOnClick = this.onClick as ArticleClickHandler
                val columnScope = receiver as ColumnScope
                val composer = composerArg as Composer
                var i = changedArg as Int
                // Bits 2 and 4 of the changed mask describe the receiver. When neither is set, the
                // composer is asked and records 4 (changed) or 2 (same).
                if ((i and 6) == 0) {
                    i = i or (if (composer.changed(columnScope)) 4 else 2)
                }
                // Masking with 19 keeps bits 1, 2 and 16. The body may be skipped only when the
                // result is 18: 18 or 50 may skip, while 20 or 19 always run.
                if (composer.shouldExecute((i and 19) != 18, i and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1908497954,
                            i,
                            -1,
                            "com.mivalin.meldevel.feature.article.top.compose.articleTopDailyMessageContentItem.<anonymous>.<anonymous>.<anonymous> (ArticleTopContent.kt:190)",
                        )
                    }
                    val colors = ListItemDefaults.colors(
                        containerColor = CardDefaults.elevatedCardColors().containerColor,
                    )
                    // The click handler is rebuilt only when the id, action handler or click
                    // callback changes, or on first composition (Composer.Empty). Otherwise the
                    // remembered one is reused.
                    val invalid = composer.changed(currentArticleId) or
                        composer.changed(currentActionHandler) or
                        composer.changed(currentOnClick)
                    var onItemClick = composer.rememberedValue()
                    if (invalid || onItemClick === Composer.Empty) {
                        onItemClick = androidx.compose.foundation.m(currentArticleId, currentActionHandler, 17, currentOnClick)
                        composer.updateRememberedValue(onItemClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ArticleFeedItem(
                        article = currentArticle,
                        colors = colors,
                        onClick = onItemClick as (Any?) -> Unit,
                    )

                    // The two branches open groups with different keys, so toggling buttonEnabled
                    // replaces the slot contents instead of reusing the spacer's. The single
                    // endReplaceGroup closes whichever group was opened.
                    if (buttonEnabled) {
                        composer.startReplaceGroup(-115483062)
                        columnScope.verticalSpace(spacing = 16.dp)
                    } else {
                        composer.startReplaceGroup(706932996)
                    }
                    composer.endReplaceGroup()

                    // Pairs with traceEventStart above. Both run only while tracing is in
                    // progress.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // These casts throw ClassCastException unless this instance came from the tab
                // constructor, which sets kind 1.
                val tab = this.article as QuestionDiscoveryTab
                val coroutineScope = this.articleId as CoroutineScope
                val tabState = this.actionHandler as b2_2
                val onTabClick = this.onClick as Function1<*, *>
                val composer = composerArg as Composer
                val i = changedArg as Int
                // This branch has no receiver check, so the mask is 17. The body may be skipped
                // only when bits 1 and 16 read 16.
                if (composer.shouldExecute((i and 17) != 16, i and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1642387965,
                            i,
                            -1,
                            "com.mivalin.meldevel.feature.question.discovery.compose.QuestionDiscoveryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (QuestionDiscoveryRoute.kt:167)",
                        )
                    }
                    val modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp)
                    // Scope, tab state and tab are compared by instance, while buttonEnabled and
                    // onTabClick are compared by equality. A change in any of them rebuilds the
                    // select handler.
                    val scopeChanged = composer.changedInstance(coroutineScope)
                    val invalid = composer.changed(buttonEnabled) or
                        scopeChanged or
                        composer.changedInstance(tabState) or
                        composer.changed(onTabClick) or
                        composer.changedInstance(tab)
                    var onSelect = composer.rememberedValue()
                    if (invalid || onSelect === Composer.Empty) {
                        onSelect = androidx.compose.foundation.text.input.internal.selection.b_2(
                            tab,
                            coroutineScope,
                            tabState,
                            onTabClick,
                            buttonEnabled,
                        )
                        composer.updateRememberedValue(onSelect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    QuestionTabItem(modifier, buttonEnabled, tab, 0f, onSelect as (Any?) -> Unit)

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
