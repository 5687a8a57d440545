/*
 * Turns an error held in UI state into text for the user, shown either in a confirm-only dialog or
 * in a snackbar. Every entry point picks the message in the same order: the SybeLia exception's
 * own message, then a non-empty joined API message, then the generic network-error string. The
 * error-display snackbar also reads the error code. For a suspended user it marks the whole
 * service unavailable and shows no snackbar.
 */
package com.mivalin.meldevel.ui.compose

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import api.error.ApiErrorException
import api.error.SybeLiaApiErrorException
import app.model3.ApiErrorCode
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus
import com.mivalin.meldevel.feature.article.feed.FeedTextComposable
import com.mivalin.meldevel.feature.circle.chat.compose.ComposableContentLambda

@Composable
fun ApiErrorDialog(
    apiErrorState: UserSuspensionState,
    onClickedConfirm: () -> Unit
) {
    // A SybeLiaApiErrorException wins even over an ApiErrorException. An ApiErrorException whose
    // joined message is empty falls through to the network-error text.
    val apiError = (apiErrorState.throwableState.value as? SybeLiaApiErrorException)?.toMessageAndCode()?.first ?: (apiErrorState.throwableState.value as? ApiErrorException)?.joinedMessage?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.network_error)

    ApiErrorDialogWithMessage(
        errorMessage = apiError,
        onClickedConfirm = onClickedConfirm
    )
}

@Composable
fun ApiErrorDialogWithMessage(
    errorMessage: String,
    onClickedConfirm: () -> Unit
) {
    AlertDialog(
        onDismissRequest = remember { {} },
        confirmButton = { ComposableContentLambda(onClickedConfirm, 25)() },
        title = { ApiErrorDialogLambdas.apiErrorDialogTitle(currentComposer, 0) },
        text = { FeedTextComposable(errorMessage, 17)() }
    )
}

suspend fun showApiErrorSnackbar(
    state: SnackbarHostState,
    context: Context,
    apiErrorState: UserSuspensionState
): SnackbarResult {
    val actionLabel = context.getString(R.string.ok)
    val apiError = (apiErrorState.throwableState.value as? SybeLiaApiErrorException)?.toMessageAndCode()?.first ?: (apiErrorState.throwableState.value as? ApiErrorException)?.joinedMessage?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.network_error)

    return state.showSnackbar(
        message = apiError,
        actionLabel = actionLabel
    )
}

suspend fun showErrorDisplaySnackbar(
    state: SnackbarHostState,
    context: Context,
    errorState: ErrorDisplayState
): SnackbarResult? {
    // With an action label the snackbar stays until the user acts or dismisses it. Without one it
    // auto-hides.
    val snackBarDuration = if (errorState.actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
    // The code comes from toMessageAndCode for SybeLia errors, otherwise from the
    // ApiErrorException's errorCode, and is null for any other Throwable.
    val (apiError, apiErrorCode) = (errorState.error as? SybeLiaApiErrorException)?.toMessageAndCode()
        ?: Pair<String, Int?>((errorState.error as? ApiErrorException)?.joinedMessage?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.network_error), (errorState.error as? ApiErrorException)?.errorCode)

    // An empty message is also turned into null here, so a blank error shows nothing instead of an
    // empty snackbar.
    val message = (if (apiErrorCode == ApiErrorCode.SUSPENDED_USER.code) {
        // A suspended user makes the whole service unavailable instead of showing a snackbar
        MainApplication.instance.entryPoint().serviceAvailabilityRepository()
            .update(ServiceAvailabilityStatus.Unavailable(ServiceAvailabilityStatus.Unavailable.Cause.UserSuspended))
        null
    } else {
        apiError
    }).takeIf { !it.isNullOrEmpty() }

    // Null means no snackbar was shown, either because the user is suspended or because the
    // message was empty.
    return message?.let {
        state.showSnackbar(
            message = it,
            actionLabel = errorState.actionLabel,
            duration = snackBarDuration
        )
    }
}
