package com.mivalin.meldevel.feature.setting.mutetag

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MuteTagSettingScaffold(
    onBack: () -> Unit,
    viewModel: MuteTagViewModel = viewModel(),
    onTagAdded: (Question.Tags) -> Unit,
    onTagRemoved: (Question.Tag) -> Unit,
    onTagSelected: (Question.Tag) -> Unit,
) {
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered so a pending error survives recomposition until the snackbar effect consumes it.
    val apiErrorHandleState = remember { UserSuspensionState() }
    val context = LocalContext.current

    // The effect leaves composition when the flag clears, so a later error starts it again.
    if (apiErrorHandleState.shouldShowError) {
        LaunchedEffect(true) { ShowApiErrorSnackbarEffect(snackbarHostState, context, apiErrorHandleState) }
    }

    // A delegated property cannot be smart-cast, so the branches below cast uiState explicitly.
    val uiState by viewModel.uiStateFlow.collectAsState()
    // One paging list is shared by all modes, so the refresh after muting also updates list and
    // delete mode.
    val mutedTags = viewModel.pagingData.collectAsLazyPagingItems()
    // Launched jobs are cancelled when this scaffold leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            MuteTagTopAppBar(
                scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState()),
                backButtonClicked = onBack,
                uiState = uiState,
                onHelpClicked = { onBackPressedDispatcher?.onBackPressed() },
            )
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
            if (uiState is AddState) {
                MuteTagFloatingActionButton(
                    onClick = { viewModel.resetState() },
                )
            }
        },
    ) { padding ->
        when (uiState) {
            is ListUiState -> {
                ListMutedTagsState(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize(),
                    mutedTags = mutedTags,
                    onTagRemoved = onTagRemoved,
                    onTagSelected = onTagSelected,
                )
            }

            is AddState -> {
                // Remembered inside the add branch, so it restarts at false each time add mode is
                // entered.
                val isProgress = remember { mutableStateOf(false) }
                AddMuteTagState(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize(),
                    mutedTags = mutedTags,
                    uiState = uiState as AddState,
                    isProgress = isProgress.value,
                    onSearch = { query -> viewModel.searchTags(query) },
                    onTagSelected = SearchResultFilterFunction(viewModel),
                    onMoveToListClick = {
                        coroutineScope.launch {
                            // Selected tags are read when the click launches the job, so later
                            // selections are not included.
                            AddMuteTagCoroutine(
                                isProgress = isProgress,
                                viewModel = viewModel,
                                tags = (uiState as AddState).selectedTags,
                                mutedTags = mutedTags,
                                onTagAdded = onTagAdded,
                                apiErrorHandleState = apiErrorHandleState,
                            ).invoke()
                        }
                    },
                )
            }

            is DeleteState -> {
                // Each checkbox change toggles one tag through the view model.
                DeleteMuteTagsState(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize(),
                    mutedTags = mutedTags,
                    uiState = uiState as DeleteState,
                    onCheckedChange = MuteTagRemoveFunction(viewModel),
                )
            }
        }
    }
}
