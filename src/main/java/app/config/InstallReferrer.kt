/*
 * Holds the UTM source, medium, campaign and deep link of an install referral. The string
 * constructor wraps raw query values, and maps an empty medium, campaign or deep link to its
 * shared EMPTY value.
 */
package app.config

import app.referrer.ReferrerParser

/**
 * Represents the referrer given by the query parameters used in install referral.
 */
data class InstallReferrer(
    val utmSource: UtmSource,
    val utmMedium: UtmMedium,
    val utmCampaign: UtmCampaign,
    val deepLink: DeepLink,
) {
    /**
     * Only the source goes through ReferrerParser.parseUtmSource; the other three values use a
     * plain empty check instead.
     */
    constructor(
        utmSource: String,
        utmMedium: String,
        utmCampaign: String,
        deepLink: String
    ) : this(
        ReferrerParser.parseUtmSource(utmSource),
        if (utmMedium.isEmpty()) UtmMedium.EMPTY else UtmMedium(utmMedium),
        if (utmCampaign.isEmpty()) UtmCampaign.EMPTY else UtmCampaign(utmCampaign),
        if (deepLink.isEmpty()) DeepLink.EMPTY else DeepLink(deepLink)
    )

    companion object {
        // DEFAULT uses the literal "None" for source, medium and campaign, not their EMPTY values.
        val DEFAULT = InstallReferrer(UtmSource("None"), UtmMedium("None"), UtmCampaign("None"), DeepLink.EMPTY)
    }
}
