package app.repository

/** The outcome of signing in with Google: UserSuccessResult or ErrorResult. */
sealed interface GoogleSignInResult
