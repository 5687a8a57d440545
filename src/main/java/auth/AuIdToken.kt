package auth

import ip.SchemaVersion

/**
 * Wraps the raw token string; equality compares only that string.
 */
data class AuIdToken(val value: String) {
  companion object {
    init {
      lazy(SchemaVersion(17))
    }
  }
}
