/*
 * Wraps a single token expiry value held as a Long.
 */
package com.mivalin.meldevel.domain.entity

data class AuIdInfo(
    val auIdTokenExpire: Long
)
