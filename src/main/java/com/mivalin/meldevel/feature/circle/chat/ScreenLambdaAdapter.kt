/*
 * Draws one of five composable screen bodies from a single object whose ten constructor slots are
 * untyped. The secondary constructors fill the slots with typed values for kinds 1, 3 and 4, while
 * kinds 0 and 2 come only from the primary constructor. At composition, invoke switches on kind,
 * casts each slot back to the type that branch expects and passes the values to a nav host, a
 * post-history screen or a LazyColumn whose content g_2 builds. Slot names do not describe their
 * contents: in kind 0, padding holds a BelroTraNavContext and model a ChatStore.
 */
package com.mivalin.meldevel.feature.circle.chat

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.g_2
import com.mivalin.meldevel.feature.article.top.ArticleTopState
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraState
import com.mivalin.meldevel.feature.circle.chat.compose.ChatStore
import com.mivalin.meldevel.feature.circle.chat.compose.belroTraNavHost
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraNavContext
import com.mivalin.meldevel.feature.circle.top.CircleTopSection
import com.mivalin.meldevel.feature.circle.top.CircleTopUiState
import com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryState
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionPostHistoryListState
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionPostHistoryScreen
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionPostHistoryTopBar
import com.mivalin.meldevel.ui.compose.ScreenUiState
import com.mivalin.meldevel.util.AnalyticsTracker
import feed.FeedItemState
import kotlinx.coroutines.CoroutineScope

/** Screen content shared by several screens; [kind] selects which one is drawn. */
@Suppress("UNCHECKED_CAST")
class ScreenLambdaAdapter(
    private val state: Any?,
    private val padding: Any?,
    private val model: Any?,
    private val source: Any?,
    private val handler: Any?,
    private val item: Any?,
    private val onEvent: Any?,
    private val onAction: (Any?) -> Unit,
    private val extra: Any?,
    private val kind: Int,
) {
    /**
     * Builds kind 1. Arguments are forwarded by position, so each must land in the slot that the
     * kind 1 branch casts it from.
     */
    constructor(
        state: LazyListState,
        padding: PaddingValues,
        model: CircleTopUiState,
        source: ArticleTopState,
        handler: CircleTopSection,
        item: ArticleTopState,
        onEvent: (Any?, Any?) -> Any?,
        extra: CoroutineScope,
        onAction: (Any?) -> Unit,
    ) : this(state, padding, model, source, handler, item, onEvent, onAction, extra, 1)

    /**
     * Builds kind 4, which invoke handles in its else branch, as it does any kind other than 0 to
     * 3.
     */
    constructor(
        state: LazyListState,
        padding: PaddingValues,
        model: ll.q,
        source: CoroutineScope,
        onEvent: (Any?, Any?) -> Any?,
        onAction: (Any?) -> Unit,
        handler: (Any?) -> Unit,
        item: (Any?, Any?) -> Any?,
        extra: (Any?) -> Unit,
    ) : this(state, padding, model, source, handler, item, onEvent, onAction, extra, 4)

    /**
     * Builds kind 3, where onEvent and extra carry the post-history state and the back dispatcher
     * for the top bar.
     */
    constructor(
        state: ScreenUiState,
        padding: QuestionPostHistoryListState,
        onAction: (Any?) -> Unit,
        model: (Any?) -> Unit,
        source: (Any?) -> Unit,
        handler: (Any?) -> Unit,
        item: (Any?) -> Unit,
        onEvent: QuestionPostHistoryState,
        extra: OnBackPressedDispatcher,
    ) : this(state, padding, model, source, handler, item, onEvent, onAction, extra, 3)

    @Composable
    operator fun invoke(p1: Any?) {
        // Only kinds 0 and 3 read p1, as PaddingValues. The list kinds ignore it and take their
        // padding from the padding slot.
        when (kind) {
            0 -> {
                val p = p1 as PaddingValues
                val snackbarHostState = extra as SnackbarHostState
                val appContext = item as Context
                // Applies the scaffold padding and then marks it consumed, so the horizontal
                // safe-drawing padding adds only what is left. If a 24 dp left inset is already
                // covered by p, it adds nothing.
                val screenModifier = Modifier
                    .fillMaxSize()
                    .padding(p)
                    .consumeWindowInsets(p)
                    .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))
                // The bottom inset is not applied here but is handed to the nav host.
                val bottomInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom)
                // Has no remember keys, so this action keeps the first SnackbarHostState for as
                // long as the branch stays composed.
                val showSnackbar = remember { SnackbarMessageAction(snackbarHostState) }
                // Keyed on appContext, so a new Context yields a new action and an unchanged one
                // reuses the old.
                val showContextSnackbar = remember(appContext) {
                    SnackbarContextAction(snackbarHostState, appContext)
                }
                // handler must hold a no-argument lambda. onEvent and onAction follow as the last
                // positional arguments.
                belroTraNavHost(
                    modifier = screenModifier,
                    bottomInsets = bottomInsets,
                    state = state as BelroTraState,
                    context = padding as BelroTraNavContext,
                    onSend = model as ChatStore,
                    analyticsTracker = source as AnalyticsTracker,
                    onDismissScreen = handler as () -> Unit,
                    showSnackbar,
                    showContextSnackbar,
                    onEvent as (Any?, Any?) -> Any?,
                    onAction,
                )
            }
            1 -> {
                // The list content is rebuilt only when one of these keys stops being equal. state
                // and padding are not keys because they go straight to LazyColumn.
                val content = remember(model, source, handler, item, onEvent, extra, onAction) {
                    g_2(
                        model as CircleTopUiState,
                        handler as CircleTopSection,
                        source as ArticleTopState,
                        item as ArticleTopState,
                        onEvent as (Any?, Any?) -> Any?,
                        extra as CoroutineScope,
                        onAction,
                    )
                }
                // Unlike kinds 2 and 4, this list gets no fillMaxSize modifier, so its size
                // follows the caller's constraints.
                LazyColumn(
                    state = state as LazyListState,
                    contentPadding = padding as PaddingValues,
                    content = content,
                )
            }
            2 -> {
                // Here model must be a String, source and item must be Lists, and extra must be a
                // three-argument function.
                val content = remember(model, source, handler, item, onEvent, onAction, extra) {
                    g_2(
                        model as String,
                        source as List<*>,
                        handler as FeedItemState,
                        item as List<*>,
                        onEvent as androidx.compose.foundation.m,
                        onAction,
                        extra as (Any?, Any?, Any?) -> Any?,
                    )
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = state as LazyListState,
                    contentPadding = padding as PaddingValues,
                    content = content,
                )
            }
            3 -> {
                // These two values are used only by the top bar slot.
                val postHistoryState = onEvent as QuestionPostHistoryState
                val onBackPressedDispatcher = extra as OnBackPressedDispatcher
                // p1 becomes the screen's padding and the three nulls leave those parameters
                // unset. The four callbacks come from the model, source, handler and item slots.
                QuestionPostHistoryScreen(
                    Modifier.fillMaxSize(),
                    { QuestionPostHistoryTopBar(postHistoryState, onBackPressedDispatcher) },
                    p1 as PaddingValues,
                    null,
                    null,
                    null,
                    state as ScreenUiState,
                    padding as QuestionPostHistoryListState,
                    onAction,
                    model as (Any?) -> Unit,
                    source as (Any?) -> Unit,
                    handler as (Any?) -> Unit,
                    item as (Any?) -> Unit,
                )
            }
            else -> {
                // Kind 4 and any unrecognised kind land here. The content is remembered against
                // every slot g_2 reads, so a change in any of them rebuilds it.
                val content = remember(model, source, onEvent, onAction, handler, item, extra) {
                    g_2(
                        model as ll.q,
                        source as CoroutineScope,
                        onEvent as (Any?, Any?) -> Any?,
                        onAction,
                        handler as (Any?) -> Unit,
                        item as (Any?, Any?) -> Any?,
                        extra as (Any?) -> Unit,
                    )
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = state as LazyListState,
                    contentPadding = padding as PaddingValues,
                    content = content,
                )
            }
        }
    }
}
