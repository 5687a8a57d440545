/*
 * Holds an error message as a Result; toString renders it as Error(message=...).
 */
package app.repository

data class ErrorState(
    val message: String,
) : Result {
    override fun toString(): String = "Error(message=$message)"
}
