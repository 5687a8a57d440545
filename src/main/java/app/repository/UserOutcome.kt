package app.repository

/** The outcome of a user request: UserSuccess or ErrorOutcome. */
sealed interface UserOutcome
