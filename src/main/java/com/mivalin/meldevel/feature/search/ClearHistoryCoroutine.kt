/*
 * Deletes all stored search history on the IO dispatcher and logs any failure instead of
 * rethrowing it.
 */
package com.mivalin.meldevel.feature.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

internal suspend fun SearchViewModel.clearHistory() {
    runCatching {
        withContext(Dispatchers.IO) {
            searchHistoryRepository.searchHistoryDao.deleteAll()
        }
    }.onFailure { e ->
        AppLogger.d(e)
    }
}
