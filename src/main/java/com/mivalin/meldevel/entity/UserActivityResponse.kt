/*
 * Wraps a single UserActivity value in an immutable one-field data class.
 */
package com.mivalin.meldevel.entity

data class UserActivityResponse(
    val activity: UserActivity
)
