/*
 * Carries an API error as a numeric code and message text.
 */
package com.mivalin.meldevel.entity

data class SybeLiaApiErrorDescription(
    val code:    Int,
    val message: String)
