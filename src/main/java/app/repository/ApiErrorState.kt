/*
 * Holds an API error message as a UserFetchState; toString prints it as ApiError(message=...).
 */
package app.repository

data class ApiErrorState(
    val message: String,
) : UserFetchState {
    override fun toString(): String = "ApiError(message=$message)"
}
