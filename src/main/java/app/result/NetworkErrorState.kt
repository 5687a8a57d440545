/*
 * Holds a network failure message as a UiState, printed with the NetworkError label.
 */
package app.result

data class NetworkErrorState(val message: String) : UiState {
    override fun toString() = "NetworkError(message=$message)"
}
