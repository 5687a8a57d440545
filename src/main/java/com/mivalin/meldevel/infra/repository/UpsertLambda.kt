package com.mivalin.meldevel.infra.repository

import androidx.room.util.performSuspending
import kotlin.coroutines.cancellation.CancellationException
import app.circle.model.CircleEntity
import com.mivalin.meldevel.feature.user.DispatchLambda
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDaoImpl
import logging.AppLogger

public class UpsertLambda(
    private final val circleRepository: CircleRepository2,
    private final val circleEntity: CircleEntity,
    private final val errorTag: String
) {
    public suspend operator fun invoke() {
        // Every Throwable except coroutine cancellation is caught and only logged, so callers
        // never see an upsert failure. The log names errorTag and the entity id.
        try {
            val dao = this.circleRepository.belroTraDao as BelroTraDaoImpl;
            performSuspending(dao.db, false, true, DispatchLambda(11, dao, this.circleEntity));
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            AppLogger.e(e, "[" + this.errorTag + "] Failed to upsert [" + this.circleEntity.id + "]: " + e);
        }
    }
}
