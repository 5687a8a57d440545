package com.mivalin.meldevel.util

/**
 * `Meldevel-Mobile-Country-Code`
 */
data class MobileCountryCodeHeader(val value: String) : RequestHeader() {
    /**
     * The header name is fixed; the value is sent exactly as given.
     */
    override fun headerName() = "Meldevel-Mobile-Country-Code"

    override fun headerValue() = value

    override fun toString() = "MobileCountryCode(value=$value)"
}
