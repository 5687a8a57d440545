package app.repository

/** The outcome of a request that answers nothing but success: ApiSuccess or ErrorState. */
sealed interface Result
