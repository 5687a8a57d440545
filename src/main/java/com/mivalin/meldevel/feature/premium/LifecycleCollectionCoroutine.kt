package com.mivalin.meldevel.feature.premium

import com.mivalin.meldevel.util.extension.androidx.collectWhenStarted

internal suspend fun BillingActivity.runBillingCollection() {
    // Runs collectBillingTypes under collectWhenStarted's lifecycle handling.
    collectWhenStarted { collectBillingTypes() }
}
