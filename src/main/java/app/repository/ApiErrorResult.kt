/*
 * Holds an API error message as a MessageState; toString prints it as ApiError(message=...).
 */
package app.repository

data class ApiErrorResult(
    val message: String,
) : MessageState {
    override fun toString(): String = "ApiError(message=$message)"
}
