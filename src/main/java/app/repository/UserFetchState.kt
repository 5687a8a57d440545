package app.repository

/** The outcome of loading the user: UserSuccessState, or an ApiErrorState or NetworkErrorState. */
sealed interface UserFetchState
