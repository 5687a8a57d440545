/*
 * Immutable holder of four non-null strings with one shared EMPTY instance; data-class equality
 * compares all four fields.
 */
package com.mivalin.meldevel.infra.local.datastore.migration

data class PrefValues(
    val utmSource: String,
    val utmMedium: String,
    val utmCampaign: String,
    val deepLink: String,
) {
    companion object {
        val EMPTY = PrefValues(
            utmSource = "",
            utmMedium = "",
            utmCampaign = "",
            deepLink = ""
        )
    }
}
