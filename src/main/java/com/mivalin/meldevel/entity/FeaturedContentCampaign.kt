package com.mivalin.meldevel.entity

/**
 * Each list entry nests its campaign under a "campaign" key.
 */
data class FeaturedContentCampaign(val campaign: Campaign)
