/*
 * Hosts the unanswered matching screen. It collects the view model's state and the feature flags,
 * both lifecycle-aware, and hands them to VeltaZoResultScreen. Clicks on a question or a user icon
 * are turned into integer ids before they reach the caller's events.
 */
package ui.matchingfeed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoResultScreen
import com.mivalin.meldevel.feature.question.feed.matching.UnansweredMatchingViewModel
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import app.veltazo.FeatureFlagViewModel

/**
 * Both view models default to Hilt instances. The list state is remembered here unless the caller
 * passes one, so a caller can hold the scroll position itself.
 */
@Composable
fun UnansweredMatchingVeltaZoRoute(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(),
    viewModel: UnansweredMatchingViewModel = hiltViewModel(),
    feedViewModel: FeatureFlagViewModel = hiltViewModel(),
    listState: LazyListState = rememberLazyListState(),
    userSuspensionState: UserSuspensionState,
    events: UnansweredMatchingVeltaZoEvents,
) {
    // Collection pauses below the STARTED lifecycle state, and each recomposition reads result
    // from the latest snapshot.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val remoteConfigState by feedViewModel.featureFlags.collectAsStateWithLifecycle()
    // A pull to refresh (or a retry) loads the matching questions again.
    VeltaZoResultScreen(
        modifier = modifier,
        values = paddingValues,
        result = state.result,
        state = listState,
        apiErrorHandleState = userSuspensionState,
        itemConfig = remoteConfigState,
        onRefresh = viewModel::loadMatchingQuestions,
        onClickedQuestion = { question -> events.onClickedQuestion(question.id.value) },
        onClickedUserIcon = { userId -> events.onClickedUserIcon(userId.toInt()) },
    )
}
