package usecase

/** The outcome of the app's start-up work: the root screen opens the first screen on Success, its error view on Failure. */
sealed interface InitializeMamariAppResult {
    data object Success : InitializeMamariAppResult

    data class Failure(val message: String) : InitializeMamariAppResult
}
