/*
 * Holds the arguments for one of two feed rows and draws the matching row when invoke is called.
 * Each public constructor fixes the mode and stores its inputs in untyped fields, and invoke casts
 * them back according to that mode. Mode 0 takes a FeedItem with the remote config state: it reads
 * two display flags from the config and draws the question with VeltaZoQuestion. Any other mode
 * wraps a PickupFeedContentLambda2 in ContentWithDivider, using an animated modifier. Fields that
 * one mode does not use are left null.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.m
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.domain.model.question.VeltaZoItem as QuestionItem
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupFeedContentLambda2
import com.mivalin.meldevel.ui.compose.ContentWithDivider
import app.veltazo.VeltaZoRemoteConfigState
import content.FeedItem

// Mode 0 draws the question inside a divider box; any other mode draws a pickup question row.
internal class VeltaZoItemLambda private constructor(
    private val mode: Int,
    private val content: Any?,
    private val flags: Int,
    private val config: Any?,
    private val showDivider: Boolean,
    private val highlighted: Boolean,
    private val onRetry: (Any?) -> Unit,
    private val onRowClick: (Any?, Any?, Any?) -> Unit,
    private val onRowLongClick: ((Any?) -> Unit)?,
    private val modifier: Modifier?,
    private val dispatcher: m?,
) {
    /**
     * Mode 0 form: modifier and dispatcher stay null because the mode 0 branch never reads them.
     * onRowLongClick is required here because that branch dereferences it with !!.
     */
    constructor(
        content: FeedItem,
        showDivider: Boolean,
        highlighted: Boolean,
        config: VeltaZoRemoteConfigState,
        flags: Int,
        onRowLongClick: (Any?) -> Unit,
        onRowClick: (Any?, Any?, Any?) -> Unit,
        onRetry: (Any?) -> Unit,
    ) : this(
        0,
        content,
        flags,
        config,
        showDivider,
        highlighted,
        onRetry,
        onRowClick,
        onRowLongClick,
        null,
        null,
    )

    /**
     * Mode 1 form: config and onRowLongClick stay null. The modifier and dispatcher given here are
     * the two fields the non-zero branch reads with !!.
     */
    constructor(
        modifier: Modifier,
        flags: Int,
        item: QuestionItem,
        showDivider: Boolean,
        highlighted: Boolean,
        dispatcher: m,
        onRowClick: (Any?, Any?, Any?) -> Unit,
        onRetry: (Any?) -> Unit,
    ) : this(
        1,
        item,
        flags,
        null,
        showDivider,
        highlighted,
        onRetry,
        onRowClick,
        null,
        modifier,
        dispatcher,
    )

    @Composable
    fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                val item = content as FeedItem
                val remoteConfigState = config as VeltaZoRemoteConfigState
                // content must be a QuestionItem as well as a FeedItem; the wrapped question, not
                // the wrapper, is what gets drawn.
                val question = (item as QuestionItem).question
                val showAnsweredCount = remoteConfigState.showAnsweredCount
                val showOverflowReadMore = remoteConfigState.showOverflowReadMore
                // Keyed on the long-click callback, the item and the row-click callback, so the
                // open handler is rebuilt only when one of them changes and otherwise stays the
                // same instance across recompositions.
                val onOpenQuestion = remember(onRowLongClick, item, onRowClick) {
                    m(onRowLongClick!!, item, 23, onRowClick)
                }
                VeltaZoQuestion(
                    item = question,
                    showDivider = showDivider,
                    highlighted = highlighted,
                    showAnsweredCount = showAnsweredCount,
                    showOverflowReadMore = showOverflowReadMore,
                    index = flags,
                    onOpenQuestion = onOpenQuestion,
                    onRetry = onRetry
                )
            }

            else -> {
                val item = content as QuestionItem
                val lazyItemScope = scope as LazyItemScope
                ContentWithDivider(
                    with(lazyItemScope) { modifier!!.animateItem() },
                    flags,
                    PickupFeedContentLambda2(
                        item = item,
                        showDivider = showDivider,
                        highlighted = highlighted,
                        dispatcher = dispatcher!!,
                        onRowClick = onRowClick,
                        onRetry = onRetry
                    )
                )
            }
        }
    }
}
