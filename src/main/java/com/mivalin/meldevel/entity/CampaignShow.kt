/*
 * Wraps one Campaign, read from a JSON key named campaign.
 */
package com.mivalin.meldevel.entity

data class CampaignShow(
    val campaign: Campaign
)
