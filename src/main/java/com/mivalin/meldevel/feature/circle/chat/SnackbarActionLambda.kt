/*
 * Reduces showErrorDisplaySnackbar's result to a Boolean that is true only when the user performed
 * the snackbar's action.
 */
package com.mivalin.meldevel.feature.circle.chat

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import com.mivalin.meldevel.ui.compose.showErrorDisplaySnackbar

/**
 * Holds the host state and context so that callers pass only the ErrorDisplayState.
 */
class SnackbarActionLambda(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) {
    suspend operator fun invoke(errorState: ErrorDisplayState): Boolean {
        return showErrorDisplaySnackbar(snackbarHostState, context, errorState) ==
                SnackbarResult.ActionPerformed
    }
}
