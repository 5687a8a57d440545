/*
 * Holds a purchase's receipt together with its signature, both as strings.
 */
package com.mivalin.meldevel.feature.premium

data class PurchasedData(
    val receipt: String,
    val signature: String
)
