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
import app.concierge.state.ConciergeQuestion

@Composable
internal fun QuestionPostHistoryScaffold(
    windowAdaptiveInfo: WindowAdaptiveInfo,
    onBackPressed: () -> Unit,
    selectedTab: QuestionHistoryTab,
    onAddedQuestion: (Question) -> Unit,
    onAnsweredQuestion: (Question) -> Unit,
    onUserClick: (User) -> Unit,
    onConciergeQuestion: (ConciergeQuestion) -> Unit,
    onConciergeAnswer: (ConciergeQuestion) -> Unit
) {
    // Rebuilt only when the window info or the back callback changes. A new lambda passed on each
    // recomposition would rebuild it every time.
    val uiState = remember(windowAdaptiveInfo, onBackPressed) {
        QuestionPostHistoryUiState(
            windowAdaptiveInfo = windowAdaptiveInfo,
            onBackPressed = onBackPressed
        )
    }
    // Null when no dispatcher owner is provided, so the content has to cope with a missing
    // dispatcher.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    val snackBarHostState = remember {
        SnackbarHostState()
    }
    val apiErrorHandleState = remember {
        UserSuspensionState()
    }
    val localContext = LocalContext.current

    if (apiErrorHandleState.shouldShowError) {
        // The key never changes, so the effect runs once while the error condition holds. Clearing
        // the error afterwards drops the condition, so a later error can start a new effect.
        LaunchedEffect(true) {
            showApiErrorSnackbar(snackBarHostState, localContext, apiErrorHandleState)
            apiErrorHandleState.clearError()
        }
    }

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
