/*
 * Pairs the auIdToken string with its auIdTokenExpire value as a Long.
 */
package com.mivalin.meldevel.entity

data class AuIdInfo(
    val auIdToken: String,
    val auIdTokenExpire: Long
)
