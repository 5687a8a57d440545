/*
 * Retries a paged circle list after an error if the user accepts: invoke shows a snackbar with the
 * retry message and error, and calls retry only when that callback returns true.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.paging.compose.LazyPagingItems
import app.circle.model.CircleListItem
import com.mivalin.meldevel.ui.compose.ErrorDisplayState

class RetryOnErrorSuspendLambda(
    private val onShowErrorSnackbar: suspend (ErrorDisplayState) -> Boolean,
    private val retryMessage: String,
    private val circleList: LazyPagingItems<CircleListItem>,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        onShowErrorSnackbar.invoke(ErrorDisplayState(retryMessage, e)).takeIf { it }?.let {
            circleList.retry()
        }
    }
}
