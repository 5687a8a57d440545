/*
 * Holds an error message as a UserOutcome; toString renders it as Error(message=...).
 */
package app.repository

data class ErrorOutcome(
    val message: String,
) : UserOutcome {
    override fun toString(): String = "Error(message=$message)"
}
