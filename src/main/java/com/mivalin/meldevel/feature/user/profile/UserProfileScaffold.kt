/*
 * Builds the user profile screen as a scaffold with a titled top bar, an ArticleTop body and a
 * snackbar host for API errors. ArticleTop reports error codes into a remembered
 * UserSuspensionState, and when it flags an error an effect shows the snackbar and then clears it.
 * The title sits in a remembered mutable state that ArticleTop receives and the top bar reads.
 */
package com.mivalin.meldevel.feature.user.profile

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar

@Composable
fun UserProfileScaffold(
    onBack: () -> Unit,
    state: UserProfileState,
    onClick: (ClickAction) -> Unit,
) {
    // Null when no back-dispatcher owner is provided, and then no top bar is drawn.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val snackbarHostState =
            remember { SnackbarHostState() }
    val apiErrorHandleState =
            remember { UserSuspensionState() }
    val context = LocalContext.current
    if (apiErrorHandleState.shouldShowError) {
        // The constant key makes the effect run once each time this branch enters composition;
        // clearing the error drops the branch, so a later error starts it again.
        LaunchedEffect(true) {
            showApiErrorSnackbar(snackbarHostState, context, apiErrorHandleState)
            apiErrorHandleState.clearError()
        }
    }

    val title = stringResource(id = state.titleTextId())
    val res =
            remember(key1 = state.titleTextId()) {
                mutableStateOf(title)
            }

    Scaffold(
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState)
            },
            topBar = {
                dispatcher?.let { d ->
                    UserProfileTopAppBar(
                            username = res.value,
                            whenClickBack = onBack,
                            dispatcher = d,
                    )
                }
            },
            content = { padding ->
                ArticleTop(
                        paddingValues = padding,
                        state = state,
                        title = res,
                        onClick = onClick,
                        whenApiError = { apiErrorHandleState.updateErrorCode(it) },
                )
            },
    )
}
