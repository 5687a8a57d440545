/*
 * Builds the mute-tag settings screen: a scaffold with a top bar, a rounded snackbar host, an add
 * button and an animated body that switches between list, add and delete modes. The view model's
 * UI state flow picks the mode, and its paging data supplies the muted tags. The shared error
 * state, coroutine scope and tracking callbacks go to MuteTagContentLambda2, which renders each
 * mode. Errors recorded in that state surface here as a snackbar.
 */
package com.mivalin.meldevel.feature.setting.mutetag

import androidx.compose.animation.AnimatedContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.setting.compose.SettingTopAppBar
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.ui.compose.UserSuspensionState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MuteTagSettingScaffold(
    onBack: () -> Unit,
    viewModel: MuteTagViewModel = viewModel(),
    trackPageView: (String) -> Unit,
    trackAddTag: (Question.Tags) -> Unit,
    trackRemoveTag: (Question.Tags) -> Unit,
) {
    // Remembered so the snackbar queue survives recomposition and keeps pending messages across
    // state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // Also remembered, and passed to the content so its calls report failures into the same object
    // this screen watches.
    val apiErrorHandleState = remember { UserSuspensionState() }
    val context = LocalContext.current

    // The effect is keyed on a constant, so it starts once when the flag turns true. It is
    // cancelled when the flag turns false and this block leaves composition.
    if (apiErrorHandleState.shouldShowError) {
        LaunchedEffect(true) { ShowApiErrorSnackbarEffect(snackbarHostState, context, apiErrorHandleState)(this) }
    }

    // The state object itself goes to the content, which tracks the page view of the current mode
    // on each ON_START (CallbackLambda kind 20).
    val screenState = viewModel.uiStateFlow.collectAsState()
    // A delegated read of the same State, so the scaffold recomposes on each new state, while
    // screenState stays the one object passed to the content.
    val uiState by screenState
    // Collected once here and shared, so every mode body reads and refreshes the same paged list.
    val mutedTags = viewModel.pagingData.collectAsLazyPagingItems()
    // Tied to this composable, so work launched in it is cancelled when the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            // Back leaves the screen from the list; in add and delete mode the content's
            // BackHandler returns to the list first.
            SettingTopAppBar(stringResource(R.string.setting_item_title_mute_tag), onBack)
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = {
                    Snackbar(snackbarData = it, shape = RoundedCornerShape(8.dp))
                },
            )
        },
        floatingActionButton = {
            // Adding starts from the list.
            if (uiState is ListUiState) {
                // The button is shown only for ListUiState, so it disappears once the state moves
                // to another mode.
                FloatingActionButton(onClick = { viewModel.initAddState() }) {
                    Icon(Icons.Filled.Add, stringResource(R.string.mute_tags_mute_selected_topic))
                }
            }
        },
    ) { padding ->
        // One content body per mode (list, add, delete): MuteTagContentLambda2 mode 0.
        AnimatedContent(
            targetState = uiState,
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
        ) { screen ->
            MuteTagContentLambda2(
                screenState, mutedTags, viewModel, apiErrorHandleState, coroutineScope,
                trackPageView, trackAddTag, trackRemoveTag,
            )(this, screen)
        }
    }
}
