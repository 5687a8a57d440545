/*
 * Records the current time as the latest check-in date through the fragment's point reward
 * repository.
 */
package com.mivalin.meldevel.feature.question

import app.util2.AppUtils

internal suspend fun rewardPointsCoroutine(fragment: QuestionFragment) {
    val manager = fragment.pointRewardManager
    val repository = manager.pointRewardRepository
    repository.updateLatestCheckInDate(AppUtils.now())
}
