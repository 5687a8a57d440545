/*
 * Lays out the post history screen as a Material 3 Scaffold with a snackbar host; its content is a
 * top bar with a back button above the tabbed history lists. The scaffold owns a remembered
 * snackbar host state and a UserSuspensionState, and it hands that same UserSuspensionState to the
 * lists. When the state has an error to show, the scaffold shows an API error snackbar and then
 * clears the error. Row clicks are not handled here; each id goes straight to the callbacks the
 * caller supplied.
 */
package com.mivalin.meldevel.feature.question.posthistory

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionHistoryTab
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar
import com.mivalin.meldevel.domain.model.concierge.ConciergeQuestionId
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionPostHistoryRoute

@Composable
internal fun QuestionPostHistoryScaffold(
    windowAdaptiveInfo: WindowAdaptiveInfo,
    onBackPressed: () -> Unit,
    selectedTab: QuestionHistoryTab,
    onAddedQuestion: (Question.Id) -> Unit,
    onAnsweredQuestion: (Question.Id) -> Unit,
    onUserClick: (User.Id) -> Unit,
    onConciergeQuestion: (ConciergeQuestionId) -> Unit,
    onConciergeAnswer: (ConciergeQuestionId) -> Unit
) {
    // Rebuilt only when the window info or the back callback changes, so callers should pass a
    // stable back callback, as the activity does by remembering it.
    val uiState = remember(windowAdaptiveInfo, onBackPressed) {
        QuestionPostHistoryUiState(
            windowAdaptiveInfo = windowAdaptiveInfo,
            onBackPressed = onBackPressed
        )
    }
    // Null when no back dispatcher owner is provided; the back button then relies on the UI
    // state's callback alone.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    val snackBarHostState = remember {
        SnackbarHostState()
    }
    // Shared with the lists below and read by the error check, so both sides must use this one
    // instance.
    val apiErrorHandleState = remember {
        UserSuspensionState()
    }
    val localContext = LocalContext.current

    if (apiErrorHandleState.shouldShowError) {
        // The constant key starts the effect once when this branch enters composition and never
        // restarts it while the branch stays. The error is cleared only after showApiErrorSnackbar
        // returns, so if that call throws, the error stays set.
        LaunchedEffect(true) {
            showApiErrorSnackbar(snackBarHostState, localContext, apiErrorHandleState)
            apiErrorHandleState.clearError()
        }
    }

    // The padding the Scaffold supplies to its content is passed on as the lists' content padding.
    Scaffold(
        snackbarHost = {
            SnackbarHost(hostState = snackBarHostState)
        }
    ) { paddingValues ->
        PostHistoryContent(
            paddingValues = paddingValues,
            apiErrorHandleState = apiErrorHandleState,
            selectedTab = selectedTab,
            onAddedQuestion = onAddedQuestion,
            onAnsweredQuestion = onAnsweredQuestion,
            onUserClick = onUserClick,
            onConciergeQuestion = onConciergeQuestion,
            onConciergeAnswer = onConciergeAnswer,
            uiState = uiState,
            backDispatcher = backDispatcher
        )
    }
}


/**
 * The post history page inside the scaffold: a top bar with back, then the tabbed lists
 * (QuestionPostHistoryRoute) starting at [selectedTab]. Rows report ids; a concierge row opens the
 * same way from either concierge callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PostHistoryContent(
    paddingValues: PaddingValues,
    apiErrorHandleState: UserSuspensionState,
    selectedTab: QuestionHistoryTab,
    onAddedQuestion: (Question.Id) -> Unit,
    onAnsweredQuestion: (Question.Id) -> Unit,
    onUserClick: (User.Id) -> Unit,
    onConciergeQuestion: (ConciergeQuestionId) -> Unit,
    onConciergeAnswer: (ConciergeQuestionId) -> Unit,
    uiState: QuestionPostHistoryUiState,
    backDispatcher: OnBackPressedDispatcher?,
) {
    // onShownTab is a no-op here, so tab changes trigger nothing at this level, and the initial
    // tab comes only from selectedTab.
    QuestionPostHistoryRoute(
        modifier = Modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.screen_question_post_history)) },
                navigationIcon = {
                    // The state's back callback first; without one, the dispatcher's back.
                    IconButton(onClick = { uiState.onBackPressed?.invoke() ?: backDispatcher?.onBackPressed() }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        contentPadding = paddingValues,
        userSuspensionState = apiErrorHandleState,
        initTab = selectedTab,
        onClickedPostedQuestion = onAddedQuestion,
        onClickedAnsweredQuestion = onAnsweredQuestion,
        onClickedUserIcon = onUserClick,
        onClickedConciergeQuestion = onConciergeQuestion,
        onShownTab = {},
    )
}
