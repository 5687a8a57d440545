/*
 * Pairs a given string value with a fixed RequestHeader name; data class equality compares the
 * value alone.
 */
package com.mivalin.meldevel.util

data class MobileNetworkCode (public override val value: String, ) : RequestHeader() {

    public override val name: String
        get() = "Meldevel-Mobile-Network-Code"

}
