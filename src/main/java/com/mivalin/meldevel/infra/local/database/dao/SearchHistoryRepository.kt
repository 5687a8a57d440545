/*
 * Gives SearchHistoryRepository default bodies that cast the receiver to SearchHistoryDaoImpl and
 * run search_history queries on its __db. Reads use (isReadOnly true, inTransaction false), and
 * writes use (false, true).
 */
package com.mivalin.meldevel.infra.local.database.dao

import androidx.room.util.performSuspending
import app.local.resource.SearchHistoryResource
import datetime.DateTimeResourceConverter
import datetime.EpochMillis
import model.datetime.DateTime

interface SearchHistoryRepository {

    suspend fun upsertSearchWord(word: String) {
        // Throws ClassCastException for any implementation other than SearchHistoryDaoImpl.
        val searchHistoryDao = this as SearchHistoryDaoImpl
        // The lookup and the write are two separate performSuspending calls. If a row for the word
        // exists, it is rewritten through SearchHistoryWriter kind 0 with updated set to now;
        // otherwise kind 1 writes a new row.
        val existing: SearchHistoryResource? =
            performSuspending(searchHistoryDao.__db, true, false, SearchHistoryByWordQuery(searchHistoryDao, word, 1) as (androidx.sqlite.SQLiteConnection) -> List<SearchHistoryResource>).firstOrNull()
        val currentTimeMillis = System.currentTimeMillis()
        val now = DateTime(DateTimeResourceConverter(EpochMillis(currentTimeMillis)).toZonedDateTime())
        if (existing != null) {
            performSuspending(searchHistoryDao.__db, false, true, SearchHistoryWriter(searchHistoryDao, existing.copy(updated = now), 0))
        } else {
            performSuspending(searchHistoryDao.__db, false, true, SearchHistoryWriter(searchHistoryDao, SearchHistoryResource(word, now), 1))
        }
    }

    /** Every stored search word, newest first. */
    suspend fun getList(): List<SearchHistoryResource> {
        val searchHistoryDao = this as SearchHistoryDaoImpl
        return performSuspending(searchHistoryDao.__db, true, false, SearchHistoryListQuery(searchHistoryDao, 1) as (androidx.sqlite.SQLiteConnection) -> List<SearchHistoryResource>)
    }

    /** Deletes every stored search word. */
    suspend fun deleteAll() {
        val searchHistoryDao = this as SearchHistoryDaoImpl
        // use closes the statement after its single step, even if the step throws.
        performSuspending(searchHistoryDao.__db, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            connection.prepare("DELETE FROM search_history").use { it.step() }
        }
    }
}
