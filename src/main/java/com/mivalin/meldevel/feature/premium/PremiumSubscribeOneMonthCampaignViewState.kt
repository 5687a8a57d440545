/*
 * Screen state: toolbar title, initial view, and purchase and restore launch values, null when
 * none pending.
 */
package com.mivalin.meldevel.feature.premium

internal data class PremiumSubscribeOneMonthCampaignViewState(
    val toolbarTitle: String,
    val initialViewState: InitialViewState,
    val billingInitialValue: BillingInitialValue? = null,
    val restoreInitialValue: RestoreInitialValue? = null
)
