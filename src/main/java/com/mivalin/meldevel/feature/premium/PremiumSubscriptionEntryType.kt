package com.mivalin.meldevel.feature.premium

/** Which offer PremiumSubscribeDefaultActivity shows, chosen from how the screen was opened. */
enum class PremiumSubscriptionEntryType {
    FT7,
    REGISTERED_CAMPAIGN,
    TELEPHONE_CONSULTATION_CAMPAIGN,
    SPECIAL_OFFER,
}
