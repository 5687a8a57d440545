package com.mivalin.meldevel.feature.review

/**
 * Sent once the reply error has been shown; clears ReviewAddViewState.isShowReplyError.
 */
enum class ErrorStatusAction {
    ERROR_STATUS,
}
