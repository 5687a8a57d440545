/*
 * Wraps an ID token string in its own type.
 */
package auth

data class AuIdToken(val value: String)
