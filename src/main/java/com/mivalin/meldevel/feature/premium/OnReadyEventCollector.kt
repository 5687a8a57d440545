/*
 * Handles each ready event by registering its purchase data through the purchase view model,
 * notifying the activity, then showing a subscription or restore success snackbar chosen by
 * billing type. After a two-second pause it sets an OK result and finishes. Any throwable from
 * these steps goes to showError with a type-0 listener, which closes the activity.
 */
package com.mivalin.meldevel.feature.premium

import android.app.Activity
import com.mivalin.meldevel.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.binding.ConstraintRootBinding
import network.api.showError

internal class OnReadyEventCollector(
    val scope: CoroutineScope,
    val activity: BillingActivity,
    val binding: ConstraintRootBinding
) : FlowCollector<OnWasReadyToRegisterEvent> {
    private suspend fun handleReady(event: OnWasReadyToRegisterEvent) {
        runCatching {
            activity.purchaseViewModel.value
                .registerPurchase(event.purchasedData)
            activity.onPurchaseRegistered()
            val message = if (activity.billingInitialValue().type is BillingManager.BillingType.Purchase) {
                R.string.iab_subscription_succeed
            } else {
                R.string.iab_restore_succeed
            }
            binding.rootView.apply {
                Snackbar.make(this, resources.getText(message), Snackbar.LENGTH_LONG).show()
            }
            // The pause lets the long snackbar be seen before the activity closes.
            delay(2000)
            activity.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }.onFailure { throwable ->
            activity.apply {
                showError(
                    throwable,
                    this,
                    DialogClickListener(activity, 0)
                )
            }
        }
    }

    override suspend fun emit(value: OnWasReadyToRegisterEvent) =
        handleReady(value)
}
