package analytics

/**
 * The flag and install-referrer attributes of one snapshot, chosen by kind: 0 IsAuIdLinked, 1
 * IsAvailableSpecialOffer, 2 IsBillingRetryOnStore, 3 UtmCampaign, 4 UtmMedium, 5 UtmSource (the
 * keys AnalyticsTracker.sendBooleanProperty / trackUtmParams use). They reach Mixpanel's profile,
 * Repro and Karte. A value missing from the snapshot is left as it is at each service.
 */
internal class IndexedAttribute(sources: Sources, kind: Int) :
    MixpanelProfileAttribute<Any>, ReproAttribute<Any>, KarteAttribute<Any> {

    override val key: String = when (kind) {
        0 -> "IsAuIdLinked"
        1 -> "IsAvailableSpecialOffer"
        2 -> "IsBillingRetryOnStore"
        3 -> "UtmCampaign"
        4 -> "UtmMedium"
        else -> "UtmSource"
    }

    override val value: Any? = when (kind) {
        0 -> sources.isLinkedAuAccount
        1 -> sources.isAvailableSpecialOffer
        2 -> sources.isBillingRetryOnStore
        3 -> sources.utmCampaign
        4 -> sources.utmMedium
        else -> sources.utmSource
    }

    override val isOptional: Boolean = false

    override val `object`: Any? = value

    override val text: Any? = value
}
