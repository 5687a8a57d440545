/*
 * One API error, with a required code and message and an optional resource and field.
 */
package com.mivalin.meldevel.entity

data class ApiErrorDescription(
    val resource: String?,
    val field: String?,
    val code: Int,
    val message: String
)
