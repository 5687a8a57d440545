package com.mivalin.meldevel.infra.local.database.dao

import androidx.room.util.performSuspending
import ml.d
import model.Timestamp
import app.local.resource.SearchHistoryResource
import datetime.a_2
import datetime.c

interface SearchHistoryRepository {

    /**
     * An existing row for the word only gets its timestamp refreshed. Otherwise a new row is
     * inserted. The lookup and the write are separate calls.
     */
    suspend fun upsertSearchWord(word: String) {
        // Throws ClassCastException for any implementation other than SearchHistoryRepositoryImpl.
        val searchHistoryDao = this as SearchHistoryRepositoryImpl
        val existing: SearchHistoryResource? =
            performSuspending(searchHistoryDao.database, true, false, SearchWordQueryTask(searchHistoryDao, word, 1)).firstOrNull()
        d.l()
        val currentTimeMillis = System.currentTimeMillis()
        val now = Timestamp(a_2(c(currentTimeMillis)).c())
        if (existing != null) {
            performSuspending(searchHistoryDao.database, false, true, SearchHistoryWriteTask(searchHistoryDao, existing.copy(updated = now), 0))
        } else {
            performSuspending(searchHistoryDao.database, false, true, SearchHistoryWriteTask(searchHistoryDao, SearchHistoryResource(word, now), 1))
        }
    }
}
