package com.mivalin.meldevel.infra.repository

import app.circle.model.CircleListItem
import logging.AppLogger

private class UpsertCirclesTask(
    private val repository: CircleRepository2,
    private val circles: List<CircleListItem>,
) {

    suspend fun upsert() {
        // Any failure here is logged and not rethrown, so the caller never sees it.
        try {
            val dao = repository.dao
            dao.upsertEntities(circles)
        } catch (e: Throwable) {
            AppLogger.error(e, "[joinedList] Failed to upsert circleEntities: $e")
        }
    }
}
