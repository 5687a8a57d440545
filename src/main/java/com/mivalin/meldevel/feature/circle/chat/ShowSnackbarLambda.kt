/*
 * Shows one indefinite snackbar at a time and reports whether its action was tapped.
 */
package com.mivalin.meldevel.feature.circle.chat

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

class ShowSnackbarLambda(private val snackbarHostState: SnackbarHostState) {
    suspend operator fun invoke(message: String, action: String?) = snackbarHostState
        .run {
            // Dismissing the current snackbar lets this one show at once instead of queueing
            // behind an indefinite one. The call suspends until the snackbar is dismissed and
            // gives true only for ActionPerformed.
            currentSnackbarData?.dismiss()
            showSnackbar(
                message = message,
                actionLabel = action,
                withDismissAction = action == null,
                duration = SnackbarDuration.Indefinite,
            )
        } == SnackbarResult.ActionPerformed
}
