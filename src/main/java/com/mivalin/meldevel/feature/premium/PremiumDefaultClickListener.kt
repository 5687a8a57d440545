/*
 * Handles clicks on the default premium subscribe screen. One class serves several buttons, and
 * the action number fixed at construction decides what a click does. Purchase and restore both
 * open billing through the activity's navigator and launcher with the activity's referrer bundle;
 * only the billing type differs.
 */
package com.mivalin.meldevel.feature.premium

import android.os.Bundle
import android.view.View

class PremiumDefaultClickListener(
    private val activity: PremiumSubscribeDefaultActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 0: close, 1: scroll to top, 2: purchase, otherwise: restore
        when (action) {
            0 -> {
                activity.finish()
            }

            1 -> {
                activity.binding.scrollView.smoothScrollTo(0, 0)
            }

            2 -> {
                // The plan is looked up from the entry type when the click happens, not when the
                // listener is created.
                val itemId = activity.mapItemType(activity.entryType)
                // The referrer bundle is cast to a non-null Bundle, so a null bundle makes this
                // click throw; the false flag is passed as is.
                activity.navigator.openBilling(
                    activity,
                    activity.launcher,
                    BillingInitialValue(
                        activity.referrerBundle.value as Bundle,
                        BillingManager.BillingType.Purchase(itemId, false)
                    )
                )
            }

            else -> {
                activity.navigator.openBilling(
                    activity,
                    activity.launcher,
                    BillingInitialValue(
                        activity.referrerBundle.value as Bundle,
                        BillingManager.BillingType.Restore
                    )
                )
            }
        }
    }
}
