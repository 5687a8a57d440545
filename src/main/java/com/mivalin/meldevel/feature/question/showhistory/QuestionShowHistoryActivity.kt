/*
 * Hosts a Compose screen of question history. onCreate sets the content, records a page view on
 * each resume, and sends the navigation click to the activity's back dispatcher. The scaffold
 * reads the history result from ShowHistoryViewModel and the flags from FeatureFlagViewModel as
 * lifecycle-aware state. It shows an empty placeholder while the result is null, the list on
 * success, or an error screen on failure. The list's trailing callback and the error screen's
 * retry both launch LaunchErrorHandler with the shared UserSuspensionState, and when that state
 * reports an error a snackbar shows it before the error is cleared.
 */
package com.mivalin.meldevel.feature.question.showhistory

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.util2.AppUtils
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.EmptyListContent
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar
import com.mivalin.meldevel.domain.model.user.User
import dagger.hilt.android.AndroidEntryPoint
import app.designsystem.MamariErrorScreen
import app.veltazo.FeatureFlagViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.question.showhistory.QuestionShowHistoryScreen

@AndroidEntryPoint
class QuestionShowHistoryActivity : HiltQuestionShowHistoryActivity() {

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var navigator: ActivityNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run first so the injected fields exist before setContent's lambdas use them.
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)
        setContent {
            // This fires on every ON_RESUME, so coming back from another screen counts another
            // page view, not only the first creation.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                tracker.trackPageView("/mypage/question_show_history", "")
            }
            // The back arrow goes through the activity's dispatcher, so any registered back
            // callbacks run just as they would for the system back button.
            QuestionWatchedHistoryScaffold(
                onNavigationClick = {
                    onBackPressedDispatcher.onBackPressed()
                },
            )
        }
    }

    /**
     * The viewModel() defaults scope both view models to the activity, so their state outlives
     * recomposition and configuration changes.
     */
    @Composable
    internal fun QuestionWatchedHistoryScaffold(
        viewModel: ShowHistoryViewModel = viewModel(),
        featureFlagViewModel: FeatureFlagViewModel = viewModel(),
        onNavigationClick: () -> Unit,
    ) {
        // This is null when no owner is provided, and it is passed on to the top bar unchanged.
        val onBackPress = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        val snackBarHostState = remember { SnackbarHostState() }
        val listState = rememberLazyListState()

        // One error state is shared by the snackbar effect below and both retry paths, so errors
        // from either path show the same way.
        val apiErrorHandleState = remember { UserSuspensionState() }
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()

        if (apiErrorHandleState.shouldShowError) {
            // The constant key runs the effect once each time the block enters composition.
            // clearError runs only after the snackbar call returns, which drops the block so a
            // later error can run it again.
            LaunchedEffect(true) {
                showApiErrorSnackbar(snackBarHostState, context, apiErrorHandleState)
                apiErrorHandleState.clearError()
            }
        }

        // This is null until the view model publishes its first Result.
        val historyRepositoryState by viewModel.history.collectAsStateWithLifecycle()
        val featureFlagsState by featureFlagViewModel.featureFlags.collectAsStateWithLifecycle()

        Scaffold(
            topBar = {
                ScaffoldContent(
                    onNavigationClick,
                    onBackPress,
                    0
                ).invoke(currentComposer, 0)
            },
            snackbarHost = {
                SnackbarHost(snackBarHostState)
            },
        ) { padding ->
            val questionsResult = historyRepositoryState
            // No result has been loaded yet
            if (questionsResult == null) {
                // The placeholder's action is a no-op while nothing has loaded.
                EmptyListContent(Modifier.padding(padding)) {}
            } else {
                questionsResult.fold(
                    onSuccess = { questions ->
                        LaunchedEffect(questions) {
                            // The effect is keyed on the list, so each new list scrolls back to
                            // the top, while an equal list does not restart it.
                            listState.animateScrollToItem(0)
                        }
                        val onItemColumnSubtitleClicked: (Question) -> Unit = { question ->
                            navigator.openQuestion(
                                context,
                                question.id.value,
                                ReferrerType.QuestionShowHistory
                            )
                        }
                        val onItemClick: (User) -> Unit = { user ->
                            navigator.openUserProfile(context, user.id)
                        }
                        QuestionShowHistoryScreen(
                            modifier = Modifier
                                .padding(padding)
                                .fillMaxSize(),
                            state = listState,
                            questions = questions,
                            isLoading = featureFlagsState.showAnsweredCount,
                            isEnabled = featureFlagsState.showOverflowReadMore,
                            onClickedQuestion = onItemColumnSubtitleClicked,
                            onClickedUserIcon = onItemClick,
                        ) {
                            // rememberCoroutineScope cancels this job if the scaffold leaves
                            // composition.
                            coroutineScope.launch {
                                with(LaunchErrorHandler(viewModel, apiErrorHandleState)) { invoke() }
                            }
                        }
                    },
                    onFailure = {
                        MamariErrorScreen(
                            onRetryClicked = {
                                coroutineScope.launch {
                                    // This matches the list's callback, so a retry from the error
                                    // screen uses the same handler and the same error state.
                                    with(LaunchErrorHandler(viewModel, apiErrorHandleState)) { invoke() }
                                }
                            }
                        )
                    },
                )
            }
        }
    }
}
