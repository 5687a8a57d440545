/*
 * Gson reads the JSON key provided_spots into providedSpots, a list of Spot.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class ProvidedSpotList(@SerializedName("provided_spots") val providedSpots:List<Spot>)
