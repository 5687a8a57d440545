package com.mivalin.meldevel.util

/**
 * `Authorization`
 */
data class AuthorizationHeader(val value: String) : RequestHeader() {
    /**
     * The header name is fixed; the value is sent exactly as given.
     */
    override fun headerName() = "Authorization"

    override fun headerValue() = value

    override fun toString() = "Authorization(value=$value)"
}
