/*
 * Shows the detail view of one circle. The route collects the view model's state and keeps a local
 * join-in-progress flag. CircleShowScreen shows a loading view until a circle exists. Once it
 * does, CircleShowContent shows it through CircleTopContent. Tapping join loads the circle through
 * the view model, forwards it to onClickedBelroTra and logs a CircleJoin event, or shows an error
 * snackbar. An error in the state also shows a snackbar, whose Boolean result decides whether
 * CircleShowCollectSuspend runs again.
 */
package com.mivalin.meldevel.feature.circle.show.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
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
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.feature.circle.show.CircleShowCollectSuspend
import com.mivalin.meldevel.feature.circle.show.CircleShowUiState
import com.mivalin.meldevel.feature.circle.show.CircleShowViewModel
import com.mivalin.meldevel.feature.circle.top.compose.CircleJoin
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import com.mivalin.meldevel.ui.compose.LoadingContent
import kotlinx.coroutines.launch
import app.circle.model.CircleEntity

/**
 * サークル詳細Route
 *
 * @param modifier Modifier
 * @param viewModel CircleShowViewModel
 * @param onClickedBelroTra 参加（Chat遷移）
 * @param onClickedTag タグ押下
 * @param onShownCircle サークル読み込み完了（サークルを親要素に通知）
 */
@Composable
internal fun CircleShowRoute(
    modifier: Modifier,
    viewModel: CircleShowViewModel = hiltViewModel(),
    onClickedBelroTra: (CircleEntity) -> Unit,
    onClickedTag: (String) -> Unit,
    onShownCircle: (CircleEntity) -> Unit,
    onShowErrorSnackbar: suspend (error: ErrorDisplayState) -> Boolean,
    onTrackEvent: (CircleJoin) -> Unit,
) {
    // Collection follows the lifecycle, so the state only updates while the screen is at least
    // started.
    val uiState: CircleShowUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Coroutines launched from this scope are cancelled when the route leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Uses remember rather than rememberSaveable, so the flag resets to false after a
    // configuration change.
    var isJoinProgress by remember { mutableStateOf(false) }

    // The two lambdas are remembered with every value they capture as a key, so a changed callback
    // or view model produces a fresh lambda instead of a stale one.
    CircleShowScreen(
        modifier = modifier,
        uiState = uiState,
        isJoinProgress = isJoinProgress,
        onShownCircle = onShownCircle,
        onClickedJoin = remember(
            coroutineScope,
            viewModel,
            onClickedBelroTra,
            onTrackEvent,
            onShowErrorSnackbar
        ) {
            { target: CircleEntity ->
                coroutineScope.launch {
                    // Set before the suspend call so the content can show progress while the
                    // circle loads.
                    isJoinProgress = true
                    // Any throwable from loadCircle becomes a failure result, so both outcomes
                    // continue to the flag reset below.
                    val loadResult = runCatching {
                        viewModel.loadCircle(target)
                    }
                    // The circle returned by loadCircle, not the tapped target, is forwarded, and
                    // its id is the one logged.
                    loadResult.onSuccess { circle ->
                        onClickedBelroTra(circle)
                        onTrackEvent(CircleJoin(circle.id))
                    }
                    loadResult.onFailure { e ->
                        onShowErrorSnackbar.invoke(ErrorDisplayState(e))
                    }
                    // Runs after either branch, so a failed load clears the flag just like a
                    // successful one.
                    isJoinProgress = false
                }
            }
        },
        onClickedBelroTra = onClickedBelroTra,
        onClickedTag = onClickedTag,
        onError = remember(coroutineScope, onShowErrorSnackbar, viewModel) {
            { throwable: Throwable? ->
                coroutineScope.launch {
                    // スナックバーで再試行が選ばれたら再読み込み
                    if (onShowErrorSnackbar.invoke(ErrorDisplayState(throwable ?: Exception()))) {
                        // Uses the view model's scope, so the reload keeps running even if this
                        // route's scope is cancelled.
                        viewModel.viewModelScope.launch {
                            CircleShowCollectSuspend(viewModel)
                        }
                    }
                }
            }
        }
    )
}

@Composable
fun CircleShowScreen(
    modifier: Modifier,
    uiState: CircleShowUiState,
    isJoinProgress: Boolean,
    onShownCircle: (CircleEntity) -> Unit,
    onClickedJoin: (CircleEntity) -> Unit,
    onClickedBelroTra: (CircleEntity) -> Unit,
    onClickedTag: (String) -> Unit,
    onError: (Throwable?) -> Unit
) {
    if (uiState.error != null) {
        // Keyed on the error value, so onError fires once per distinct error rather than on every
        // recomposition.
        LaunchedEffect(uiState.error) {
            onError(uiState.error)
        }
    }

    val circle = uiState.circle
    if (circle != null) {
        // Keyed on the circle, so the parent is told again only when a different circle value
        // arrives.
        LaunchedEffect(circle) {
            onShownCircle(circle)
        }
        CircleShowContent(
            modifier = modifier,
            circle = circle,
            isJoinProgress = isJoinProgress,
            onClickedJoin = onClickedJoin,
            onClickedBelroTra = onClickedBelroTra,
            onClickedTag = onClickedTag
        )
    } else {
        // A missing circle always shows loading, even when an error is set; the error effect above
        // still runs.
        LoadingContent(modifier)
    }
}

@Composable
fun CircleShowContent(
    modifier: Modifier,
    circle: CircleEntity,
    isJoinProgress: Boolean,
    onClickedJoin: (CircleEntity) -> Unit,
    onClickedBelroTra: (CircleEntity) -> Unit,
    onClickedTag: (String) -> Unit,
) {

    // The full-size fill is added after the caller's modifier.
    Surface(modifier = modifier.fillMaxSize()) {
        CircleTopContent(
            circle = circle,
            onClickedBelroTra = onClickedBelroTra,
            onClickedJoin = onClickedJoin,
            isJoinProgress = isJoinProgress,
            onClickedTag = onClickedTag
        )
    }
}
