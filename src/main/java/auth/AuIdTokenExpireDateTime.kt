/*
 * Expiry time of an AuIdToken, counted as expired once it is now or past.
 */
package auth

import com.mivalin.meldevel.domain.model.time.DateTime

/**
 * AuIdToken の有効期限
 */
data class AuIdTokenExpireDateTime(val value: DateTime) {
  fun isExpired() = value.isNow() || value.isPastOrNow()
}
