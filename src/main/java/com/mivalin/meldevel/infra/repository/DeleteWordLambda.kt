package com.mivalin.meldevel.infra.repository

import androidx.room.util.performInTransactionSuspending
import com.mivalin.meldevel.infra.local.database.dao.SearchHistoryByWordQuery
import com.mivalin.meldevel.infra.local.database.dao.SearchHistoryDaoImpl

public class DeleteWordLambda(
    private final val searchHistoryRepository: SearchHistoryRepository,
    private final val word: String
) {
    /**
     * The cast to SearchHistoryDaoImpl is needed to reach its database. Any other DAO implementation
     * throws ClassCastException before the transaction starts.
     */
    public suspend operator fun invoke() {
        // Runs the word query on the DAO's database inside a transaction
        val dao = this.searchHistoryRepository.searchHistoryDao as SearchHistoryDaoImpl;
        performInTransactionSuspending(dao.__db, SearchHistoryByWordQuery(dao, this.word, 0) as suspend () -> Any?);
    }
}
