/*
 * Holds a network error message as a UserFetchState; toString prints it as
 * NetworkError(message=...).
 */
package app.repository

data class NetworkErrorState(
    val message: String,
) : UserFetchState {
    override fun toString(): String = "NetworkError(message=$message)"
}
