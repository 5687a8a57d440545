/*
 * Saves the check-in response's completion flag to the point reward repository, which must be a
 * PointRewardRepositoryImpl, otherwise the cast throws ClassCastException.
 */
package com.mivalin.meldevel.util

import com.mivalin.meldevel.infra.repository.PointRewardRepositoryImpl
import app.miletro.api.MileTroCheckInApiResponse
import app.repository.PointRewardRepository

internal suspend fun updateFlag(
    pointRewardRepository: PointRewardRepository,
    response: MileTroCheckInApiResponse,
) {
    (pointRewardRepository as PointRewardRepositoryImpl).updateIsPointRewardComplete(response.isComplete)
}
