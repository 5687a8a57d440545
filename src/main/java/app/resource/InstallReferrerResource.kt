/*
 * Carries four referrer strings that default to empty. The companion's create is a named-argument
 * factory that passes each value through unchanged, and InstallReferrerResourceSerializer handles
 * encoding.
 */
package app.resource

import kotlinx.serialization.Serializable

@Serializable(with = InstallReferrerResourceSerializer::class)
data class InstallReferrerResource(
    val utmSource: String = "",
    val utmMedium: String = "",
    val utmCampaign: String = "",
    val deepLink: String = "",
) {
    companion object {

        fun create(
            utmSource: String,
            utmMedium: String,
            utmCampaign: String,
            deepLink: String,
        ): InstallReferrerResource =
            InstallReferrerResource(
                utmSource = utmSource,
                utmMedium = utmMedium,
                utmCampaign = utmCampaign,
                deepLink = deepLink,
            )
    }
}
