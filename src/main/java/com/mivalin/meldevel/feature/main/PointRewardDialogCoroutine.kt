/*
 * Decides in stages whether to show the campaign dialog: first the stored actions, then the period
 * check, then a check for a dialog already shown, each returning early. Only after the dialog is
 * shown does it write back the show count, through the same repository it read from.
 */
package com.mivalin.meldevel.feature.main

import android.os.Bundle
import com.mivalin.meldevel.feature.pointreward.CampaignDialogFragment
import com.mivalin.meldevel.infra.repository.PointRewardRepositoryImpl
import kotlinx.coroutines.runBlocking

// Shows the point reward campaign dialog when the popup may still be shown and
// the campaign period is active, then increments the stored show count.
internal suspend fun MainActivity.showPointRewardDialog() {
    val manager = this.pointRewardManager
    val repository = manager.pointRewardRepository as PointRewardRepositoryImpl

    val actions = repository.getPointRewardActions()
    // Stored counts 0, 1 and 2 pass, so after the third showing the count reaches 3 and the popup
    // stops.
    val eligibleByAuthAndCount =
        actions.isNotLoginAfterAuIdLoginPopup &&
            actions.loginPopupShowCount < 3

    // The period check runs only when the first test passed.
    val isPeriodDateEligible = if (eligibleByAuthAndCount) {
        manager.isPeriodDue()
    } else {
        false
    }

    if (!isPeriodDateEligible) return

    val dialogTag = CampaignDialogFragment::class.java.simpleName

    // If a dialog is already attached under this tag, no second one is shown and the count is not
    // incremented.
    if (supportFragmentManager.findFragmentByTag(dialogTag) != null) return

    val campaignType = pointRewardManager.rewardType
    CampaignDialogFragment().apply {
        arguments = Bundle().apply {
            // The enum ordinal is sent, so reordering the reward type enum changes what the dialog
            // receives.
            putInt("campaign_type", campaignType.ordinal)
        }
    }.show(supportFragmentManager, dialogTag)

    val pointRewardManager = this.pointRewardManager
    val pointRepository =
        pointRewardManager.pointRewardRepository as PointRewardRepositoryImpl
    // Re-reads the stored count instead of reusing the earlier value before adding one.
    val count = pointRepository.getPointRewardActions().loginPopupShowCount + 1
    pointRepository.updateLoginPopupShowCount(count)
}
