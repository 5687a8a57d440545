package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the single isAvailable flag from the "is_available" JSON key.
 */
data class MileTroIsAvailable(
    @SerializedName("is_available") val isAvailable: Boolean
)
