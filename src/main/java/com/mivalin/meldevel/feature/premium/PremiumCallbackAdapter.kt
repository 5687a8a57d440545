package com.mivalin.meldevel.feature.premium

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.billingclient.api.Purchase
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopEventHandler
import com.mivalin.meldevel.feature.concierge.ConciergeJsResultCallback
import com.mivalin.meldevel.feature.faq.CaseDispatchLambda
import com.mivalin.meldevel.feature.question.FirstQuestionsActivity
import com.mivalin.meldevel.feature.question.ImageAttachLoader
import com.mivalin.meldevel.feature.question.QuestionAddActivity
import com.mivalin.meldevel.feature.question.QuestionAddCallback
import com.mivalin.meldevel.feature.question.QuestionAddInputHandler
import com.mivalin.meldevel.feature.question.QuestionFragmentEventHandler
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowHandler
import com.mivalin.meldevel.feature.question.top.QuestionTopFragment
import com.mivalin.meldevel.feature.review.CommunityWebviewFragment
import com.mivalin.meldevel.feature.review.ReviewWebViewFragment
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The id selects which callback this instance stands for.
class PremiumCallbackAdapter(
    val target: Any,
    val id: Int,
) : Consumer<Any>, Predicate<Any>, PurchasesUpdatedListener, SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any?> {
    /**
     * The id must match the target's real type, or the cast throws ClassCastException. Unlisted
     * ids, 26 included, go to CaseDispatchLambda.
     */
    override fun accept(value: Any) {
        when (id) {
            6 -> (target as QuestionAddInputHandler).invoke(value)
            8 -> (target as QuestionFragmentEventHandler).invoke(value)
            9 -> (target as QuestionFragmentEventHandler).invoke(value)
            10 -> (target as QuestionFragmentEventHandler).invoke(value)
            11 -> (target as QuestionFragmentEventHandler).invoke(value)
            12 -> (target as QuestionFragmentEventHandler).invoke(value)
            13 -> (target as QuestionFragmentEventHandler).invoke(value)
            14 -> (target as QuestionFragmentEventHandler).invoke(value)
            15 -> (target as QuestionFragmentEventHandler).invoke(value)
            16 -> (target as QuestionFragmentEventHandler).invoke(value)
            17 -> (target as CaseDispatchLambda).invoke(value)
            18 -> (target as UiEventHandler).invoke(value)
            19 -> (target as androidx.compose.foundation.m).invoke(value)
            20 -> (target as UiEventHandler).invoke(value)
            21 -> (target as UiEventHandler).invoke(value)
            22 -> (target as UiEventHandler).invoke(value)
            23 -> (target as CircleTopEventHandler).invoke(value)
            26 -> (target as CaseDispatchLambda).invoke(value)
            else -> (target as CaseDispatchLambda).invoke(value)
        }
    }

    /**
     * Ignores the id; the target must always be a FirstQuestionsActivity.
     */
    override fun onRefresh() {
        (target as FirstQuestionsActivity).viewModel.refresh()
    }

    /**
     * The cast throws if the handler returns anything but a Boolean.
     */
    override fun test(value: Any): Boolean = when (id) {
        5 -> (target as QuestionAddCallback).invoke(value) as Boolean
        else -> (target as QuestionShowHandler).invoke(value) as Boolean
    }

    /**
     * Every ActivityResult branch acts only on RESULT_OK and ignores other codes.
     */
    override fun onActivityResult(value: Any?) {
        when (id) {
            1 -> {
                val activity = target as PremiumSubscribeDefaultActivity
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // Passes success on to the caller before finishing.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }

            2 -> {
                val fragment = target as PremiumSubscribeFragment
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // activity? skips both calls when detached; branch 3 uses requireActivity and
                    // throws instead.
                    fragment.activity?.setResult(Activity.RESULT_OK)
                    fragment.activity?.finish()
                }
            }

            3 -> {
                val fragment = target as PremiumSubscribeWebViewFragment
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.requireActivity().setResult(Activity.RESULT_OK)
                    fragment.requireActivity().finish()
                }
            }

            7 -> {
                val activity = target as QuestionAddActivity
                val uri = value as Uri?
                if (uri != null) {
                    // A null uri means nothing was picked. Loading runs in lifecycleScope, so it
                    // is cancelled if the activity is destroyed.
                    activity.lifecycleScope.launch { ImageAttachLoader(activity, uri).load() }
                }
            }

            24 -> {
                val fragment = target as QuestionTopFragment
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing extra or any other event type falls back to the region-saved
                    // message.
                    val event = result.data?.getParcelableExtra<MamariPointGotEvent>("RESULT_GET_POINT")
                    val string = if (event is MamariPointGotEvent.FirstRegisterRegion) {
                        fragment.getString(
                            R.string.mamari_point_notify_get_points_message_first_register_region,
                            event.mamariPoint.value
                        )
                    } else {
                        fragment.getString(R.string.region_setting_save_complete)
                    }
                    fe.m.f(fragment.requireActivity().findViewById<View>(android.R.id.content), string, 0).g()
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
