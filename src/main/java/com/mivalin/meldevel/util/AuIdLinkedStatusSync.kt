/*
 * Reads the linked-account status and sends its isLinkedAuAccount flag as the boolean property
 * "IsAuIdLinked" to three analytics destinations. runCatching turns a failed fetch or send into a
 * failed Result instead of a throw.
 */
package com.mivalin.meldevel.util

import kotlinx.coroutines.CoroutineScope

class AuIdLinkedStatusSync(
    private val tracker: AnalyticsTracker,
){
    suspend operator fun invoke(scope: CoroutineScope): kotlin.Result<Unit> = runCatching {
        tracker.userLinkedAccountRepository.getStatus().getOrThrow().let { status ->
            tracker.sendBooleanProperty(
                name = "IsAuIdLinked",
                destinations =
                    setOf(
                        AnalyticsDestination.MIXPANEL,
                        AnalyticsDestination.KARTE,
                        AnalyticsDestination.REPRO,
                    ),
                value = status.isLinkedAuAccount,
            )
        }
    }
}
