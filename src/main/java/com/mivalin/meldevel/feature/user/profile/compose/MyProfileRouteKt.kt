/*
 * Shows the user's profile screen from the view model's UI state and runs two dialogs over it:
 * editing a child marked as born, then a congratulations dialog for the event that edit returns.
 * Tapping a born child fills childBornEvent. Confirming the edit calls getEventFromChildren, and a
 * success swaps in mamariPointEvent. Two activity-result launchers tie returning activities back
 * to this state: one refreshes the view model and the other closes the congratulations dialog.
 * MyProfileScreen wraps the content in LoadContent for refreshing and turns content errors into
 * single onError reports.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.feature.user.profile.MyProfileUiState
import com.mivalin.meldevel.feature.user.profile.UserProfileViewModel
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildProducer
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction
import com.mivalin.meldevel.feature.user.profile.compose.ProfileNavigationAction
import com.mivalin.meldevel.ui.compose.PullToRefresh as LoadContent
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun MyProfileRoute(
    modifier: Modifier = Modifier,
    viewModel: UserProfileViewModel = hiltViewModel(),
    scope: CoroutineScope = rememberCoroutineScope(),
    tutorialChild: DiagnosisChildProducer,
    onNavigateTop: LikeAnswerLoadContinuation,
    onProfileDelegate: UserProfileDelegateFunction,
    onChildDelegate: UserProfileDelegateFunction,
    onArticleAction: ArticleTopActionFunction,
    onArticleRefresh: ArticleTopActionFunction,
    navigateEditProfile: ProfileNavigationAction,
    navigateEditChildren: ProfileNavigationAction,
    navigateAuRewardCampaign: ProfileNavigationAction,
    topActionRef: TopActionRefAdapter,
    onTracked: (Any) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Collected lifecycle-aware, so the route recomposes on each new state only while the
    // lifecycle is at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // A non-null value composes EditBornChildDialog. It is cleared on dismiss or on a successful
    // confirm, and plain remember does not keep it across configuration changes.
    var childBornEvent: Child? by remember { mutableStateOf(value = null) }
    // A non-null value composes CongratulationsBornChildDialog. It is set only by a successful
    // born-child confirm and cleared by that dialog or by launcherCloseAuRewardCampaign.
    var mamariPointEvent: MamariPointGotEvent? by remember { mutableStateOf(value = null) }

    // The activity result itself is ignored, so any return from a lottery or greeting activity
    // triggers a full refresh in the shared scope.
    val launcherShowGreeting = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            scope.launch {
                viewModel.refresh()
            }
        },
    )
    // This launcher is handed to both edit delegates, so returning from either flow with any
    // result closes a pending congratulations dialog.
    val launcherCloseAuRewardCampaign = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            mamariPointEvent = null
        },
    )

    childBornEvent?.let {
        // Remembered inside the let block, so it starts false each time the dialog enters
        // composition. While true it blocks editing the sex.
        var isLoading by remember { mutableStateOf(false) }
        EditBornChildDialog(
            child = it,
            allowsEditSex = !isLoading,
            onDismissRequest = { childBornEvent = null },
            onConfirmClicked = { bornChild ->
                scope.launch {
                    isLoading = true
                    // runCatching also catches CancellationException, so that is rethrown first to
                    // let cancellation propagate without reaching onError. Other failures are
                    // reported and the dialog stays open.
                    runCatching { viewModel.getEventFromChildren(bornChild) }
                        .onSuccess { event ->
                            childBornEvent = null
                            // Clearing childBornEvent and setting the event in one step replaces
                            // the edit dialog with the congratulations dialog.
                            mamariPointEvent = event
                        }
                        .onFailure { if (it is CancellationException) throw it }
                        .onFailure(onError)
                    // Reached after a success or a reported non-cancellation failure, which lets
                    // the sex be edited again.
                    isLoading = false
                }
            },
        )
    }

    mamariPointEvent?.let {
        // onShown sends Unit to onTracked, not a specific tracking event.
        CongratulationsBornChildDialog(
            userName = uiState.user.name,
            event = it,
            onShown = { onTracked(Unit) },
            onDismissRequest = { mamariPointEvent = null },
            onConfirmClicked = { mamariPointEvent = null },
        )
    }

    // A lottery tap tracks its event first, then navigates with launcherShowGreeting so that
    // coming back refreshes the screen.
    MyProfileScreen(
        modifier = modifier,
        uiState = uiState,
        scope = scope,
        tutorialChild = tutorialChild,
        onClickedLottery = { trackingEvent, lottery ->
            onTracked(trackingEvent)
            onNavigateTop(lottery, launcherShowGreeting)
        },
        onClickedEditProfile = { onProfileDelegate(launcherCloseAuRewardCampaign) },
        onClickedEditChildren = { onChildDelegate(launcherCloseAuRewardCampaign) },
        onClickedMenuItem = { menuItem ->
            // Each menu item picks its own destination from the given navigators
            menuItem.navigate(
                onArticleAction,
                onArticleRefresh,
                navigateEditProfile,
                navigateEditChildren,
                navigateAuRewardCampaign,
                onTracked,
                onNavigateTop,
                launcherShowGreeting,
            )
        },
        onClickedBornChild = { childBornEvent = it },
        topActionRef = topActionRef,
        onClickedCloseAuRewardCampaign = {
            scope.launch {
                // Closing the campaign refreshes only the user profile, not the full state that
                // refresh reloads.
                viewModel.refreshUserProfile()
            }
        },
        onRefresh = viewModel::refresh,
        onError = onError,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MyProfileScreen(
    modifier: Modifier,
    uiState: MyProfileUiState,
    scope: CoroutineScope,
    listState: LazyListState = rememberLazyListState(),
    tutorialChild: DiagnosisChildProducer,
    onClickedLottery: (Any, Any) -> Unit,
    onClickedEditProfile: () -> Unit,
    onClickedEditChildren: () -> Unit,
    onClickedMenuItem: (MyProfileMenuItemType) -> Unit,
    onClickedBornChild: (Child) -> Unit,
    topActionRef: TopActionRefAdapter,
    onClickedCloseAuRewardCampaign: () -> Unit,
    onRefresh: suspend () -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Content errors are stored here instead of being passed straight to onError, so reporting
    // happens in an effect and not during composition or inside a callback.
    var error: Throwable? by remember { mutableStateOf(null) }
    if (error != null) {
        // Report the error once, then clear it
        LaunchedEffect(error) {
            error?.let(onError)
            // Resetting to null removes the effect on the next recomposition. A later error, even
            // the same instance, then starts a fresh effect and is reported again.
            error = null
        }
    }

    // onRefresh is a suspend function, and it is passed with scope so that LoadContent can launch
    // it.
    LoadContent(
        modifier = modifier,
        scope = scope,
        onRefresh = onRefresh,
    ) {
        // onError here only records the throwable. The LaunchedEffect above forwards it.
        MyProfileScreenContent(
            listState = listState,
            uiState = uiState,
            tutorialChild = tutorialChild,
            onClickedLottery = onClickedLottery,
            onClickedEditProfile = onClickedEditProfile,
            onClickedMenuItem = onClickedMenuItem,
            onClickedBornChild = onClickedBornChild,
            onClickedEditChildren = onClickedEditChildren,
            topActionRef = topActionRef,
            onClickedCloseAuRewardCampaign = onClickedCloseAuRewardCampaign,
            onError = { error = it },
        )
    }
}
