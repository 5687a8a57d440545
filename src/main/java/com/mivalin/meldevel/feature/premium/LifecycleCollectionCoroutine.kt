package com.mivalin.meldevel.feature.premium

import com.mivalin.meldevel.util.extension.androidx.collectWhileStarted

internal suspend fun BillingActivity.runBillingCollection() {
    // Runs collectBillingTypes under collectWhileStarted's lifecycle handling.
    collectWhileStarted { collectBillingTypes() }
}
