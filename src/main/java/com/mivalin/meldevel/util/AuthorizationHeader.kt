/*
 * A request header whose name is always "Authorization"; toString includes the value.
 */
package com.mivalin.meldevel.util

/**
 * `Authorization`
 */
data class AuthorizationHeader(override val value: String) : RequestHeader() {
    override val name: String get() = "Authorization"

    override fun toString() = "Authorization(value=$value)"
}
