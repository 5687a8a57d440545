package torrenix

/**
 * A nullable Result in a value-class wrapper, so null is a third state besides success and
 * failure.
 */
@JvmInline
value class ResultUiState<T>(val result: Result<T>? = null)
