/*
 * Holds an API error message as a UiState, printed with the same ApiError label.
 */
package app.result

data class ApiErrorState(val message: String) : UiState {
    override fun toString() = "ApiError(message=$message)"
}
