package app.repository

/** The outcome of a user request that may earn points: UserPointGotResult, or an ApiErrorResult or NetworkErrorResult. */
sealed interface MessageState
