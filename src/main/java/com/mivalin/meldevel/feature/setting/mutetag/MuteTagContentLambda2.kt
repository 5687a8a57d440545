/*
 * Holds two separate composable bodies behind one invoke(scope, value). Each secondary constructor
 * sets mode to 0 or 1 and spreads its eight arguments over shared, loosely typed fields, and
 * invoke casts those fields back according to mode. In mode 0, value is the current
 * MuteTagSettingTag, which picks list, add or delete content, all driven by one MuteTagViewModel,
 * the muted-tag paging items and a coroutine scope. In mode 1, value is a page index, and the body
 * renders that page's item with VideoShowPage, keeping playback positions in a shared
 * SnapshotStateMap. Only the two secondary constructors reach the private one, so each field holds
 * the type its mode's constructor stored there.
 */
package com.mivalin.meldevel.feature.setting.mutetag

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.feature.article.feed.LazyPagingActions
import com.mivalin.meldevel.feature.question.CallbackLambda as AutoPlaySettingClickHandler
import com.mivalin.meldevel.feature.question.show.compose.SetStateAction
import com.mivalin.meldevel.feature.video.compose.VideoShowPage
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoClickHandler
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import app.designsystem.MamariErrorScreen as LoadErrorContent
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.ui.compose.isInitializedError
import kotlinx.coroutines.CoroutineScope
import app.compose.addContents as AddTagContent
import app.compose.deleteContents as DeleteTagContent
import app.compose.listContents as MutedTagListContent
import androidx.media3.exoplayer.ExoPlayer
import com.mivalin.meldevel.feature.video.compose.VideoWatchTrackingInfo
import user.settings.ItemId
import user.settings.SettingItem as Video

/**
 * Content lambda shared by two screens: mode 0 renders the mute tag setting content
 * for the current [MuteTagSettingScreen], mode 1 renders one page of the video pager.
 */
class MuteTagContentLambda2 private constructor(
    private val mode: Int,
    private val stateOrPadding: Any,
    private val onEvent: Function1<*, *>,
    private val items: LazyPagingItems<*>,
    private val viewModelOrHandler: Any,
    private val scopeOrStateMap: Any,
    private val onAddedOrPagerState: Any,
    private val onRemovedOrHandler: Function1<*, *>,
    private val errorStateOrFlag: Any,
) {

    /**
     * Mode 0 mapping: onStart goes to onEvent, the view model to viewModelOrHandler and the scope
     * to scopeOrStateMap. onTagAdded and onTagRemoved fill the two callback slots, and
     * apiErrorHandleState goes to errorStateOrFlag.
     */
    constructor(
        screenState: State<*>,
        mutedTags: LazyPagingItems<*>,
        viewModel: MuteTagViewModel,
        apiErrorHandleState: UserSuspensionState,
        coroutineScope: CoroutineScope,
        onStart: Function1<*, *>,
        onTagAdded: Function1<*, *>,
        onTagRemoved: Function1<*, *>,
    ) : this(0, screenState, onStart, mutedTags, viewModel, coroutineScope, onTagAdded, onTagRemoved, apiErrorHandleState)

    /**
     * Mode 1 mapping crosses over: secondHandler goes to viewModelOrHandler and firstHandler to
     * onRemovedOrHandler. invoke reads them back under the same roles, so VideoShowPage still
     * receives firstHandler before secondHandler.
     */
    constructor(
        pagingItems: LazyPagingItems<*>,
        paddingValues: PaddingValues,
        pagerState: PagerState,
        firstHandler: VideoClickHandler,
        secondHandler: VideoClickHandler,
        onAction: Function1<*, *>,
        stateMap: SnapshotStateMap<*, *>,
        sharedState: MutableState<*>,
    ) : this(1, paddingValues, onAction, pagingItems, secondHandler, stateMap, pagerState, firstHandler, sharedState)

    /**
     * scope is never read. value must be a MuteTagSettingTag in mode 0 and an Int in mode 1; any
     * other type fails the cast with ClassCastException.
     */
    @Composable
    operator fun invoke(scope: Any, value: Any) {
        when (mode) {
            0 -> {
                val screenState = stateOrPadding as State<*>
                val viewModel = viewModelOrHandler as MuteTagViewModel
                val coroutineScope = scopeOrStateMap as CoroutineScope
                val onTagAdded = onAddedOrPagerState as Function1<*, *>
                val apiErrorHandleState = errorStateOrFlag as UserSuspensionState
                val screen = value as MuteTagSettingTag
                @Suppress("UNCHECKED_CAST")
                val mutedTags = items as LazyPagingItems<Question.Tag>
                // Runs the remembered handler on every ON_START, including each return to the
                // foreground. The handler is rebuilt only when screenState or onEvent changes.
                LifecycleEventEffect(
                    Lifecycle.Event.ON_START,
                    onEvent = remember(screenState, onEvent) { AutoPlaySettingClickHandler(20, screenState, onEvent) }.let { { it() } },
                )
                // Each screen state composes its own subtree, so state remembered inside a branch,
                // such as isProgress, is forgotten when the screen switches away. It starts at
                // false again on return.
                when (screen) {
                    is ListUiState -> {
                        // A failed initial load replaces the list with an error screen, whose
                        // retry action is remembered per items instance.
                        if (items.isInitializedError()) {
                            val retry = remember(items) { LazyPagingActions(items, 13) }
                            LoadErrorContent(Modifier, false, PaddingValues(), { retry() })
                        } else {
                            MutedTagListContent(Modifier, mutedTags, viewModel::initDeleteState)
                        }
                    }

                    is AddState -> {
                        // While adding, a system back press is routed to MuteTagDismissAction with
                        // 0 instead of leaving the screen; the delete state passes 1.
                        BackHandler(onBack = remember(viewModel) { MuteTagDismissAction(viewModel, 0) })
                        val isProgress = remember { mutableStateOf(false) }
                        // The confirm handler is rebuilt when the scope, view model, paging items
                        // or onTagAdded change. isProgress keeps its identity across
                        // recompositions, so it needs no key.
                        val onConfirm = remember(coroutineScope, viewModel, items, onTagAdded) {
                            // onTagAdded is cast unchecked to take Question.Tags, so a type
                            // mismatch would surface only when the handler calls it.
                            MuteTagClickHandler(coroutineScope, isProgress, viewModel, mutedTags, onTagAdded as (Question.Tags) -> Unit, apiErrorHandleState, 0)
                        }
                        AddTagContent(
                            Modifier,
                            screen,
                            isProgress,
                            viewModel::searchTags,
                            SearchResultFilterFunction(viewModel),
                            viewModel::toggleTag,
                            onConfirm,
                            viewModel::resetState,
                        )
                    }

                    is DeleteState -> {
                        BackHandler(onBack = remember(viewModel) { MuteTagDismissAction(viewModel, 1) })
                        // DeleteTagContent takes mutedTags, so a failed initial load shows the
                        // error screen here as well; the add branch makes no such check.
                        if (items.isInitializedError()) {
                            val retry = remember(items) { LazyPagingActions(items, 12) }
                            LoadErrorContent(Modifier, false, PaddingValues(), { retry() })
                        } else {
                            val isProgress = remember { mutableStateOf(false) }
                            // Remembered per view model; each tag passed to it is forwarded to
                            // viewModel.toggleTag.
                            val toggleTag = remember(viewModel) {
                                ToggleTagReference(
                                    1,
                                    viewModel,
                                    MuteTagViewModel::class.java,
                                    "toggleTag",
                                    "toggleTag(Lcom/mivalin/meldevel/domain/model/question/Question\$Tag;)V",
                                    0,
                                )
                            }
                            val onTagRemoved = onRemovedOrHandler as (Question.Tags) -> Unit
                            // Built the same way as the add branch's handler, but with
                            // onTagRemoved and 1.
                            val onConfirm = remember(coroutineScope, viewModel, items, onTagRemoved) {
                                MuteTagClickHandler(coroutineScope, isProgress, viewModel, mutedTags, onTagRemoved, apiErrorHandleState, 1)
                            }
                            DeleteTagContent(
                                Modifier,
                                mutedTags,
                                screen,
                                isProgress,
                                toggleTag,
                                onConfirm,
                                viewModel::resetState,
                            )
                        }
                    }
                }
            }

            else -> {
                val paddingValues = stateOrPadding as PaddingValues
                val pagerState = onAddedOrPagerState as PagerState
                val firstHandler = onRemovedOrHandler as VideoClickHandler
                val secondHandler = viewModelOrHandler as VideoClickHandler
                @Suppress("UNCHECKED_CAST")
                val stateMap = scopeOrStateMap as SnapshotStateMap<Any?, Any?>
                val sharedState = errorStateOrFlag as MutableState<*>
                val page = value as Int
                // items[page] is null while that item is not loaded yet, and the page then renders
                // nothing until a later recomposition. A non-null item of another type fails the
                // cast.
                val video = items[page] as Video? ?: return
                // True only for the pager's current page: page 3 gets true while currentPage is 3,
                // and its neighbours get false.
                val isCurrentPage = pagerState.currentPage == page
                // The state-map and shared-state lambdas have no remember keys, so they keep the
                // first stateMap and sharedState. Only the position saver is rebuilt when video
                // changes: a page starts where its player was left (the map holds each video's
                // position by id) and saves the position when its player is released.
                val isMute = remember { SetStateAction(sharedState, 21) }
                val toggleMute = remember { SetStateAction(sharedState, 22) }
                // The start-position lookup reads stateMap by id: a video saved at 12000 ms yields
                // 12000, and an unseen id yields 0L. The mute read casts isMute() to Boolean, and
                // onEvent is cast to take VideoWatchTrackingInfo.
                VideoShowPage(
                    Modifier,
                    paddingValues,
                    video,
                    isCurrentPage,
                    false,
                    false,
                    remember { { id: ItemId -> stateMap[id] as? Long ?: 0L } },
                    { isMute() as Boolean },
                    { null },
                    {},
                    { toggleMute() },
                    remember(video) { { player: ExoPlayer -> stateMap[video.id] = player.currentPosition } },
                    firstHandler,
                    secondHandler,
                    {},
                    onEvent as (VideoWatchTrackingInfo) -> Unit,
                )
            }
        }
    }
}
