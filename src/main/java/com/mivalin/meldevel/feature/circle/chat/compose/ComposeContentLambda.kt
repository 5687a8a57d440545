package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.g_2
import androidx.compose.foundation.m
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.material3.Badge
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.circle.model.CircleEntity as Circle
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.StateUpdateAction
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
import com.mivalin.meldevel.feature.question.feed.category.CategoryFeedMarker
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagContentLambda2
import com.mivalin.meldevel.feature.video.scrollable.compose.ComposeLambdas
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoClickHandler
import app.circle.compose.CircleWithdrawConfirmDialog
import androidx.compose.material3.Text
import feed.FeedItemResources
import kotlinx.coroutines.CoroutineScope
import com.mivalin.meldevel.ui.compose.ErrorDisplayState

/**
 * Composable content shared by three screens. [caseIndex] selects the circle chat top bar
 * actions (0), the category question feed list (1) or the vertical video pager (2); the
 * captured values are read with the types of the selected case.
 */
class ComposeContentLambda(
    val listState: Any?,
    val contentPadding: Any?,
    val pagingItems: Any?,
    val innerPadding: Any?,
    val onError: Function<*>?,
    val viewModel: Any?,
    val onAction: Any?,
    val badgeCounts: Any?,
    val visibleState: Any?,
    val enabledState: Any?,
    val caseIndex: Int
) {

    /**
     * Video pager constructor: maps each argument to the slot the pager branch casts it from
     * (overlayVisible to visibleState, videoItems to pagingItems) and fixes caseIndex at 2. Keep
     * this order in step with those casts.
     */
    constructor(
        pagerState: PagerState,
        pagerPadding: PaddingValues,
        overlayVisible: MutableState<Boolean>,
        videoItems: LazyPagingItems<*>,
        itemPadding: PaddingValues,
        primaryClickHandler: VideoClickHandler,
        secondaryClickHandler: VideoClickHandler,
        onPageChange: (Any?) -> Any?,
        playerStates: SnapshotStateMap<*, *>,
        playbackState: MutableState<*>
    ) : this(
        pagerState,
        pagerPadding,
        videoItems,
        itemPadding,
        primaryClickHandler,
        secondaryClickHandler,
        onPageChange,
        playerStates,
        overlayVisible,
        playbackState,
        2
    )

    /** [scope] is the receiver of the content: a RowScope for case 0, a BoxScope otherwise. */
    @Composable
    operator fun invoke(scope: Any) {
        // Each branch casts every slot to its own type, so the wrong caseIndex or slot order
        // throws ClassCastException at first composition. Any caseIndex other than 0 or 1 takes
        // the pager branch.
        when (caseIndex) {
            0 -> {
                // In this case the slot names do not describe their contents: listState holds the
                // circle, contentPadding the coroutine scope, pagingItems the view model.
                val circle = listState as Circle
                val coroutineScope = contentPadding as CoroutineScope
                val chatViewModel = pagingItems as BelroTraViewModel3
                val showSnackbar = innerPadding as suspend (String, String?) -> Unit
                val onShowErrorSnackbar = onError as suspend (ErrorDisplayState) -> Unit
                val actionRefAdapter = viewModel as TopActionRefAdapter
                val infoActionRefAdapter = onAction as TopActionRefAdapter
                val badgeCount = badgeCounts as State<Int>
                val isMenuExpanded = visibleState as MutableState<Boolean>
                val isDialogVisible = enabledState as MutableState<Boolean>
                val onThreadsClick = remember(infoActionRefAdapter, circle, actionRefAdapter) {
                    g_2(infoActionRefAdapter, circle, 8, actionRefAdapter)
                }
                Box {
                    IconButton(
                        onClick = { onThreadsClick() },
                        content = BelroTraTopBarIcons.actionIcon
                    )
                    // The badge shows only for a positive count. Reading value here recomposes
                    // this scope when the count changes.
                    if (badgeCount.value > 0) {
                        Badge(modifier = Modifier.align(Alignment.TopEnd).padding(top = 8.dp)) {
                            Text(text = badgeCount.value.toString())
                        }
                    }
                }
                // Remembered without keys, so this keeps the isMenuExpanded captured on first
                // composition.
                val onOpenMenu = remember { StateUpdateAction(isMenuExpanded, 2) }
                IconButton(
                    onClick = { onOpenMenu() },
                    content = BelroTraTopBarIcons.menuIcon
                )
                // Messages and the OK label are resolved during composition because stringResource
                // is composable and cannot be called from inside the click actions.
                val notifyEnabledMessage = stringResource(R.string.circle_notify_enabled)
                val notifyDisabledMessage = stringResource(R.string.circle_notify_disabled)
                val okLabel = stringResource(android.R.string.ok)
                val menuExpanded = isMenuExpanded.value
                // A null setting counts as notifications off.
                val notificationEnabled = circle.notificationEnabled ?: false
                val onDismissMenu = remember { StateUpdateAction(isMenuExpanded, 3) }
                // The two toggle actions differ only in the message and the trailing argument.
                // Each is rebuilt when its message or any other key changes.
                val onEnableNotification = remember(
                    coroutineScope,
                    chatViewModel,
                    showSnackbar,
                    notifyEnabledMessage,
                    okLabel,
                    onShowErrorSnackbar,
                    actionRefAdapter,
                    circle
                ) {
                    CircleNotificationToggleAction(
                        coroutineScope,
                        actionRefAdapter,
                        circle,
                        isMenuExpanded,
                        chatViewModel,
                        showSnackbar,
                        notifyEnabledMessage,
                        okLabel,
                        onShowErrorSnackbar,
                        0
                    )
                }
                val onDisableNotification = remember(
                    coroutineScope,
                    chatViewModel,
                    showSnackbar,
                    notifyDisabledMessage,
                    okLabel,
                    onShowErrorSnackbar,
                    actionRefAdapter,
                    circle
                ) {
                    CircleNotificationToggleAction(
                        coroutineScope,
                        actionRefAdapter,
                        circle,
                        isMenuExpanded,
                        chatViewModel,
                        showSnackbar,
                        notifyDisabledMessage,
                        okLabel,
                        onShowErrorSnackbar,
                        1
                    )
                }
                // isMenuExpanded and isDialogVisible are not keys, so this action keeps the state
                // objects from the composition that created it.
                val onWithdrawClick = remember(actionRefAdapter, circle) {
                    {
                        // The menu closes, the click is reported, then the confirmation opens.
                        isMenuExpanded.value = false
                        actionRefAdapter(BelroTraWithdrawClick(circle.id))
                        isDialogVisible.value = true
                    }
                }
                BelroTraOptionMenu(
                    isNotificationAll = notificationEnabled,
                    expanded = menuExpanded,
                    onDismissRequest = { onDismissMenu() },
                    onClickedNotificationAll = onEnableNotification,
                    onClickedNotificationRelatedOnly = onDisableNotification,
                    onClickedWithDraw = onWithdrawClick
                )
                // The dialog and its callbacks exist only while isDialogVisible is true. The
                // remembered confirm action is dropped on close and rebuilt when the dialog
                // reopens.
                if (isDialogVisible.value) {
                    val onDismissDialog = remember { StateUpdateAction(isDialogVisible, 4) }
                    val onConfirmDialog = remember(
                        coroutineScope,
                        chatViewModel,
                        actionRefAdapter,
                        circle,
                        onShowErrorSnackbar
                    ) {
                        DialogConfirmAction(
                            coroutineScope,
                            isDialogVisible,
                            chatViewModel,
                            actionRefAdapter,
                            circle,
                            onShowErrorSnackbar
                        )
                    }
                    CircleWithdrawConfirmDialog(onDismissRequest = { onDismissDialog() }, onClickedConfirm = onConfirmDialog)
                }
            }

            // The slots are reinterpreted again here; pagingItems holds the list Modifier and
            // innerPadding the category feed.
            1 -> {
                val lazyListState = listState as LazyListState
                val listPadding = contentPadding as PaddingValues
                val feedModifier = pagingItems as Modifier
                val categoryFeed = innerPadding as CategoryFeedMarker
                val onQuestionClick = onError as (Any?) -> Any?
                val feedItems = viewModel as LazyPagingItems<*>
                val feedResources = onAction as FeedItemResources
                val feedCategories = badgeCounts as List<*>
                val itemHandler = visibleState as m
                val onCategoryClick = enabledState as (Any?) -> Any?
                LazyColumn(
                    state = lazyListState,
                    contentPadding = listPadding,
                    content = remember(
                        feedModifier,
                        categoryFeed,
                        onQuestionClick,
                        feedItems,
                        feedResources,
                        feedCategories,
                        itemHandler,
                        onCategoryClick
                    ) {
                        // Remembered on every captured value, so LazyColumn gets the same content
                        // lambda across recompositions until one of them changes.
                        CategoryFeedListContent(
                            categoryFeed,
                            onQuestionClick,
                            feedItems,
                            feedResources,
                            feedCategories,
                            itemHandler,
                            onCategoryClick,
                            feedModifier
                        )
                    }
                )
            }

            else -> {
                // These casts follow the order set by the secondary constructor.
                val pagerState = listState as PagerState
                val pagerPadding = contentPadding as PaddingValues
                val overlayVisible = visibleState as MutableState<Boolean>
                val videoItems = pagingItems as LazyPagingItems<*>
                val itemPadding = innerPadding as PaddingValues
                val primaryClickHandler = onError as VideoClickHandler
                val secondaryClickHandler = viewModel as VideoClickHandler
                val onPageChange = onAction as (Any?) -> Any?
                val playerStates = badgeCounts as SnapshotStateMap<*, *>
                val playbackState = enabledState as MutableState<*>
                // The pager passes its page scope and index into the per-page content built for
                // that page.
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = pagerPadding
                ) { page ->
                    MuteTagContentLambda2(
                        videoItems,
                        itemPadding,
                        pagerState,
                        primaryClickHandler,
                        secondaryClickHandler,
                        onPageChange,
                        playerStates,
                        playbackState
                    )(this, page)
                }
                // Placed after the pager in the same scope, so it draws on top of the pages. It
                // fades out when overlayVisible turns false.
                AnimatedVisibility(
                    visible = overlayVisible.value,
                    exit = fadeOut(),
                    content = ComposeLambdas.overlayContent
                )
            }
        }
    }
}
