/*
 * Reward entry for a URL campaign, adding an integer typeCode beside the url and campaign type.
 */
package app.model3

class UrlCampaignEvent(
    val typeCode: Int,
    url: String,
    campaignType: RewardType
) : RewardEntry(url, campaignType)
