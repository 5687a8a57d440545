/*
 * Keeps the read statuses of circles and threads in memory, filled from database queries.
 * updateLastRead and updateCircleLastRead each query a status for a time and store it in their own
 * map. They remove the entry when the time is null or the query returns null, and observeThread
 * reads the thread map. Both updates retry with compare-and-set so that concurrent callers do not
 * overwrite each other's entries.
 */
package com.mivalin.meldevel.infra.repository

import androidx.room.util.performSuspending
import app.circle.model.CircleId
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDao
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDaoImpl
import com.mivalin.meldevel.infra.local.database.dao.ReadStatusByThreadQuery
import com.mivalin.meldevel.infra.local.database.dao.ReadStatusQuery
import com.mivalin.meldevel.infra.network.api.circle.CircleApi
import com.mivalin.meldevel.infra.network.api.circle.CircleThreadApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class CircleRepository(
    private val circleApi: CircleApi,
    private val threadApi: CircleThreadApi,
    private val dao: BelroTraDao
) {
    fun getDao(): BelroTraDao = dao

    fun getApi(): CircleApi = circleApi

    fun getThreadApi(): CircleThreadApi = threadApi

    private val threadReadStates = MutableStateFlow<Map<CircleId, String>>(emptyMap())
    /**
     * Keyed by thread id alone; updateCircleLastRead writes it and observeThread reads it.
     */
    private val circleReadStates = MutableStateFlow<Map<String, String>>(emptyMap())

    /** The read state updateCircleLastRead stored for the thread; null while there is none. */
    fun observeThread(threadId: String): Flow<String?> = circleReadStates.map { it[threadId] }

    suspend fun updateLastRead(circleId: CircleId, time: DateTime?) {
        // If another coroutine replaced the map after it was read, compareAndSet fails, and the
        // query and merge run again against the newer map.
        while (true) {
            val currentMap = threadReadStates.value
            val readStatus: String? = if (time != null) {
                // This needs dao to be a BelroTraDaoImpl, or the cast throws ClassCastException.
                performSuspending(
                    (dao as BelroTraDaoImpl).database, true, false,
                    ReadStatusQuery(circleId.value, time.millis, 0)
                ) as String?
            } else {
                null
            }
            // Example: a null time removes circleId's entry, while a found status adds it or
            // replaces it.
            val newMap = if (readStatus != null) {
                currentMap + (circleId to readStatus)
            } else {
                currentMap - circleId
            }
            if (threadReadStates.compareAndSet(currentMap, newMap)) {
                break
            }
        }
    }

    /**
     * Same steps as updateLastRead, keyed by threadId, so observers of that thread see the new
     * status.
     */
    suspend fun updateCircleLastRead(circleId: CircleId, threadId: String, time: DateTime?) {
        while (true) {
            val currentMap = circleReadStates.value
            val readStatus: String? = if (time != null) {
                performSuspending(
                    (dao as BelroTraDaoImpl).database, true, false,
                    ReadStatusByThreadQuery(circleId.value, time.millis, 0, threadId)
                ) as String?
            } else {
                null
            }
            val newMap = if (readStatus != null) {
                currentMap + (threadId to readStatus)
            } else {
                currentMap - threadId
            }
            if (circleReadStates.compareAndSet(currentMap, newMap)) {
                break
            }
        }
    }
}
