package app.model3

/**
 * キャンペーン用URLにIDを持たせるもの
 *
 * @param campaignId キャンペーンID
 * @param url リンク先URL
 * @param campaignType キャンペーン種別
 */
class CampaignLinkWithId(val campaignId: Int, url: String, campaignType: RewardType) : RewardEntry(url, campaignType)
