/*
 * Runs a new BillingEventCollectJob inside the activity's collectWhenStarted block and passes that
 * block's receiver on as the job's coroutine scope.
 */
package com.mivalin.meldevel.feature.premium

import com.mivalin.meldevel.util.extension.androidx.collectWhenStarted
import app.binding.ConstraintRootBinding

class BillingEventLaunchCoroutine(
    private val activity: BillingActivity,
    private val binding: ConstraintRootBinding
) {
    suspend operator fun invoke() {
        activity.collectWhenStarted {
            BillingEventCollectJob(activity, binding)(this)
        }
    }
}
