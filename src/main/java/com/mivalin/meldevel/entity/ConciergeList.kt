/*
 * Gson model that wraps the concierge list read from the concierges JSON key.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class ConciergeList(
    @SerializedName("concierges")
    val conciergeList: List<Concierge>
)
