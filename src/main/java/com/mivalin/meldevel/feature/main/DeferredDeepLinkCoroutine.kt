/*
 * Acts on the install referrer. With no deep link, it may show a login promotion for one landing
 * source. Otherwise it resolves the link into an intent and either starts it or asks the user
 * first. It then logs a start-to-use event chosen by landing source. If the referrer earns a point
 * reward, it shows the campaign dialog and sets a flag in the repository.
 */
package com.mivalin.meldevel.feature.main

import android.os.Bundle
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.pointreward.CampaignDialogFragment
import com.mivalin.meldevel.feature.premium.PremiumSubscribeDefaultActivity
import com.mivalin.meldevel.infra.repository.PointRewardRepositoryImpl
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.config.LandingSource

suspend fun deferredDeepLink(activity: MainActivity) {

    val installReferrerResponse = activity.installReferrerRepository.getInstallReferrer()
    val utmSource = installReferrerResponse.utmSource
    val landingSource = utmSource.toSourceKind()
    val deepLink = installReferrerResponse.deepLink
    // An empty deep link leaves only the source to act on, and only PremiumLp leads to anything
    // here.
    if (deepLink.value.isEmpty()) {
        when (landingSource) {
            LandingSource.PremiumLp -> {
                activity.showAuLoginPromoDialog()
            }

            else -> {}
        }
    } else {
        val link = deepLink.value
        // A null intent skips all navigation.
        val intent = activity.sessionManager.resolveIntent(activity, link, false)
        if (intent != null) {
            // A missing component gives an empty class name, which is neither target below and so
            // falls through to the confirmation dialog.
            val className = intent.component?.className ?: ""
            // A link that resolves to MainActivity itself leads to no navigation.
            if (className != MainActivity::class.java.name) {
                if (className == PremiumSubscribeDefaultActivity::class.java.name) {
                    activity.startActivity(intent)
                } else {
                    // Other targets wait for the user: the positive button's listener receives
                    // both the intent and the raw link.
                    AlertDialogBuilder(activity, 0)
                        .setMessage(R.string.deferred_deep_link_dialog_description_other)
                        .setPositiveButton(
                            R.string.deferred_deep_link_dialog_yes,
                            DeepLinkClickListener(activity, intent, link)
                        )
                        .show()
                }
            }
        }
    }
    val emptyMap = emptyMap<String, Any>()
    // This runs whatever the deep-link branch did. Five landing sources, NullReferrer among them,
    // share one event name, and unlisted sources log nothing.
    when (landingSource) {
        LandingSource.PremiumLp -> {
            activity.tracker.trackEvent("StartToUseWowma", emptyMap)
        }

        LandingSource.ShopStartLp, LandingSource.EmConsumerPopup,
        LandingSource.ShopStartInHouseBanner, LandingSource.CoCampaign,
        LandingSource.NullReferrer -> {
            activity.tracker.trackEvent("StartToUse", emptyMap)
        }

        else -> {}
    }
    if (activity.pointRewardManager.isReferrerPointReward()) {
        val simpleName = CampaignDialogFragment::class.java.simpleName
        // The tag check keeps a second campaign dialog from stacking on one that is already shown.
        if (activity.supportFragmentManager.findFragmentByTag(simpleName) == null) {
            val rewardType = activity.pointRewardManager.rewardType
            val campaignDialogFragment = CampaignDialogFragment()
            val bundle = Bundle()
            bundle.putInt("campaign_type", rewardType.ordinal)
            campaignDialogFragment.arguments = bundle
            campaignDialogFragment.show(activity.supportFragmentManager, simpleName)
            // The update method is called on the concrete PointRewardRepositoryImpl, so the
            // manager's repository must be that class or the cast throws.
            val repository =
                activity.pointRewardManager.pointRewardRepository as PointRewardRepositoryImpl
            repository.updateIsNotLoginAfterAuIdLoginPopup(true)
        }
    }
}
