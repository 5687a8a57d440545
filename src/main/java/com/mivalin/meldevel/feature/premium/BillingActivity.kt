package com.mivalin.meldevel.feature.premium

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.binding.ConstraintRootBinding
import app.model3.TrackingToken
import com.mivalin.meldevel.domain.old.valueobject.toAnalyticsParams
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.DeeplinkRouter
import com.mivalin.meldevel.util.EventTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import com.mivalin.meldevel.feature.premium.runBillingCollection
import com.mivalin.meldevel.feature.premium.viewModelInit

/**
 * Runs one Google Play billing flow without a screen of its own: the type in the launch value
 * ("initial_value", see ActivityNavigator.openBilling) says whether to subscribe, restore or only
 * fetch the history. A purchase Google Play reports is registered with the server, then the
 * activity finishes with RESULT_OK; errors show a snackbar or a dialog and finish it.
 */
class BillingActivity : PremiumBaseActivity() {

    // Set by ActivityContextInjector (case 27); a new manager for each activity.
    lateinit var billingManager: SubscriptionBillingManager

    lateinit var deeplinkRouter: DeeplinkRouter

    lateinit var eventTracker: EventTracker

    // Throws when the activity was started without "initial_value".
    val initialValue: Lazy<BillingInitialValue> = lazy {
        requireNotNull(intent.getParcelableExtra<BillingInitialValue>("initial_value"))
    }

    internal val purchaseViewModel: Lazy<PremiumPurchaseViewModel> = ViewModelLazy(
        PremiumPurchaseViewModel::class,
        ActivityViewModelStoreLambda(this),
        ComponentActivityFactoryLambda(this),
        ActivityViewModelExtrasProducer(this),
    )

    /** Purchases Google Play reports and purchases found by a restore: both are registered. */
    internal val onReadyEvent: Flow<OnWasReadyToRegisterEvent>
        get() = merge(billingManager.purchaseFlow, billingManager.historyFlow)

    fun billingInitialValue(): BillingInitialValue = initialValue.value

    fun billingViewModel(): SubscriptionBillingManager = billingManager

    // A new subscription (not a restore or a history fetch) is tracked as its start, with the referrer that led here:
    // the Adjust token SUBSCRIBE_START and the SubscribeStart event, which nothing else sends.
    fun onPurchaseRegistered() {
        if (billingInitialValue().type is BillingManager.BillingType.Purchase) {
            AnalyticsTracker.trackAdjustEvent(TrackingToken.SUBSCRIBE_START)
            eventTracker.trackEvent("SubscribeStart", billingInitialValue().referrerBundle.toAnalyticsParams())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ConstraintRootBinding(ConstraintLayout(this))
        setContentView(binding.root)
        lifecycleScope.launch { runBillingCollection() }
        lifecycleScope.launch { BillingStateLaunchCoroutine(this@BillingActivity, binding)() }
        lifecycleScope.launch { BillingEventLaunchCoroutine(this@BillingActivity, binding)() }
        lifecycleScope.launch { viewModelInit() }
    }
}
