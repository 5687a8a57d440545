package app.result

/**
 * What a user-loading screen shows: SuccessState, ApiErrorState or NetworkErrorState.
 */
sealed interface UiState
