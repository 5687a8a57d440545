/*
 * Runs a new BillingStateCollector inside the activity's collectWhenStarted block and passes the
 * block's receiver on as the scope that reaches OnReadyEventCollector.
 */
package com.mivalin.meldevel.feature.premium

import com.mivalin.meldevel.util.extension.androidx.collectWhenStarted
import app.binding.ConstraintRootBinding

class BillingStateLaunchCoroutine(
    private val activity: BillingActivity,
    private val binding: ConstraintRootBinding
) {
    suspend operator fun invoke() {
        activity.collectWhenStarted {
            BillingStateCollector(activity, binding)(this)
        }
    }
}
