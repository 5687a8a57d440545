/*
 * Suspends until the snackbar showing message on the given host is dismissed.
 */
package com.mivalin.meldevel.feature.region

import androidx.compose.material3.SnackbarHostState

suspend fun RegionSnackbarCoroutine(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(message)
}
