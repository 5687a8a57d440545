// The older screens' kinds of com.mivalin.meldevel.feature.premium.PremiumCallbackAdapter, which nothing in the app
// builds (the app builds kinds 1, 3 and 24): accept kind 6 (QuestionAddInputHandler), onActivityResult kinds 7
// (QuestionAddActivity's ImageAttachLoader), 25 (ReviewWebViewFragment) and the default kind
// (CommunityWebviewFragment), and onPurchasesUpdated (an older SubscriptionBillingManager with scope,
// mutablePurchaseState, PurchaseIdle and BillingUnavailableEmitter; the manager as it stands has its own
// purchasesUpdatedListener). Their targets stand nowhere in the tree. Kept here as the class stood, renamed, out
// of the build, so that the kinds can come back with their screens.
// sources.txt leaves this file out of the build.
package com.mivalin.meldevel.feature.premium

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.mivalin.meldevel.feature.concierge.ConciergeJsResultCallback
import com.mivalin.meldevel.feature.question.ImageAttachLoader
import com.mivalin.meldevel.feature.question.QuestionAddActivity
import com.mivalin.meldevel.feature.question.QuestionAddInputHandler
import com.mivalin.meldevel.feature.review.CommunityWebviewFragment
import com.mivalin.meldevel.feature.review.ReviewWebViewFragment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PremiumCallbackAdapterOlderScreens(
    val target: Any,
    val id: Int,
) : PurchasesUpdatedListener {
    fun accept(value: Any) {
        when (id) {
            6 -> (target as QuestionAddInputHandler).invoke(value)
        }
    }

    fun onActivityResult(value: Any?) {
        when (id) {
            7 -> {
                val activity = target as QuestionAddActivity
                val uri = value as Uri?
                if (uri != null) {
                    // A null uri means nothing was picked. Loading runs in lifecycleScope, so it
                    // is cancelled if the activity is destroyed.
                    activity.lifecycleScope.launch { ImageAttachLoader(activity, uri).load() }
                }
            }

            25 -> {
                val fragment = target as ReviewWebViewFragment
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // Notifies the page that reviewer info changed instead of reloading it.
                    fragment.requireBinding().webView.evaluateJavascript(
                        "window.meldevel.action({ type: \"reviewer_info_updated\" })",
                        ConciergeJsResultCallback()
                    )
                }
            }

            else -> {
                // Every unlisted id lands here, so the target must be a CommunityWebviewFragment.
                val fragment = target as CommunityWebviewFragment
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.requireBinding().webView.reload()
                }
            }
        }
    }

    /**
     * Only the first purchase is handled; a null list counts as empty.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val manager = target as SubscriptionBillingManager
        val responseCode = billingResult.responseCode
        val purchase = (purchases ?: emptyList()).firstOrNull()
        val scope = manager.scope
        // Success with no purchase, or a purchase state other than 1 or 2, emits nothing.
        if (billingResult.responseCode == 0 && purchase != null) {
            if (purchase.purchaseState == 1) {
                scope.launch { PurchaseResultEmitter(manager, purchase).emit() }
            } else if (purchase.purchaseState == 2) {
                scope.launch { PaymentErrorEmitter(manager).emit() }
            }
        } else if (listOf(1, 5, 4).contains(responseCode)) {
            scope.launch { UserCanceledEmitter(manager).emit() }
        } else if (responseCode == 3) {
            scope.launch { BillingUnavailableEmitter(manager).emit() }
        } else if (responseCode == 12) {
            // Any code not matched above emits no event.
            scope.launch { NetworkErrorEmitter(manager).emit() }
        }
        // Runs on every callback, whatever branch was taken; the launched emits may finish after
        // this.
        manager.mutablePurchaseState.update { PurchaseIdle }
    }
}
