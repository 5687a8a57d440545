/*
 * Failure status result carrying a message; toString labels it Error.
 */
package result

data class Failure(val message: String) : StatusResult {
  override fun toString(): String = "Error(message=$message)"
}
