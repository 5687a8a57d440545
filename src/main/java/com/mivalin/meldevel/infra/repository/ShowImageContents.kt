/*
 * Runs ComposeCallbackDispatcher(9) on the search history database through Room's
 * performSuspending and discards the result.
 */
package com.mivalin.meldevel.infra.repository

import androidx.room.util.performSuspending
import com.mivalin.meldevel.feature.video.compose.ComposeCallbackDispatcher
import com.mivalin.meldevel.infra.local.database.dao.SearchHistoryDaoImpl

public class ShowImageContents(
    private final val searchHistoryRepository: SearchHistoryRepository
) {
    public suspend operator fun invoke() {
        // Throws ClassCastException unless the DAO is SearchHistoryDaoImpl, whose db this call
        // needs.
        performSuspending((this.searchHistoryRepository.searchHistoryDao as SearchHistoryDaoImpl).db, false, true, ComposeCallbackDispatcher(9));
    }
}
