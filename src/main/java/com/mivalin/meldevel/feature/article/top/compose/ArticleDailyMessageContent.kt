package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.feature.article.feed.ArticleFeedItem
import com.mivalin.meldevel.feature.question.top.compose.QuestionDiscoveryTabChip
import com.mivalin.meldevel.ui.compose.verticalSpace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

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
        tabState: MutableSharedFlow<Unit>,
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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        when (kind) {
            // ArticleTopContent.kt:190
            0 -> content(receiver, composerArg, changedArg) {
                val currentArticle = this.article as Article
                val currentArticleId = this.articleId as Int?
                val currentActionHandler = this.actionHandler as ArticleTopActionHandler
                val currentOnClick = this.onClick as ArticleClickHandler
                val colors = ListItemDefaults.colors(
                    containerColor = CardDefaults.elevatedCardColors().containerColor,
                )
                // The click handler is rebuilt only when the id, action handler or click callback
                // changes.
                val onItemClick = remember(currentArticleId, currentActionHandler, currentOnClick) {
                    androidx.compose.foundation.m(currentArticleId, currentActionHandler, 17, currentOnClick)
                }
                ArticleFeedItem(
                    article = currentArticle,
                    colors = colors,
                    onClickedArticle = onItemClick as (Article) -> Unit,
                )
                // The spacer under the article only stands when the button follows.
                if (buttonEnabled) {
                    verticalSpace(16.dp)
                }
            }

            // QuestionDiscoveryRoute.kt:167. These casts throw ClassCastException unless this
            // instance came from the tab constructor, which sets kind 1.
            else -> content(receiver, composerArg, changedArg) {
                val tab = this.article as QuestionDiscoveryTab
                val coroutineScope = this.articleId as CoroutineScope
                val tabState = this.actionHandler as MutableSharedFlow<Unit>
                val onTabClick = this.onClick as (QuestionDiscoveryTab) -> Unit
                val selected = buttonEnabled
                // Tapping the tab that is already selected emits on tabState (scroll to top)
                // instead of reporting a tab change.
                val onSelect = remember(selected, coroutineScope, tabState, onTabClick, tab) {
                    { clicked: QuestionDiscoveryTab ->
                        if (selected) {
                            coroutineScope.launch { tabState.emit(Unit) }
                        } else {
                            onTabClick(clicked)
                        }
                        Unit
                    }
                }
                QuestionDiscoveryTabChip(
                    Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
                    selected,
                    tab,
                    0.dp,
                    onSelect,
                )
            }
        }
        return Unit
    }

    /**
     * Runs body with the receiver, Composer and change flags this lambda was invoked with. A
     * composable lambda with one parameter is compiled to a (receiver, Composer, Int) function,
     * which is how the runtime calls it too.
     */
    @Suppress("UNCHECKED_CAST")
    private fun content(receiver: Any?, composer: Any?, changed: Any?, body: @Composable (Any?) -> Unit) {
        (body as ComposableLambda)(receiver, composer as Composer, changed as Int)
    }
}
