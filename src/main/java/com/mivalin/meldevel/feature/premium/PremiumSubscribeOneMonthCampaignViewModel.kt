/*
 * Keeps the one-month campaign screen's state in LiveData and updates it from screen events.
 * Showing the screen resets the initial view and logs a show event with referrer params plus any
 * campaign ID; an error sets the toolbar title; a message picks a product ID and stores a purchase
 * launch value; a restore click stores a restore launch value. Navigation events clear the
 * matching launch value. Each update copies the current state, so fields an event does not touch
 * are kept.
 */
package com.mivalin.meldevel.feature.premium

import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.domain.old.valueobject.toAnalyticsParams
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.NonNullLiveData
import event.PremiumSubscribeOneMonthCampaignEvent
import app.model3.PremiumPlan

internal class PremiumSubscribeOneMonthCampaignViewModel(
    val initialValue: PremiumSubscribeOneMonthCampaignInitialValue,
    val tracker: AnalyticsTracker
) : ViewModel() {

    val viewState =
        NonNullLiveData(
            PremiumSubscribeOneMonthCampaignViewState("", InitialViewState(initialValue.url))
        )
    /**
     * state is the same LiveData object as viewState, not a separate copy.
     */
    val state = viewState

    fun handleEvent(event: PremiumSubscribeOneMonthCampaignEvent) {
        when (event) {
            is ShowedOneMonthCampaignScreen -> {
                viewState.value = viewState.value.copy(
                    initialViewState = InitialViewState(initialValue.url)
                )
                with(initialValue) {
                    val campaignId = url.campaignId
                    // Referrer params go into a mutable map so the campaign ID can be added; a
                    // null ID adds nothing.
                    val params = referrerBundle.toAnalyticsParams().toMutableMap<String, Any>().apply {
                        if (campaignId != null) {
                            put("CampaignId", campaignId.value)
                        }
                    }
                    tracker.trackEvent("SubscribeShow", params)
                }

            }
            is NordaNexErrorEvent -> {
                // The error message becomes the toolbar title.
                viewState.value = viewState.value.copy(toolbarTitle = event.message)
            }
            is NordaNexMessageEvent -> {
                // For example, a message "abc" gives "com.mivalin.meldevel.abc".
                val itemId =
                    "com.mivalin.meldevel.${event.message}"
                // The item ID is written onto PremiumPlan.ITEM_BY_CONTENT_ID itself, which the
                // purchase type below then carries.
                PremiumPlan.ITEM_BY_CONTENT_ID.itemIdByContentId = itemId
                val billingInitialValue = BillingInitialValue(
                    initialValue.referrerBundle,
                    BillingManager.BillingType.Purchase(
                        PremiumPlan.ITEM_BY_CONTENT_ID,
                        false
                    ),
                    campaignId = initialValue.url.campaignId
                )
                viewState.value = viewState.value.copy(
                    billingInitialValue = billingInitialValue
                )
            }
            is NavigatedSubscribeScreen -> {
                viewState.value = viewState.value.copy(billingInitialValue = null)
            }
            is ClickedRestoreButton -> {
                viewState.value = viewState.value.copy(
                    restoreInitialValue = RestoreInitialValue(
                        initialValue.referrerBundle
                    )
                )
            }
            is NavigatedRestoreEvent -> {
                viewState.value = viewState.value.copy(restoreInitialValue = null)
            }
        }
    }
}
