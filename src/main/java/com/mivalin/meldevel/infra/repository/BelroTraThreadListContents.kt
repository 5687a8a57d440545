/*
 * Reads search history from the repository's database through SearchHistoryListQuery and returns
 * that result as mapped by TimeUtils.mapList.
 */
package com.mivalin.meldevel.infra.repository

import androidx.room.util.performSuspending
import com.mivalin.meldevel.infra.local.database.dao.SearchHistoryDaoImpl
import com.mivalin.meldevel.infra.local.database.dao.SearchHistoryListQuery
import util.TimeUtils

public class BelroTraThreadListContents(
    private final val searchHistoryRepository: SearchHistoryRepository
) {
    public suspend operator fun invoke(): Any? {
        // Throws ClassCastException unless the DAO is SearchHistoryDaoImpl, whose db the query
        // needs.
        val dao = this.searchHistoryRepository.searchHistoryDao as SearchHistoryDaoImpl;
        return TimeUtils.mapList(performSuspending(dao.db, true, false, SearchHistoryListQuery(dao, 1)));
    }
}
