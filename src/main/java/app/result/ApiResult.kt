package app.result

/**
 * The outcome of a user-registration call: SuccessResult with the user, or an API or network error
 * with its message.
 */
sealed interface ApiResult
