package torrenix

/**
 * A nullable Result of a screen's load, so null is a third state (loading) besides success and
 * failure.
 */
data class ResultUiState<T>(val result: Result<T>? = null)
