/*
 * Implements PointRewardRepository by reading and writing the stored point-reward action state
 * through a data store. Each update method passes a single-field setter lambda to
 * updateDataSafely, and any failure is logged rather than rethrown. The date setters first convert
 * the domain DateTime through ZonedDateTime into the storage DateTime type.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.infra.local.datastore.PointRewardActionsDataStore
import com.mivalin.meldevel.infra.local.datastore.SetAvailableFirstGetDateLambda
import com.mivalin.meldevel.infra.local.datastore.SetIsClosedPointRewardViewLambda
import com.mivalin.meldevel.infra.local.datastore.SetIsPointRewardCompleteLambda
import com.mivalin.meldevel.infra.local.datastore.SetLatestCheckInGuideDisplayedDateLambda
import com.mivalin.meldevel.infra.local.datastore.SetLatestCheckInDateLambda
import com.mivalin.meldevel.infra.local.datastore.SetIsNotLoginAfterAuIdLoginPopupLambda
import com.mivalin.meldevel.infra.network.api.miletro.MileTroApi
import model.datetime.DateTime as DateTimeValue
import app.repository.PointRewardRepository
import app.local.resource.PointRewardActionsResource
import logging.AppLogger

class PointRewardRepositoryImpl(
    val pointRewardApi: MileTroApi,
    internal val pointRewardActionsDataStore: PointRewardActionsDataStore,
) : PointRewardRepository {

    override fun getPointRewardActions(): PointRewardActionsResource {
        // The `as` cast throws ClassCastException if the data store returns anything other than a
        // PointRewardActionsResource.
        return pointRewardActionsDataStore.readDataBlocking() as PointRewardActionsResource
    }

    /** Stores how often the au ID login popup (the campaign dialog of the main screen) was shown. */
    suspend fun updateLoginPopupShowCount(count: Int) {
        // Builds an UpdateCountCoroutine from this repository and the count, then invokes it at
        // once. Unlike the setters below, this call has no runCatching, so its failures reach the
        // caller.
        UpdateCountCoroutine(this, count)()
    }

    override suspend fun updateAvailableFirstGetDate(time: DateTime) {
        // A failed write is only logged at debug level, so the caller cannot tell that it failed.
        runCatching {
            // The domain time goes through ZonedDateTime into the storage DateTimeValue before it
            // is wrapped in the setter lambda.
            pointRewardActionsDataStore.updateDataSafely(
                SetAvailableFirstGetDateLambda(DateTimeValue(time.toZonedDateTime()))
            )
        }.onFailure { AppLogger.d(it) }
    }

    override suspend fun updateIsClosedPointRewardView(value: Boolean) {
        runCatching {
            pointRewardActionsDataStore.updateDataSafely(
                SetIsClosedPointRewardViewLambda(value)
            )
        }.onFailure { AppLogger.d(it) }
    }

    override suspend fun updateIsNotLoginAfterAuIdLoginPopup(value: Boolean) {
        runCatching {
            pointRewardActionsDataStore.updateDataSafely(
                SetIsNotLoginAfterAuIdLoginPopupLambda(value)
            )
        }.onFailure { AppLogger.d(it) }
    }

    override suspend fun updateIsPointRewardComplete(value: Boolean) {
        runCatching {
            pointRewardActionsDataStore.updateDataSafely(
                SetIsPointRewardCompleteLambda(value)
            )
        }.onFailure { AppLogger.d(it) }
    }

    /**
     * Uses the same conversion and the same log-only failure handling as
     * updateAvailableFirstGetDate.
     */
    override suspend fun updateLatestCheckInDate(time: DateTime) {
        runCatching {
            pointRewardActionsDataStore.updateDataSafely(
                SetLatestCheckInDateLambda(DateTimeValue(time.toZonedDateTime()))
            )
        }.onFailure { AppLogger.d(it) }
    }

    /**
     * Uses the same pattern for the date the check-in guide was last displayed.
     */
    override suspend fun updateLatestCheckInGuideDisplayedDate(time: DateTime) {
        runCatching {
            pointRewardActionsDataStore.updateDataSafely(
                SetLatestCheckInGuideDisplayedDateLambda(DateTimeValue(time.toZonedDateTime()))
            )
        }.onFailure { AppLogger.d(it) }
    }
}
