/*
 * Reports whether system notifications count as enabled, as one Boolean shared by the Mixpanel
 * profile, Karte and Repro.
 */
package analytics

import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus.Available
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus.Unavailable

internal class SystemNotificationStatusProperty(sources: Sources) : MixpanelProfileAttribute<Boolean>, KarteAttribute<Boolean>, ReproAttribute<Any> {
    private val enabled: Boolean = run {
        val isNotificationsEnabled = sources.isNotificationsEnabled ?: false
        // A suspended user, a null status or any other status gives false. Available and the
        // remaining Unavailable causes pass the flag through, with a null flag read as false.
        when (val status = sources.serviceAvailabilityStatus) {
            is Available -> isNotificationsEnabled
            is Unavailable -> {
                when (status.cause) {
                    Unavailable.Cause.ForceUpdateApp -> isNotificationsEnabled
                    Unavailable.Cause.NotLoggedIn -> isNotificationsEnabled
                    Unavailable.Cause.UserSuspended -> false
                    Unavailable.Cause.UnansweredPersonalDataToThirdPartyConsent -> isNotificationsEnabled
                }
            }
            else -> false
        }
    }

    override val key = "SystemNotificationStatus"

    override val value: Boolean = enabled

    /**
     * Not optional, so it is never cleared before sending. The tracker sends it to Repro as 1 or
     * 0.
     */
    override val isOptional = false

    override val text: Boolean = enabled

    override val `object`: Any = enabled
}
