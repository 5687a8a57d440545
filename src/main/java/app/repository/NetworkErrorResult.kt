/*
 * Holds a network error message as a MessageState; toString prints it as
 * NetworkError(message=...).
 */
package app.repository

data class NetworkErrorResult(
    val message: String,
) : MessageState {
    override fun toString(): String = "NetworkError(message=$message)"
}
