/*
 * Pairs an optional daily message with a list of wrapped campaigns.
 */
package com.mivalin.meldevel.entity

data class FeaturedContent(val message: DailyMessageInfo?, val campaigns: List<FeaturedContentCampaign>)
