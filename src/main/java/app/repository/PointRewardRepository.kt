package app.repository

import app.local.resource.PointRewardActionsResource
import com.mivalin.meldevel.domain.model.time.DateTime

/**
 * The point-reward campaign state kept on the device: which campaign steps the user has seen or
 * done, and when.
 */
interface PointRewardRepository {
    fun getPointRewardActions(): PointRewardActionsResource?

    /** Records when the reward first became available. */
    suspend fun updateAvailableFirstGetDate(time: DateTime)

    /** Records that the point-reward view was closed. */
    suspend fun updateIsClosedPointRewardView(value: Boolean)

    /** Records whether the user is still not logged in after the au ID login popup. */
    suspend fun updateIsNotLoginAfterAuIdLoginPopup(value: Boolean)

    /** Records whether the reward is complete. */
    suspend fun updateIsPointRewardComplete(value: Boolean)

    /** Records the latest check-in. */
    suspend fun updateLatestCheckInDate(time: DateTime)

    /** Records when the check-in guide was last shown. */
    suspend fun updateLatestCheckInGuideDisplayedDate(time: DateTime)
}
