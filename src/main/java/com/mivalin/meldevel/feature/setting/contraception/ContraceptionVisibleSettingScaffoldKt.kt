/*
 * Builds the screen for the contraception-visibility switch and passes each toggle to the view
 * model. Turning the switch on starts the update at once, but turning it off waits for the
 * dialog's confirm. Both updates share an in-progress flag and an error state that triggers a
 * snackbar effect.
 */
package com.mivalin.meldevel.feature.setting.contraception

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import composables.ConfirmContraceptionVisibleDialog
import composables.ContraceptionVisibleSettingScreen
import androidx.compose.material3.SnackbarHost
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.setting.compose.SettingTopAppBar
import kotlinx.coroutines.launch

@Composable
fun ContraceptionVisibleSettingScaffold(
    onBack: () -> Unit,
    viewModel: ContraceptionVisibleSettingViewModel = viewModel(),
    onClick: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    val state = remember { SnackbarHostState() }
    val apiErrorHandleState = remember { UserSuspensionState() }

    // The effect is keyed on a constant, so it runs once each time this branch enters composition.
    // A later error starts a new effect only after the branch has left composition.
    if (apiErrorHandleState.shouldShowError) {
        LaunchedEffect(true) { ApiErrorEffect(state, context, apiErrorHandleState) }
    }

    // The switch shows the view model's flow, not the tap, so it changes only when that flow emits
    // a new value.
    val contraceptionVisible = viewModel.contraceptionVisible.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    var showDialog by remember { mutableStateOf(false) }
    // Stays true while an update coroutine runs and disables the switch, so a second toggle cannot
    // start an overlapping update.
    val isProgress = remember { mutableStateOf(false) }

    Scaffold(
        topBar = { SettingTopAppBar(stringResource(R.string.setting_item_title_contraception_visible), onBack) },
        snackbarHost = { SnackbarHost(hostState = state) },
    ) { paddingValues ->
        ContraceptionVisibleSettingScreen(
            modifier = Modifier.padding(paddingValues),
            isChecked = contraceptionVisible.value,
            isEnabled = !isProgress.value,
        ) { checked ->
            // Turning the setting off asks for confirmation first
            if (checked) {
                coroutineScope.launch { EnableVisibilityEffect(isProgress, viewModel, apiErrorHandleState) }
            } else {
                showDialog = true
            }
            // Runs straight after the branch above, before the launched update ends and, when
            // turning off, before the dialog is answered.
            onClick(checked)
        }
    }

    // Confirm, dismiss and a tap outside all close the dialog, but only confirm launches the
    // disable update.
    if (showDialog) {
        ConfirmContraceptionVisibleDialog(
            Modifier,
            onDismissRequest = { showDialog = false },
            onConfirm = {
                showDialog = false
                coroutineScope.launch { DisableVisibilityEffect(isProgress, viewModel, apiErrorHandleState) }
            },
            onDismiss = { showDialog = false },
        )
    }
}
