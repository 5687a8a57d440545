/*
 * A request header named "Meldevel-Mobile-Country-Code"; toString prints a shorter label with the
 * value.
 */
package com.mivalin.meldevel.util

/**
 * `Meldevel-Mobile-Country-Code`
 */
data class MobileCountryCodeHeader(override val value: String) : RequestHeader() {
    override val name: String get() = "Meldevel-Mobile-Country-Code"

    override fun toString() = "MobileCountryCode(value=$value)"
}
