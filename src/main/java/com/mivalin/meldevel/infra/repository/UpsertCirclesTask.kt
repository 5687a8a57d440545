package com.mivalin.meldevel.infra.repository

import app.circle.model.CircleListItem
import logging.AppLogger
import kotlin.coroutines.cancellation.CancellationException

private class UpsertCirclesTask(
    private val repository: CircleRepository2,
    private val circles: List<CircleListItem>,
) {

    suspend fun upsert() {
        // Any failure except cancellation is logged and not rethrown, so the caller never sees it.
        try {
            val dao = repository.dao
            dao.upsertEntities(circles)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            AppLogger.error(e, "[joinedList] Failed to upsert circleEntities: $e")
        }
    }
}
