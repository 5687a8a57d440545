/*
 * Wraps a single User in the property user, with no serialized-name override.
 */
package com.mivalin.meldevel.entity

data class UserRegister (
        val user: User
)
