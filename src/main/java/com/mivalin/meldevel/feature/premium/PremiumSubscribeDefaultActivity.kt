package com.mivalin.meldevel.feature.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.model3.CampaignType
import app.model3.PremiumPlan
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.DeeplinkRouter
import com.mivalin.meldevel.util.EventTracker
import databinding.ActivityPremiumSubscribeDefaultBinding

/**
 * The native premium subscribe screen: the plan follows the campaign the screen was opened for
 * (see PremiumSubscribeArgumentProvider). Subscribe and restore open BillingActivity; when it
 * ends with RESULT_OK this screen passes RESULT_OK on and finishes.
 */
class PremiumSubscribeDefaultActivity : PremiumSubscribeDefaultActivityBase() {

    // Set by ActivityContextInjector (case 28).
    lateinit var deeplinkRouter: DeeplinkRouter

    lateinit var eventTracker: EventTracker

    lateinit var binding: ActivityPremiumSubscribeDefaultBinding

    val navigator: ActivityNavigator
        get() = ActivityNavigator(deeplinkRouter)

    val referrer: Lazy<Any?> = lazy(PremiumSubscribeArgumentProvider(this, 0))

    val referrerBundle: Lazy<Any?> = lazy(PremiumSubscribeArgumentProvider(this, 1))

    val contentId: Lazy<Any?> = lazy(PremiumSubscribeArgumentProvider(this, 2))

    val campaignType: CampaignType by lazy { PremiumSubscribeArgumentProvider(this, 3)() as CampaignType }

    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PremiumCallbackAdapter(this, 1)::onActivityResult)

    /**
     * The plan a campaign sells. A special offer's plan id is set again on every call from the
     * content id the screen was opened with.
     */
    fun premiumPlanOf(campaignType: CampaignType): PremiumPlan = when (campaignType) {
        CampaignType.FT7 -> PremiumPlan.FT7
        CampaignType.SPECIAL_OFFER -> PremiumPlan.SPECIAL_OFFER_ONE_MONTH_200.apply {
            specialOfferId = "com.mivalin.meldevel.${contentId.value}"
        }
        CampaignType.FT30_202205_SPECIAL_OFFER, CampaignType.REGISTERED_CAMPAIGN -> PremiumPlan.FT30
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumSubscribeDefaultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.apply {
            title = when (campaignType) {
                CampaignType.SPECIAL_OFFER -> getString(R.string.screen_premium_special_offer)
                else -> getString(R.string.screen_premium_free_trial)
            }
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener(PremiumDefaultClickListener(this@PremiumSubscribeDefaultActivity, 0))
        }
        val plan = premiumPlanOf(campaignType)
        arrayOf(binding.subscribeButtonTop, binding.subscribeButtonBottom).forEach {
            it.text = getString(
                when (plan) {
                    PremiumPlan.FT7 -> R.string.premium_subscribe_modal_register_premium
                    PremiumPlan.SPECIAL_OFFER_ONE_MONTH_200 -> R.string.premium_subscribe_modal_register_premium_special_offer
                    else -> R.string.premium_subscribe_modal_register_premium_ft30
                }
            )
            it.setOnClickListener(PremiumDefaultClickListener(this, 2))
        }
        binding.premiumSubscribeInformation.text = getString(
            when (plan) {
                PremiumPlan.FT7 -> R.string.premium_subscribe_modal_description
                PremiumPlan.SPECIAL_OFFER_ONE_MONTH_200 -> R.string.premium_subscribe_modal_description_special_offer
                else -> R.string.premium_subscribe_modal_description_ft30
            }
        )
        arrayOf(binding.restoreButtonTop, binding.restoreButtonBottom).forEach {
            it.setOnClickListener(PremiumDefaultClickListener(this, 3))
        }
        binding.scrollTopButton.setOnClickListener(PremiumDefaultClickListener(this, 1))
        // FT30 serves the campaigns, which get the campaign screen name.
        if (plan == PremiumPlan.FT30) {
            eventTracker.trackPageView("/premium_subscribe_campaign/start")
        } else {
            eventTracker.trackPageView("/premium_subscribe_default/start")
        }
    }

    companion object {
        /** A null contentId never takes the special-offer path. */
        fun createIntent(context: Context, referrer: ReferrerType, contentId: String?): Intent =
            Intent(context, PremiumSubscribeDefaultActivity::class.java).apply {
                putExtra("referrer", referrer)
                putExtra("contentId", contentId)
            }
    }
}
