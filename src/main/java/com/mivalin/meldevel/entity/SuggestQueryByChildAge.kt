/*
 * Holds child-age search suggestions as a nullable list of string lists.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName

data class SuggestQueryByChildAge(
    @SerializedName("suggest_list") val suggestList: List<List<String>>?
)
