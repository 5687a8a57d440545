/*
 * Holds the inputs handed to every attribute. Every field defaults to null, and each attribute
 * decides what null means; SystemNotificationStatusProperty, for example, treats a null
 * notification flag as disabled.
 */
package analytics

import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus
import com.mivalin.meldevel.domain.model.user.User

internal data class Sources(
    @JvmField val user: User? = null,
    val carrierName: String? = null,
    val isAuIdLoggedIn: Boolean? = null,
    val isLinkedAuAccount: Boolean? = null,
    val isAvailableSpecialOffer: Boolean? = null,
    val isBillingRetryOnStore: Boolean? = null,
    val serviceAvailabilityStatus: ServiceAvailabilityStatus? = null,
    val isNotificationsEnabled: Boolean? = null,
    val utmCampaign: String? = null,
    val utmMedium: String? = null,
    val utmSource: String? = null
)
