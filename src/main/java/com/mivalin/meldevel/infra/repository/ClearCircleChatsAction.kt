/*
 * Clears one circle's chats through the DAO by the circle's id, logging and swallowing any
 * Throwable so a failure never reaches the caller.
 */
package com.mivalin.meldevel.infra.repository

import app.circle.model.CircleEntity
import logging.AppLogger
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDao

class ClearCircleChatsAction(
    private val dao: BelroTraDao,
    private val circle: CircleEntity,
) {
    suspend operator fun invoke() {
        try {
            dao.clearCircleChats(circle.circleId)
        } catch (throwable: Throwable) {
            AppLogger.e(throwable, "[withdraw] Failed to clear circleChats: $throwable")
        }
    }
}
