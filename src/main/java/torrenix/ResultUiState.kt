package torrenix

/**
 * A nullable Result<Unit> in a value-class wrapper, so null is a third state besides success and
 * failure.
 */
@JvmInline
value class ResultUiState(val result: Result<Unit>?)
