/*
 * Reward entry for a campaign type that passes an empty string where UrlCampaignEvent passes its
 * url.
 */
package app.model3

class EmptyCampaignEvent(campaignType: RewardType) : RewardEntry(
    "",
    campaignType
)
