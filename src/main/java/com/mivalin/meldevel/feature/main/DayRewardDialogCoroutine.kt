/*
 * Shows the daily check-in reward dialog when the reward manager reports a day event. The day and
 * the reward type go in as fragment arguments, and then the check-in guide is shown.
 */
package com.mivalin.meldevel.feature.main

import android.os.Bundle
import com.mivalin.meldevel.feature.pointreward.DayRewardDialogFragment
import app.model3.CheckInProgressHolder
import app.model3.RewardType
import app.model3.ShowDayEvent

suspend fun showDayRewardDialog(activity: MainActivity) {
    val checkInProgress = activity.pointRewardManager.getCheckInProgress()
    when (checkInProgress) {
        is ShowDayEvent -> {
            val simpleName = DayRewardDialogFragment::class.java.simpleName
            // The class's simple name is the fragment tag, so a dialog that is already showing
            // blocks a second one.
            if (activity.supportFragmentManager.findFragmentByTag(simpleName) == null) {
                val day: Int = checkInProgress.day
                val rewardType: RewardType = activity.pointRewardManager.rewardType
                val dayRewardDialogFragment = DayRewardDialogFragment()
                val bundle = Bundle()
                bundle.putInt("day", day)
                // Only the enum ordinal is stored, so the reading side must map it back in the
                // same declaration order.
                bundle.putInt("campaign_type", rewardType.ordinal)
                dayRewardDialogFragment.arguments = bundle
                dayRewardDialogFragment.show(activity.supportFragmentManager, simpleName)
                activity.pointRewardManager.showCheckInGuide()
            }
        }

        // With no day event to show, nothing happens.
        CheckInProgressHolder -> {}
    }
}
