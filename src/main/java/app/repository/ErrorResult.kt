/*
 * Holds an error message as a GoogleSignInResult; toString renders it as Error(message=...).
 */
package app.repository

data class ErrorResult(
    val message: String,
) : GoogleSignInResult {
    override fun toString(): String = "Error(message=$message)"
}
