/*
 * Reads the added IxvaRex from the campaign_comment key, along with the commented_count total.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class IxvaRexAdd(
    @field:SerializedName("campaign_comment")
    val ixvaRex: IxvaRex,

    @field:SerializedName("commented_count")
    val commentedCount: Int
)
