package com.mivalin.meldevel.feature.question

import android.os.Bundle
import app.model3.CheckInProgressHolder
import app.model3.ShowDayEvent
import com.mivalin.meldevel.feature.pointreward.DayRewardDialogFragment

/**
 * The point-reward check-in calendar on the question screen: when a check-in day is due
 * (CampaignStateChecker.getCheckInProgress), its day dialog is shown once, with the check-in guide, as
 * the main screen does (feature/main pointRewardDialog).
 */
class CalendarFeatureScreen(
    private val fragment: QuestionFragment,
) {
    suspend fun run() {
        val manager = fragment.pointRewardManager
        when (val checkInProgress = manager.getCheckInProgress()) {
            is ShowDayEvent -> {
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                val tag = DayRewardDialogFragment::class.java.simpleName
                // The tag check prevents a duplicate day dialog.
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    DayRewardDialogFragment().apply {
                        arguments = Bundle().apply {
                            putInt("day", checkInProgress.day)
                            // Passed by ordinal, as the dialog reads it.
                            putInt("campaign_type", manager.rewardType.ordinal)
                        }
                    }.show(fragmentManager, tag)
                    manager.showCheckInGuide()
                }
            }

            CheckInProgressHolder -> {}
        }
    }
}
