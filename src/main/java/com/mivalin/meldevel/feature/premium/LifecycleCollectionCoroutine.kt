/*
 * Exposes billing-type collection as one suspend extension on BillingActivity, so callers get it
 * already tied to the started lifecycle.
 */
package com.mivalin.meldevel.feature.premium

import com.mivalin.meldevel.util.extension.androidx.collectWhenStarted
import com.mivalin.meldevel.feature.premium.collectBillingTypes

internal suspend fun BillingActivity.runBillingCollection() {
    // Runs collectBillingTypes under collectWhenStarted's lifecycle handling.
    collectWhenStarted { collectBillingTypes() }
}
