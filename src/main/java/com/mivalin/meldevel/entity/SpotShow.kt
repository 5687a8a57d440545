/*
 * Wraps a single Spot object taken from a response body.
 */
package com.mivalin.meldevel.entity

data class SpotShow(
        val spot: Spot
)
