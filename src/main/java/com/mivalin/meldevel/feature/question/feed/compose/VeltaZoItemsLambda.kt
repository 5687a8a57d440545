/*
 * Stores the arguments for one of two lazy-list row renderers and draws the row at a given index
 * when invoke is called. The public constructors fix the mode and the meaning of the untyped
 * fields. Mode 0 holds two lists and the remote config for question-feed rows. Mode 1 holds the
 * block-user UI state, a coroutine scope and several callbacks for block-user rows. In both modes
 * the row gets an animateItem modifier from the lazy item scope.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.feature.user.block.BlockUserUiState
import com.mivalin.meldevel.feature.user.block.compose.BlockUserListItem
import com.mivalin.meldevel.feature.user.block.compose.ToggleBlockHandler
import app.veltazo.VeltaZoRemoteConfigState
import content.FeedItem
import kotlinx.coroutines.CoroutineScope

// Lazy list row content: mode 0 renders question feed rows, any other mode renders block-user rows.
internal class VeltaZoItemsLambda private constructor(
    private val mode: Int,
    private val source: Any?,
    private val payload: Any?,
    private val config: Any?,
    private val onFirstAction: ((Any?) -> Unit)?,
    private val onSecondAction: ((Any?) -> Unit)?,
    private val onItemAction: Any?,
) {
    /**
     * Question-feed constructor. It sets mode 0, so invoke casts source and payload back to List
     * and config back to VeltaZoRemoteConfigState. The argument types here must keep matching
     * those casts.
     */
    constructor(
        source: List<*>,
        config: VeltaZoRemoteConfigState,
        payload: List<*>,
        onFirstAction: (Any?) -> Unit,
        onSecondAction: (Any?) -> Unit,
        onItemAction: (Any?, Any?, Any?) -> Unit,
    ) : this(0, source, payload, config, onFirstAction, onSecondAction, onItemAction)

    /**
     * Block-user form: mode 1, with config holding a two-argument callback and onItemAction a
     * two-argument delete callback. invoke's non-zero branch casts them back to exactly these
     * types.
     */
    constructor(
        source: BlockUserUiState,
        payload: CoroutineScope,
        config: (Any?, Any?) -> Unit,
        onFirstAction: (Any?) -> Unit,
        onSecondAction: (Any?) -> Unit,
        onItemAction: (Any?, Any?) -> Unit,
    ) : this(1, source, payload, config, onFirstAction, onSecondAction, onItemAction)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        when (mode) {
            0 -> {
                val items = source as List<*>
                val items2 = payload as List<*>
                val remoteConfigState = config as VeltaZoRemoteConfigState
                val function3 = onItemAction as (Any?, Any?, Any?) -> Unit
                with(lazyItemScope) { Modifier.animateItem() }.let {
                    val item = items[index] as FeedItem
                    // The payload list goes in as items, and the row is always drawn with
                    // isShowing false and progress 0. The three callbacks map in order to onRetry,
                    // onSetHidden and onUnsetHidden.
                    VeltaZoItem(
                        modifier = it,
                        item = item,
                        index = index,
                        itemConfig = remoteConfigState,
                        items = items2,
                        isShowing = false,
                        progress = 0,
                        onRetry = onFirstAction!!,
                        onSetHidden = onSecondAction!!,
                        onUnsetHidden = function3
                    )
                }
            }

            else -> {
                val uiState = source as BlockUserUiState
                val coroutineScope = payload as CoroutineScope
                val config = config as (Any?, Any?) -> Unit
                val onDeleteBlock = onItemAction as (Any?, Any?) -> Unit
                val item = coroutineScope
                // Each entry pairs a user with that user's block status; the status supplies
                // isBlocked.
                val blockState = uiState.userListWithBlocked[index]
                val user = blockState.first
                val blockStatus = blockState.second
                // Remembered per row so it survives recomposition. Both toggle handlers get this
                // same state, and its value is shown as the row's isDeleted flag.
                val isError = remember { mutableStateOf(false) }
                with(lazyItemScope) { Modifier.animateItem() }.let {
                    val isBlocked = blockStatus.isBlocked
                    val isDeleted = isError.value
                    // Both handlers share the scope, the error state and the two callbacks. This
                    // one delegates to the config callback with source 0, and the remember keys
                    // rebuild it only when those inputs change.
                    val onToggleBlock = remember(item, config, onFirstAction, onSecondAction) {
                        ToggleBlockHandler(
                            item = item,
                            setError = isError,
                            delegateFunction = config,
                            onBlock = onFirstAction!!,
                            onDeleteBlock = onSecondAction!!,
                            source = 0
                        )
                    }
                    BlockUserListItem(
                        it,
                        user,
                        isBlocked,
                        isDeleted,
                        onToggleBlock,
                        remember(item, onDeleteBlock, onFirstAction, onSecondAction) {
                            // The second handler differs only in delegating to onDeleteBlock and
                            // using source 1.
                            ToggleBlockHandler(
                                item = item,
                                setError = isError,
                                delegateFunction = onDeleteBlock,
                                onBlock = onFirstAction!!,
                                onDeleteBlock = onSecondAction!!,
                                source = 1
                            )
                        }
                    )
                }
            }
        }
    }
}
